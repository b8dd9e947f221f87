/*
 * After method_41368 returns the frog brain, adds a NearestBlockSensor and a FrogEatBlockTask to
 * it through BrainAccessor and returns the same brain.
 */
package com.bravovan.hungryfrog.mixin;

import com.bravovan.hungryfrog.HungryFrog;
import com.bravovan.hungryfrog.sensor.NearestBlockSensor;
import com.bravovan.hungryfrog.task.FrogEatBlockTask;

import java.util.HashMap;
import java.util.LinkedHashSet;

import net.minecraft.class_4095;
import net.minecraft.class_4168;
import net.minecraft.class_7102;
import net.minecraft.class_7107;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7107.class)
public class FrogBrainMixin {
    @Inject(method = "method_41368(Lnet/minecraft/class_4095;)Lnet/minecraft/class_4095;", at = @At("RETURN"), cancellable = true)
    private static void create(class_4095<class_7102> brain, CallbackInfoReturnable<class_4095<?>> cir) {
        class_4095<?> frogBrain = cir.getReturnValue();
        BrainAccessor<class_7102> accessor = (BrainAccessor<class_7102>) frogBrain;
        // Each brain gets its own sensor and task instance, so the task's phase and counters
        // belong to one frog.
        accessor.getSensors().put(HungryFrog.NEAREST_BLOCK_SENSOR, new NearestBlockSensor());
        // Missing maps for priority 1 and activity field_18595 are created first, so the task is
        // added even when the brain had no tasks there.
        accessor.getTasks().computeIfAbsent(1, priority -> new HashMap<>()).computeIfAbsent(class_4168.field_18595, activity -> new LinkedHashSet<>()).add(new FrogEatBlockTask());
        cir.setReturnValue(frogBrain);
    }
}
