// Stand-in for Fabric API's ScreenMouseEvents: each screen's own, made new each time it is opened.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    public static Event<BeforeMouseClick> beforeMouseClick(class_437 screen) {
        return screen.beforeMouseClick;
    }

    public static Event<BeforeMouseRelease> beforeMouseRelease(class_437 screen) {
        return screen.beforeMouseRelease;
    }

    public interface BeforeMouseClick {
        void beforeMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    public interface BeforeMouseRelease {
        void beforeMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
    }
}
