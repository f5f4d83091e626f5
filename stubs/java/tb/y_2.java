// Stands in for Picasso's RequestCreator (com.squareup.picasso.RequestCreator): placeholder first, then what
// Glide's stand-in can decode (local file or content uri), else the error drawable.
package tb;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class y_2 {
    public final String path;
    public u_2.e_2 priority = u_2.e_2.NORMAL;
    public int placeholder;
    public int error;

    public y_2(String path) {
        this.path = path;
    }

    public y_2 e(u_2.e_2 priority) {
        this.priority = priority;
        return this;
    }

    public y_2 d(int resId) {
        placeholder = resId;
        return this;
    }

    public y_2 a(int resId) {
        error = resId;
        return this;
    }

    public void c(ImageView view, Object callback) {
        if (placeholder != 0) view.setImageResource(placeholder);
        Bitmap bitmap = com.bumptech.glide.k_2.decode(view.getContext(), path);
        if (bitmap != null) view.setImageBitmap(bitmap);
        else if (error != 0) view.setImageResource(error);
    }
}
