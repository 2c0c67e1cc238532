/*
 * Static adapters that let layout attributes set a view's visibility, HTML text and image content.
 * The data binding framework calls each one with the target view and the bound value whenever that
 * value changes. The Boolean, string and byte array adapters treat null as hide or clear, so an
 * unset binding value never throws.
 */
package com.dradania.core.util;

import android.databinding.BindingAdapter;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

public final class BindingAdapterUtil {

    private BindingAdapterUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    @BindingAdapter("view_visibleOrInvisible")
    public static void setViewVisibleOrInvisible(final View view,
                                                 final @Nullable Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("view_visibleOrGone")
    public static void setViewVisibleOrGone(final View view,
                                            final @Nullable Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("textView_html")
    public static void setTextViewHtml(final TextView textView, final @Nullable String value) {
        textView.setText(value == null ? null : Html.fromHtml(value));
    }

    @BindingAdapter("imageView_bytes")
    public static void setImageViewSource(final ImageView imageView, final @Nullable byte[] value) {
        // decodeByteArray returns null for bytes that are not a decodable image, so that input
        // also leaves the view empty instead of failing.
        imageView.setImageBitmap(value == null ? null :
                BitmapFactory.decodeByteArray(value, 0, value.length));
    }

    @BindingAdapter("imageView_file")
    public static void setImageViewSource(final ImageView imageView, final @Nullable File value) {
        // Glide decodes the file off the calling thread and sets the image later, tied to the
        // lifecycle of the view's host.
        Glide.with(imageView)
                .load(value)
                .into(imageView);
    }
}
