// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat{
}
