/*
 * Exposes the entity field field_22467, which FrogEatBlockTask reads to measure distance to its
 * target block.
 */
package com.bravovan.hungryfrog.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("field_22467")
    class_243 getPos();
}
