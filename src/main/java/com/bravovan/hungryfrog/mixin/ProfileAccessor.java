/*
 * Accessor for the two collections a brain profile holds, its memory keys and its sensor types,
 * which FrogEntityMixin copies and extends when it builds a new profile.
 */
package com.bravovan.hungryfrog.mixin;

import java.util.Collection;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = class_4095.class_5303.class)
public interface ProfileAccessor<E extends class_1309> {
    @Accessor("field_24663")
    Collection<? extends class_4140<?>> getMemoryModules();

    @Accessor("field_24664")
    Collection<? extends class_4149<? extends class_4148<? super E>>> getSensors();
}
