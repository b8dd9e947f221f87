package com.bravovan.hungryfrog;

import static org.junit.jupiter.api.Assertions.*;

import com.bravovan.hungryfrog.mixin.BrainAccessor;
import com.bravovan.hungryfrog.sensor.NearestBlockSensor;
import com.bravovan.hungryfrog.task.FrogEatBlockTask;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Each case runs through the mod as the host class loader joins it.
class HungryFrogTest {
    private final class_3218 world = new class_3218();
    private final class_7102 frog = new class_7102(world);
    private final class_4095<?> brain = frog.method_18868();

    @Test
    void loadingRegistersTheMemoriesTheSensorAndTheItem() {
        assertSame(HungryFrog.BLOCK_TO_EAT, class_7923.field_41129.method_10223(new class_2960("hungryfrog", "block_to_eat")));
        assertSame(HungryFrog.UNREACHABLE_BLOCK_TARGETS, class_7923.field_41129.method_10223(new class_2960("hungryfrog", "unreachable_block_targets")));
        assertSame(HungryFrog.NEAREST_BLOCK_SENSOR, class_7923.field_41130.method_10223(new class_2960("hungryfrog", "nearest_block_sensor")));
        assertEquals(1, class_7923.field_41178.method_10223(new class_2960("hungryfrog", "frog_infestation")).method_7882());
        assertTrue(new FabricItemGroupEntries(class_7706.field_41060).items.contains(HungryFrog.FROG_INFESTATION));
    }

    @Test
    void frogsEatEveryOtherEntityWithHugeDamage() {
        assertTrue(class_7102.method_41358(new class_1657(world)));
        assertFalse(class_7102.method_41358(frog));
        assertEquals(Double.MAX_VALUE, frog.method_45325(class_5134.field_23721));
    }

    @Test
    void aFrogBrainHoldsTheSensorAndTheTask() {
        assertInstanceOf(NearestBlockSensor.class, ((BrainAccessor<?>) brain).getSensors().get(HungryFrog.NEAREST_BLOCK_SENSOR));
        assertInstanceOf(FrogEatBlockTask.class, ((BrainAccessor<?>) brain).getTasks().get(1).get(class_4168.field_18595).iterator().next());
    }
}
