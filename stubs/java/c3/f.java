// Stands in for Glide's RequestListener (com.bumptech.glide.request.RequestListener): a() on a loaded image, b() on a failed load.
package c3;

public interface f<R> {
    void a(R resource);

    void b();
}
