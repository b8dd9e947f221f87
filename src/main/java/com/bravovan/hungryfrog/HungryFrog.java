/*
 * Holds the mod's shared keys and its single item as static fields, so the sensor, task and mixins
 * all use the same instances. The two memory keys, the sensor type and the item are built when the
 * class loads. onInitialize then registers the keys and the sensor type under the hungryfrog
 * namespace and adds the item to one item group.
 */
package com.bravovan.hungryfrog;

import com.bravovan.hungryfrog.item.FrogInfestationItem;
import com.bravovan.hungryfrog.sensor.NearestBlockSensor;
import com.mojang.serialization.codecs.ListCodec;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4140;
import net.minecraft.class_4149;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class HungryFrog implements ModInitializer {

    /**
     * Target position chosen by NearestBlockSensor and read by FrogEatBlockTask, saved with the
     * position codec field_25064.
     */
    public static final class_4140<class_2338> BLOCK_TO_EAT = new class_4140<>(Optional.of(class_2338.field_25064));
    /**
     * The list codec bounds the size from 0 to 5, matching the five entries
     * markTargetAsUnreachable keeps.
     */
    public static final class_4140<List<class_2338>> UNREACHABLE_BLOCK_TARGETS = new class_4140<>(Optional.of(new ListCodec<>(class_2338.field_25064, 0, 5)));
    /**
     * FrogBrainMixin stores a sensor under this key, and FrogEntityMixin appends it to the
     * profile.
     */
    public static final class_4149<NearestBlockSensor> NEAREST_BLOCK_SENSOR = new class_4149<>(NearestBlockSensor::new);
    public static final class_1792 FROG_INFESTATION = register("frog_infestation", FrogInfestationItem::new, new class_1792.class_1793().method_7889(1));

    /**
     * Builds the key from the hungryfrog namespace and the path, then lets method_51348 create the
     * item from the factory and settings.
     */
    public static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("hungryfrog", path));
        return class_1802.method_51348(registryKey, factory, settings);
    }

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("hungryfrog", "block_to_eat"), BLOCK_TO_EAT);
        class_2378.method_10230(class_7923.field_41129, class_2960.method_60655("hungryfrog", "unreachable_block_targets"), UNREACHABLE_BLOCK_TARGETS);
        class_2378.method_10230(class_7923.field_41130, class_2960.method_60655("hungryfrog", "nearest_block_sensor"), NEAREST_BLOCK_SENSOR);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((entries) -> entries.method_45421(FROG_INFESTATION));
    }
}
