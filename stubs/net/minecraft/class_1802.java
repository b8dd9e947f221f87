// Stand-in for Minecraft's Items.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        // Settings get no registry key here, unlike Minecraft.
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(), factory.apply(settings));
    }
}
