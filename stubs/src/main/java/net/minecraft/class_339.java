// Stand-in for the game's clickable widget.
package net.minecraft;

public abstract class class_339 {
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private int x;
    private int y;
    private final class_2561 message;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_25367() {
        return hovered;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && inside(mouseX, mouseY);
    }

    public void method_25365(boolean focused) {
        // Nothing here reads focus.
    }

    private boolean inside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = inside(mouseX, mouseY);
        if (field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /**
     * Always false, as are the drag and release methods below; the game's widget takes a left
     * click over it when it is active and visible.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }

    protected void method_37021(class_6382 builder) {
        builder.parts.add(message.string());
    }
}
