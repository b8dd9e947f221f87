/*
 * Overrides the frog food check, raises one default attribute and rebuilds the brain profile. The
 * new profile keeps every original memory key and sensor type and appends this mod's two memory
 * keys and one sensor type after them.
 */
package com.bravovan.hungryfrog.mixin;

import com.bravovan.hungryfrog.HungryFrog;

import java.util.ArrayList;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7102;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7102.class)
public class FrogEntityMixin {
    /**
     * Setting the return value at HEAD means the original check never decides: any entity that is
     * not a frog is accepted, and frogs are rejected.
     */
    @Inject(method = "method_41358(Lnet/minecraft/class_1309;)Z", at = @At("HEAD"), cancellable = true)
    private static void isValidFrogFood(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(!(entity instanceof class_7102));
    }

    @Inject(method = "method_41355()Lnet/minecraft/class_5132$class_5133;", at = @At("RETURN"), cancellable = true)
    private static void createFrogAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Changes the builder the original method returned, setting field_23721 to
        // Double.MAX_VALUE.
        class_5132.class_5133 attr = cir.getReturnValue();
        attr.method_26868(class_5134.field_23721, Double.MAX_VALUE);
        cir.setReturnValue(attr);
    }

    @Inject(method = "method_28306()Lnet/minecraft/class_4095$class_5303;", at = @At("RETURN"), cancellable = true)
    private void createBrainProfile(CallbackInfoReturnable<class_4095.class_5303<class_7102>> cir) {
        // The cast goes through Object because the profile type and the accessor interface are
        // unrelated at compile time; a null profile is left as it is.
        ProfileAccessor<class_7102> profile = (ProfileAccessor<class_7102>) (Object) cir.getReturnValue();
        if (profile == null) {
            return;
        }
        // Copied into new lists because the accessor collections use wildcard types and cannot be
        // added to.
        ArrayList<class_4140<?>> memories = new ArrayList<>(profile.getMemoryModules());
        ArrayList<class_4149<? extends class_4148<? super class_7102>>> sensors = new ArrayList<>(profile.getSensors());
        memories.add(HungryFrog.BLOCK_TO_EAT);
        memories.add(HungryFrog.UNREACHABLE_BLOCK_TARGETS);
        sensors.add(HungryFrog.NEAREST_BLOCK_SENSOR);
        cir.setReturnValue(class_4095.method_28311(memories, sensors));
    }
}
