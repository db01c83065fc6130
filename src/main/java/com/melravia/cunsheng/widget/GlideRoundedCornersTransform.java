/*
 * Glide bitmap transformation that center-crops an image to the requested size, then redraws it
 * with rounded corners on a chosen set of corners. transform runs CenterCrop first. roundCrop then
 * paints the cropped bitmap through a BitmapShader onto a pooled or new ARGB_8888 bitmap.
 * drawRoundRect turns the corner type into per-corner radii, and drawPath fills them. The radius
 * is given in dp and stored in pixels. equals, hashCode and updateDiskCacheKey all derive from ID,
 * mRadius and mCornerType, so Glide's caches treat transforms with the same radius and corners as
 * the same.
 */
package com.melravia.cunsheng.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.melravia.cunsheng.App;

import com.melravia.cunsheng.util.DensityHelper;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends CenterCrop {
    /**
     * Corner radius in pixels, converted from the dp argument with the application context; it is
     * compared and hashed as a float.
     */
    public float mRadius;

    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        this.mRadius = DensityHelper.INSTANCE.dpToPx(App.Companion.getInstance().getApplicationContext(), radius);
        this.mCornerType = cornerType;
    }

    /**
     * Must not be null, because drawRoundRect switches on it and a null enum in a switch throws
     * NullPointerException.
     */
    public CornerType mCornerType;

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means roundCrop works on a bitmap already at the output size.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded path stay transparent; a
        // new bitmap is allocated if the pool yields null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader supplies the source pixels wherever the path is filled, so only the rounded
        // shape is copied; the path matches the source size, so CLAMP never takes effect.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        drawRoundRect(canvas, paint, new Path(), width, height);
        return result;
    }

    /**
     * Each array holds x,y radius pairs in clockwise order: top-left, top-right, bottom-right,
     * bottom-left. For example, TOP_LEFT_BOTTOM_RIGHT fills pairs 0 and 2, giving {r, r, 0, 0, r,
     * r, 0, 0}.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        switch (mCornerType) {
            // 全部圆角
            case ALL:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius,
                        mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 左上圆角
            case TOP_LEFT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上圆角
            case TOP_RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 左下圆角
            case BOTTOM_LEFT:
                drawPath(new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 右下圆角
            case BOTTOM_RIGHT:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 上边圆角
            case TOP:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 下边圆角
            case BOTTOM:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 左边圆角
            case LEFT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 右边圆角
            case RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 左上和右下圆角
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上和左下圆角
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 左上、右上和右下圆角
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上、右下和左下圆角
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}, canvas, paint, path, width, height);
                break;
            // 抛出异常
            default:
                // Reached only if CornerType gains a constant with no case here.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle covers the whole bitmap, so corners without a radius stay square to the
        // edges.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundedCornersTransform) {
            GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
            // Exact float comparison matches hashCode, which uses the same radius value.
            return mRadius == other.mRadius && mCornerType == other.mCornerType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a radius of 16.0 with ALL hashes the string ID + "16.0ALL", so equal radius
        // and corner type give equal hashes.
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Uses the same string as hashCode, encoded with Glide's CHARSET. VERSION is part of ID,
        // so raising it changes every disk cache key and leaves older cached results unused.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(CHARSET));
    }

    /**
     * Each constant maps to exactly one radius array in drawRoundRect.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    public static final int VERSION = 1;

    private static final String ID = "com.melravia.cunsheng.widget.GlideRoundedCornersTransform." + VERSION;
}
