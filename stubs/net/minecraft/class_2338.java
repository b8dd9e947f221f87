// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

public class class_2338 {
    /**
     * An empty codec: it cannot encode or decode positions, unlike Minecraft's.
     */
    public static final Codec<class_2338> field_25064 = new Codec<>() {};
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.x, y + d.y, z + d.z); }
    /**
     * Always copies, whereas Minecraft's immutable positions return themselves.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }
    public double method_10262(class_2338 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }

    // Breadth first; only accepted positions count and spread.
    public static int method_49925(class_2338 start, int maxDepth, int maxCount, BiConsumer<class_2338, Consumer<class_2338>> next, Function<class_2338, class_10384> callback) {
        Map<class_2338, Integer> depth = new HashMap<>(Map.of(start, 0));
        ArrayDeque<class_2338> queue = new ArrayDeque<>(List.of(start));
        int count = 0;
        while (!queue.isEmpty() && count < maxCount) {
            class_2338 pos = queue.poll();
            if (callback.apply(pos) != class_10384.field_55165) {
                continue;
            }
            count++;
            if (depth.get(pos) < maxDepth) {
                next.accept(pos, neighbour -> {
                    if (depth.putIfAbsent(neighbour, depth.get(pos) + 1) == null) {
                        queue.add(neighbour);
                    }
                });
            }
        }
        return count;
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }

    public enum class_10384 { field_55165, field_55166 }
}
