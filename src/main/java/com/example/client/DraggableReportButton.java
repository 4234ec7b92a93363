package com.example.client;

import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * A movable copy overlay button for Packreport Used EnvType Client
 */
@Environment(EnvType.CLIENT)
public class DraggableReportButton extends class_339 {

    // button action for copying
    private final Runnable onCopy;
    // Called with the new position after the button moved
    private final BiConsumer<Integer, Integer> onMove;
    // Is the button actively being dragged
    private boolean dragging = false;
    // distance between cursor and button
    private double dragOffsetX;
    /**
     * Set at every drag start. For example, a press at (130, 47) on a button whose corner is at
     * (100, 40) stores (30, 7), and later positions are the cursor minus (30, 7).
     */
    private double dragOffsetY;

    //make a button that can be moved
    public DraggableReportButton(int x, int y, int width, int height, class_2561 message, Runnable onCopy, BiConsumer<Integer, Integer> onMove) {
        super(x, y, width, height, message);
        this.onCopy = onCopy;
        this.onMove = onMove;
    }

    //make the button actually render
    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float delta) {

        //color when being hovered ver plain
        int background = method_25367() ? 0xFF454545 : 0xFF202020;

        // The raw render call on the button
        graphics.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, background);

        // draw the text
        graphics.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, 0xFFFFFFFF);
    }


    /**
     * Handling interaction with the mouse cursor
     *
     * @param mouseX -
     * @param mouseY -
     * @param button -
     * @return whether the click was handled by this button
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {

        // check if the button is active
        if (!field_22763 || !field_22764 || !method_25405(mouseX, mouseY)) {
            // Any failed check returns false, so the click is left for other handlers.
            return false;
        }

        if (button == 0) {
            // left click: copy report
            onCopy.run();
            // A left click copies and consumes the click without starting a drag.
            return true;
        }

        if (button == 1) {
            // right click: enable dragging
            dragging = true;
            // Remember where inside the button we grabbed it so the button
            // follows the cursor smoothly instead of snapping to 0,0.
            dragOffsetX = mouseX - method_46426();
            dragOffsetY = mouseY - method_46427();
            // Focus the button while it is being dragged
            method_25365(true);
            return true;
        }

        // Clicks with other mouse buttons are never consumed here.
        return false;
    }



     //Called while dragging. We use this to update the widget's x,y coordinates directly.

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging && button == 1) {
            // compute new top-left corner
            // current screen size
            class_310 client = class_310.method_1551();
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            int newX = (int) (mouseX - dragOffsetX);
            int newY = (int) (mouseY - dragOffsetY);

            // Clamp to the screen. if it is too small, pin to the top-left.
            newX = Math.max(0, Math.min(newX, Math.max(0, screenWidth - field_22758)));
            // For example, a 280-wide button on a 320-wide screen can sit at x 0 to 40. On a
            // 200-wide screen the inner max gives 0, so x stays 0.
            newY = Math.max(0, Math.min(newY, Math.max(0, screenHeight - field_22759)));

            // The widget moves before onMove runs, so the owner always receives the position the
            // widget actually took.
            method_48229(newX, newY);

            // notify the owner so it can persist the new position.
            onMove.accept(newX, newY);

            return true;
        }
        return false;
    }


     //Stop dragging when the right mouse button is released


    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Only a right-button release that ends an active drag is consumed. Anything else returns
        // false.
        if (button == 1 && dragging) {
            // Finish dragging.
            dragging = false;
            return true;
        }
        return false;
    }

    //Whether the button is currently being dragged.
    public boolean isDragging() {
        return dragging;
    }

    //Public method so the client event can push a new position.
    public void moveTo(double mouseX, double mouseY, int screenWidth, int screenHeight) {
        // Does nothing unless a drag is active, so it can be called on every frame.
        if (!dragging) {
            return;
        }

        // compute new top-left corner
        int newX = (int) (mouseX - dragOffsetX);
        int newY = (int) (mouseY - dragOffsetY);

        // if it is too small, pin to the top-left.
        newX = Math.max(0, Math.min(newX, Math.max(0, screenWidth - field_22758)));
        newY = Math.max(0, Math.min(newY, Math.max(0, screenHeight - field_22759)));

        method_48229(newX, newY);
        onMove.accept(newX, newY);
    }

    //Starts a manual drag from the given cursor position.
    public void beginDrag(double mouseX, double mouseY) {
        // Does not check bounds or which mouse button was used; the caller decides. Unlike the
        // right-click path, it does not set focus.
        dragging = true;
        //match the cursor to the same offsets as normal mousedragged
        dragOffsetX = mouseX - method_46426();
        dragOffsetY = mouseY - method_46427();
    }

    //Stops a manual drag.
    public void endDrag() {
        dragging = false;
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // Narration is built entirely by the inherited default.
        this.method_37021(builder);
    }
}
