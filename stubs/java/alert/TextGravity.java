// Stand-in for the dialog library's text alignment (alert.TextGravity; the code also named it dialogui.TextGravity).
package alert;

import android.view.Gravity;

public enum TextGravity {
    CENTER(Gravity.CENTER);

    public final int gravity;

    TextGravity(int gravity) {
        this.gravity = gravity;
    }
}
