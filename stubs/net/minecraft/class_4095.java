// Stand-in for Minecraft's Brain and its Profile: only the profile's memory types, which expire.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public class class_4095<E extends class_1309> {
    private final Collection<? extends class_4140<?>> memoryTypes;
    private final Map<class_4140<?>, Object> memories = new HashMap<>();
    private final Map<class_4140<?>, Long> expiries = new HashMap<>();
    private final Map<class_4149<?>, class_4148<? super E>> field_18323 = new HashMap<>();
    private final Map<Integer, Map<class_4168, Set<class_4097<? super E>>>> field_18324 = new TreeMap<>();

    public class_4095(class_5303<E> profile) {
        this.memoryTypes = profile.field_24663;
        profile.field_24664.forEach(type -> field_18323.put(type, (class_4148<? super E>) type.method_19102().get()));
    }

    public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memories, Collection<? extends class_4149<?>> sensors) {
        return new class_5303<>(memories, sensors);
    }

    /**
     * Fetching a type the profile did not register gives an empty Optional here, whereas Minecraft
     * throws IllegalStateException.
     */
    public <U> Optional<U> method_18904(class_4140<U> type) { return Optional.ofNullable((U) memories.get(type)); }
    public boolean method_18896(class_4140<?> type) { return memories.containsKey(type); }
    /**
     * Storing null here leaves the type present for method_18896 with an empty value, while
     * Minecraft's remember with null forgets the memory.
     */
    public <U> void method_18878(class_4140<U> type, U value) { method_24525(type, value, Long.MAX_VALUE); }

    public <U> void method_24525(class_4140<U> type, U value, long expiry) {
        if (memoryTypes.contains(type)) {
            memories.put(type, value);
            expiries.put(type, expiry);
        }
    }

    public <U> void method_18875(class_4140<U> type) {
        memories.remove(type);
        expiries.remove(type);
    }

    // Sensors sense, then the IDLE tasks run by priority.
    public void method_19542(class_3218 world, E entity) {
        for (class_4140<?> type : List.copyOf(expiries.keySet())) {
            if (expiries.merge(type, -1L, Long::sum) <= 0) {
                method_18875(type);
            }
        }
        field_18323.values().forEach(sensor -> sensor.method_19101(world, entity));
        field_18324.values().forEach(tasks -> tasks.getOrDefault(class_4168.field_18595, Set.of()).forEach(task -> task.tick(world, entity, world.time)));
    }

    public record class_5303<E extends class_1309>(Collection<? extends class_4140<?>> field_24663, Collection<? extends class_4149<?>> field_24664) {
    }
}
