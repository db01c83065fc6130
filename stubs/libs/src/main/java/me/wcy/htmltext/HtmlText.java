// Stand-in for HtmlText 1.0.1 (me.wcy:htmltext): only the members this app calls.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Renders HTML into a TextView: images come through the loader, taps on images and links go to the listener. */
public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                final ImageHolder holder = new ImageHolder();
                if (imageLoader == null) {
                    return holder;
                }
                holder.show(imageLoader.getDefaultDrawable(), imageLoader);
                imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap) {
                        holder.show(new BitmapDrawable(textView.getResources(), bitmap), imageLoader);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadFailed() {
                        holder.show(imageLoader.getErrorDrawable(), imageLoader);
                        textView.setText(textView.getText());
                    }
                });
                return holder;
            }
        };
        Spanned spanned = Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        final List<String> imageUrls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan image : images) {
            imageUrls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onLinkClick(widget.getContext(), link.getURL());
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Unlike HtmlText, which sets a LinkMovementMethod on the view, this stub sets no movement
        // method, so the clickable image and link spans react to taps only if the caller sets one
        // on the TextView.
        textView.setText(text);
    }

    /** Placeholder first, then the loaded or error image, sized to the loader's width rules. */
    private static final class ImageHolder extends Drawable {
        private Drawable drawable;

        void show(Drawable next, HtmlImageLoader loader) {
            drawable = next;
            if (next == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(next.getIntrinsicWidth(), 0);
            int height = Math.max(next.getIntrinsicHeight(), 0);
            int maxWidth = loader.getMaxWidth();
            if (maxWidth > 0 && width > 0 && (loader.fitWidth() || width > maxWidth)) {
                height = (int) (height * (maxWidth / (float) width));
                width = maxWidth;
            }
            next.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
