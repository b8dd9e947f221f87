package com.bravovan.hungryfrog.mixin;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4168;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Access to the brain's sensor and task maps, so FrogBrainMixin can add its sensor and task to a
 * built brain.
 */
@Mixin(class_4095.class)
public interface BrainAccessor<E extends class_1309> {
    @Accessor("field_18323")
    Map<class_4149<? extends class_4148<? super E>>, class_4148<? super E>> getSensors();

    @Accessor("field_18324")
    Map<Integer, Map<class_4168, Set<class_4097<? super E>>>> getTasks();
}
