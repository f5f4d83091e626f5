// Stand-in for the dialog library's title text (message.DialogMessage).
package message;

import alert.TextGravity;

public final class DialogMessage {
    public final String text;
    public final TextGravity gravity;

    /** defaults: the library's mask of left-out optional arguments; nothing here reads it. */
    public DialogMessage(String text, TextGravity gravity, int defaults) {
        this.text = text;
        this.gravity = gravity;
    }
}
