/*
 * Adds a public int field named itemInUseMaxDuration to EntityLivingBase as that class loads.
 * Every other non-null class is parsed, but its original bytes are returned.
 */
package com.belvador.ttmpcore.api.asm;

import com.belvador.ttmpcore.TTMPMod;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

public class TransformerItemRenderer implements IClassTransformer {
    @Override
    public byte[] transform(String name, String transformedName, byte[] bytes) {
        // The loader passes no bytes for a class that does not exist.
        if(bytes == null) return null;
        // Parsing happens before the name check, so each loaded class is read even when nothing
        // changes.
        ClassNode classNode = new ClassNode();
        new ClassReader(bytes).accept(classNode, 0);
        if(transformedName.equals("net.minecraft.entity.EntityLivingBase")){
            TTMPMod.logger.info("Found EntityLivingBase");
            // No initial value is given, so the field starts at 0 like any int field, and no
            // constructor is touched.
            classNode.fields.add(new FieldNode(Opcodes.ACC_PUBLIC, "itemInUseMaxDuration", "I", null, null));
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            classNode.accept(writer);
            return writer.toByteArray();
        }
        return bytes;
    }
}
