// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (android-image-cropper). It reads
// the image at the source Uri and shows the part that will be kept: the crop window inset by the
// padding ratio, centred and cut to the aspect ratio when one is set, scaled to fit the requested
// size. The crop button in the action bar writes it in the requested format to the cache directory
// and returns RESULT_OK with the file's Uri as the data; back or up cancels. A source that can't be
// read or a file that can't be written returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
// Needs an AppCompat theme with an action bar.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {

    private static final int MENU_CROP = Menu.FIRST;

    // The first crop window leaves out this part of the image on each side unless the caller sets
    // another ratio.
    private static final float DEFAULT_PADDING_RATIO = 0.1f;

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE_URI);
            Bitmap bitmap;
            InputStream in = getContentResolver().openInputStream(source);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            cropped = crop(bitmap);
            imageView.setImageBitmap(cropped);
        } catch (Exception e) {
            e.printStackTrace();
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
        }
    }

    private Bitmap crop(Bitmap bitmap) {
        Intent intent = getIntent();
        float padding = intent.getFloatExtra(CropImage.EXTRA_PADDING_RATIO, DEFAULT_PADDING_RATIO);
        float width = bitmap.getWidth() * (1 - 2 * padding);
        float height = bitmap.getHeight() * (1 - 2 * padding);
        int ratioX = intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0);
        int ratioY = intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            // The largest window of that ratio inside the padded one.
            if (width * ratioY > height * ratioX) {
                width = height * ratioX / ratioY;
            } else {
                height = width * ratioY / ratioX;
            }
        }
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);

        int requestedWidth = intent.getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int requestedHeight = intent.getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        if (requestedWidth > 0 && requestedHeight > 0) {
            float scale = Math.min((float) requestedWidth / w, (float) requestedHeight / h);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem cropItem = menu.add(Menu.NONE, MENU_CROP, Menu.NONE, "Crop");
        cropItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        int iconRes = getIntent().getIntExtra(CropImage.EXTRA_MENU_ICON, 0);
        if (iconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(this, iconRes).mutate();
            if (getIntent().hasExtra(CropImage.EXTRA_MENU_ICON_COLOR)) {
                int color = getIntent().getIntExtra(CropImage.EXTRA_MENU_ICON_COLOR, 0);
                icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            cropItem.setIcon(icon);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CROP) {
            saveCroppedImage();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveCroppedImage() {
        String formatName = getIntent().getStringExtra(CropImage.EXTRA_OUTPUT_FORMAT);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        String extension;
        if (format == Bitmap.CompressFormat.JPEG) {
            extension = ".jpg";
        } else if (format == Bitmap.CompressFormat.PNG) {
            extension = ".png";
        } else {
            extension = ".webp";
        }
        try {
            // The external cache when there is one, like the files the callers clear after a crop.
            File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            cacheDir.mkdirs();
            File file = File.createTempFile("cropped", extension, cacheDir);
            OutputStream out = new FileOutputStream(file);
            try {
                if (!cropped.compress(format, 100, out)) {
                    throw new IOException("Cannot write " + file);
                }
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
