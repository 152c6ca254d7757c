// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.block;

public class SoundType{
}
