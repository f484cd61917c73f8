// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: shows HTML in a
// TextView through Html.fromHtml, with or without its images.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.widget.TextView;

import java.io.File;

public class RichText {

    private static File cacheDir;

    private final String source;
    private boolean noImage;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        return this;
    }

    /** Nothing is held for a tag here, so there is nothing to release. */
    public static void clear(Object tag) {
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        Html.ImageGetter images = noImage ? src -> new ColorDrawable(0) : null;
        textView.setText(Html.fromHtml(source, images, null));
    }
}
