// Stand-in for Minecraft's MemoryModuleType, with the types the mod reads.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public class class_4140<U> {
    public static final class_4140<class_4142> field_18445 = new class_4140<>(Optional.empty());
    public static final class_4140<?> field_22355 = new class_4140<>(Optional.empty()), field_39408 = new class_4140<>(Optional.empty());

    public class_4140(Optional<Codec<U>> codec) {
    }
}
