// Stand-in for uCrop 2.2.x (com.yalantis:ucrop): only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the input image to the asked aspect ratio (centred; the source ratio when none was asked),
 * scales it down to the maximum size, writes it as JPEG to the output uri and returns RESULT_OK
 * with that uri, or UCrop.RESULT_ERROR when the image cannot be read or written.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream stream = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(stream);
            }
            if (source == null) {
                throw new IOException("cannot decode " + input);
            }
            // No crop screen is shown in this stub: the centred crop is made as soon as the
            // activity starts, and then it finishes. The library's crop screen instead lets the
            // user move and scale the image before saving.
            Bitmap cropped = crop(source, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            Bitmap scaled = scale(cropped, in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream stream = getContentResolver().openOutputStream(output)) {
                if (stream == null || !scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                    throw new IOException("cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap crop(Bitmap source, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float ratio = ratioX / ratioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        float factor = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (factor >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }
}
