// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.entity;

/**
 * Empty: the coremod adds its field to this class while it loads.
 */
public abstract class EntityLivingBase{
}
