// Stand-in for Minecraft's Item; field_8003 is BLOCK_ITEMS.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    /**
     * Holds only what the stub blocks add, not Minecraft's full block item map.
     */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public int method_7882() { return maxCount; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }
}
