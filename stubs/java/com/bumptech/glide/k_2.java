// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): shows the placeholder, then decodes a
// local file path or content uri into the view; anything else (e.g. an http url) ends as the error drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class k_2 {
    public final Context context;
    public final String model;
    public int placeholder;
    public int error;
    public int width;
    public int height;
    public c3.f<Drawable> listener;

    public k_2(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public k_2 a(c3.g_2 options) {
        placeholder = options.placeholder;
        error = options.error;
        return this;
    }

    public k_2 A(c3.f<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    public k_2 i(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void z(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        Bitmap bitmap = decode(context, model);
        if (bitmap != null && width > 0) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (bitmap != null) {
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            view.setImageDrawable(drawable);
            if (listener != null) listener.a(drawable);
        } else {
            if (error != 0) view.setImageResource(error);
            if (listener != null) listener.b();
        }
    }

    /** Decodes a local file path, file: or content: uri; null for anything else or an undecodable file. */
    public static Bitmap decode(Context context, String model) {
        if (model == null) return null;
        if (model.startsWith("/")) return BitmapFactory.decodeFile(model);
        if (!model.startsWith("content:") && !model.startsWith("file:")) return null;
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(model))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
