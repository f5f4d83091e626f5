// Stands in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions): placeholder and error drawables.
package c3;

public class g_2 {
    public int placeholder;
    public int error;

    public g_2 f(int resId) {
        placeholder = resId;
        return this;
    }

    public g_2 j(int resId) {
        error = resId;
        return this;
    }
}
