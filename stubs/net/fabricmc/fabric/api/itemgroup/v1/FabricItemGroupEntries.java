// Stand-in for Fabric API's FabricItemGroupEntries: building them runs the listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_7706;

public class FabricItemGroupEntries {
    /**
     * Fabric's class keeps no such public list.
     */
    public final List<class_1792> items = new ArrayList<>();

    public FabricItemGroupEntries(class_7706 group) {
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(this));
    }

    public void method_45421(class_1792 item) {
        items.add(item);
    }
}
