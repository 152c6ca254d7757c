/*
 * Rewrites the furnace tile entity's burn-time method as its class loads, so the method delegates
 * to getItemBurnTimeIn. That helper returns 0 for a null stack and otherwise returns
 * GameRegistry's fuel value. Every other class passes through unchanged. If no matching method is
 * found, the transformer logs an error and returns the original bytes.
 */
package com.belvador.ttmpcore.api.asm;

import com.belvador.ttmpcore.TTMPMod;

import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class TransformerFurnaceMethod implements IClassTransformer {

    @Override
    public byte[] transform(String notchName, String transformedName, byte[] bytes) {
        // Only this class is parsed; every other class is returned untouched.
        if (!transformedName.equals("net.minecraft.tileentity.TileEntityFurnace"))
            return bytes;

        TTMPMod.logger.info("Found TileEntityFurnace");

        ClassNode classNode = new ClassNode();
        new ClassReader(bytes).accept(classNode, 0);

        for (MethodNode method : classNode.methods) {
            // Two method names are accepted, and the descriptor limits the match to the overload
            // that takes one ItemStack and returns int.
            if ((method.name.equals("getItemBurnTime") || method.name.equals("func_145952_a")) && method.desc.equals("(Lnet/minecraft/item/ItemStack;)I")) {
                TTMPMod.logger.info("Found TileEntityFurnace.getItemBurnTime(...)");
                // Replace the body with a call to getItemBurnTimeIn(stack)
                method.instructions.clear();
                // Slot 0 is passed straight through as the ItemStack argument of the static
                // helper.
                method.visitVarInsn(Opcodes.ALOAD, 0);
                method.visitMethodInsn(Opcodes.INVOKESTATIC, "com/belvador/ttmpcore/api/asm/TransformerFurnaceMethod",
                        "getItemBurnTimeIn", "(Lnet/minecraft/item/ItemStack;)I", false);
                method.visitInsn(Opcodes.IRETURN);
                // COMPUTE_MAXS recomputes stack and local sizes for the new three-instruction
                // body. The method returns on the first match, so only one method is rewritten.
                ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                classNode.accept(writer);
                return writer.toByteArray();
            }
        }

        TTMPMod.logger.error("Cannot find TileEntityFurnace.getItemBurnTime(...)");

        return bytes;
    }

    /**
     * Must stay public static with exactly this name and signature, because the injected call
     * refers to it by owner, name and descriptor.
     */
    public static int getItemBurnTimeIn(ItemStack stack){
        if (stack == null)
            return 0;
        return GameRegistry.getFuelValue(stack);
    }
}
