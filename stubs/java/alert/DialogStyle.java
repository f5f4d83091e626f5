// Stand-in for the dialog library's message body (alert.DialogStyle; the code also named it dialogui.DialogStyle).
package alert;

/** The dialog's body text and its alignment. Callers make it as Builder or TitleStyle; both are the same. */
public class DialogStyle {
    public final String text;
    public final TextGravity gravity;

    public DialogStyle(String text, TextGravity gravity) {
        this.text = text;
        this.gravity = gravity;
    }

    public static final class Builder extends DialogStyle {
        public Builder(String text, TextGravity gravity) {
            super(text, gravity);
        }
    }

    public static final class TitleStyle extends DialogStyle {
        public TitleStyle(String text, TextGravity gravity) {
            super(text, gravity);
        }
    }
}
