// Stand-in for the game's screen: widgets, Fabric API events, and the input the stand-in client drives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    public final List<class_339> widgets = new ArrayList<>();
    public Event<ScreenEvents.AfterRender> afterRender;
    public Event<ScreenMouseEvents.BeforeMouseClick> beforeMouseClick;
    public Event<ScreenMouseEvents.BeforeMouseRelease> beforeMouseRelease;
    private double lastMouseX;
    private double lastMouseY;

    /** Sets the size and starts again with no widgets and no listeners of its own. */
    void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        afterRender = new Event<>();
        beforeMouseClick = new Event<>();
        beforeMouseRelease = new Event<>();
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        beforeMouseClick.listeners().forEach(listener -> listener.beforeMouseClick(this, mouseX, mouseY, button));
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        return widgets.stream().anyMatch(widget -> widget.method_25402(mouseX, mouseY, button));
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button) {
        double deltaX = mouseX - lastMouseX;
        double deltaY = mouseY - lastMouseY;
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        // Every widget is offered every drag, with deltas from the last click or drag; the game's
        // screen passes only left-button drags, and only to the focused widget it is dragging.
        return widgets.stream().anyMatch(widget -> widget.method_25403(mouseX, mouseY, button, deltaX, deltaY));
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        beforeMouseRelease.listeners().forEach(listener -> listener.beforeMouseRelease(this, mouseX, mouseY, button));
        return widgets.stream().anyMatch(widget -> widget.method_25406(mouseX, mouseY, button));
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.render(context, mouseX, mouseY, delta));
        afterRender.listeners().forEach(listener -> listener.afterRender(this, context, mouseX, mouseY, delta));
    }

    public List<String> narrate() {
        List<String> narrations = new ArrayList<>();
        for (class_339 widget : widgets) {
            class_6382 builder = new class_6382();
            widget.method_47399(builder);
            narrations.add(builder.toString());
        }
        return narrations;
    }
}
