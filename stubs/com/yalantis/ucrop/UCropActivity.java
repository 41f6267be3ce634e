// Stand-in for uCrop's crop screen: no UI; crops the source to the centre at the asked aspect ratio, writes a JPEG
// to the destination and returns at once.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes the source, cuts the largest centred region at the asked ratio, writes it as a JPEG to
 * the destination's file path, and finishes at once with RESULT_OK or RESULT_ERROR, where real
 * uCrop waits for the user to crop.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int cropWidth = Math.min(width, Math.round(height * ratio));
            int cropHeight = Math.min(height, Math.round(width / ratio));
            Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
