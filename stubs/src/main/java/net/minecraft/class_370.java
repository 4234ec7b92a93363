// Stand-in for the game's system toast.
package net.minecraft;

public class class_370 {
    public static void method_27024(class_374 manager, class_371 type, class_2561 title, class_2561 text) {
        manager.show(title.string() + ": " + text.string());
    }

    public enum class_371 {
        field_36445
    }
}
