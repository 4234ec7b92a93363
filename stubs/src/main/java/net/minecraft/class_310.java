// Stand-in for the game client, with its text renderer, keyboard, toasts, window and open screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    private final class_374 toasts = new class_374();
    private final class_1041 window = new class_1041();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_374 method_1566() {
        return toasts;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike the game's, this gives the old screen no removal call, and the caller supplies the
     * scaled size.
     */
    public void setScreen(class_437 newScreen, int scaledWidth, int scaledHeight) {
        window.scaledWidth = scaledWidth;
        window.scaledHeight = scaledHeight;
        newScreen.init(scaledWidth, scaledHeight);
        screen = newScreen;
        ScreenEvents.AFTER_INIT.listeners().forEach(listener -> listener.afterInit(this, newScreen, scaledWidth, scaledHeight));
    }
}
