// Stand-in for the game's window: its scaled size.
package net.minecraft;

public final class class_1041 {
    int scaledWidth;
    int scaledHeight;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
