// Stand-in for Fabric API's ItemGroupEvents, for the one item group here.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_7706;

public class ItemGroupEvents {
    private static final Event<ModifyEntries> MODIFY_ENTRIES = new Event<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_7706 group) {
        return MODIFY_ENTRIES;
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
