package com.velvetro.rpgnotes.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.ads.AdView;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.StoryNotesActivity;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.UserIcon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: app folders, file names, bitmaps, colours stored by name,
 * container icons, subject links in texts and the small view animations.
 */
public class Tools {

    //region ======= FOLDERS =======

    /**
     * Each folder lies under the app's external files dir and is created when it is missing, so a
     * call also makes sure the folder exists.
     */
    private static File getAppDir(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getUserImagesFileDir(Context context) {
        return getAppDir(context, Const.IMAGES_CATALOG_NAME);
    }

    public static File getUserIconsFileDir(Context context) {
        return getAppDir(context, Const.ICONS_CATALOG_NAME);
    }

    public static File getExportCampaignsDir(Context context) {
        return getAppDir(context, Const.EXPORT_CAMPAIGNS_CATALOG_NAME);
    }

    public static File getExportSubjectsDir(Context context) {
        return getAppDir(context, Const.EXPORT_SUBJECTS_CATALOG_NAME);
    }

    /**
     * Temporary files (camera shots, crops, the sample campaign) live in the app's external cache.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    //endregion

    //region ======= FILES =======

    public static String getUniqueImageNameJPG() {
        return "IMG_" + UUID.randomUUID().toString() + ".jpg";
    }

    public static String getUniqueImageNamePNG() {
        return "IMG_" + UUID.randomUUID().toString() + ".png";
    }

    /**
     * The display name of a content Uri (with its extension), or the last segment of any other Uri.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        if (name == null) {
            name = getFileNameByPath(uri.getPath());
        }
        return name;
    }

    // "/dir/a.json" gives "a.json"
    public static String getFileNameByPath(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    // "/dir/a.json" gives "/dir"
    public static String getFilePathWithoutFileName(String path) {
        int end = path.lastIndexOf("/");
        return end > 0 ? path.substring(0, end) : path;
    }

    /**
     * Moves fileName from one folder to another (either may end with "/"). A rename is tried first,
     * then a copy and delete.
     */
    public static boolean moveFile(String fromDir, String fileName, String toDir) {
        File from = new File(fromDir, fileName);
        File toFolder = new File(toDir);
        if (!from.exists()) return false;
        if (!toFolder.exists()) toFolder.mkdirs();
        File to = new File(toFolder, fileName);
        if (from.renameTo(to)) return true;
        try (InputStream in = new FileInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            return from.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Deletes a folder with everything in it; true when the folder is gone.
    public static boolean deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete() || !dir.exists();
    }

    // Counts the files (not folders) in a folder and its subfolders.
    public static int countFilesInDirectory(File dir) {
        int count = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    count += countFilesInDirectory(file);
                } else {
                    count++;
                }
            }
        }
        return count;
    }

    //endregion

    //region ======= BITMAPS =======

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Scales the bitmap, keeping its proportions, so that it covers a newWidth x newHeight box.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        float scale = Math.max(newWidth / bitmap.getWidth(), newHeight / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Photos taken by a camera may carry their rotation in EXIF only: the bitmap is then shown
     * turned upright.
     */
    public static void rotatePhotoImageIfRequired(String path, ImageView imageView, Bitmap bitmap) {
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }

    //endregion

    //region ======= COLORS =======

    /**
     * Colours are stored either as a palette colour resource name ("paletteColor_05") or as a
     * custom "#RRGGBB" string. An unknown name gives the default palette colour.
     */
    private static int getColor(Context context, String colorName) {
        if (colorName != null && colorName.startsWith("#")) {
            return Color.parseColor(colorName);
        }
        int id;
        try {
            id = R.color.class.getField(colorName).getInt(null);
        } catch (Exception e) {
            id = R.color.paletteColor_default;
        }
        return context.getResources().getColor(id);
    }

    // A "#AARRGGBB" string for Color.parseColor; custom colours come back unchanged.
    public static String getRealColor(Context context, String colorName) {
        if (colorName != null && colorName.startsWith("#")) {
            return colorName;
        }
        return String.format("#%08X", getColor(context, colorName));
    }

    public static void setTextColor(Context context, TextView textView, String colorName) {
        textView.setTextColor(getColor(context, colorName));
    }

    public static void setImageColor(Context context, ImageView imageView, String colorName) {
        setImageColor(imageView, getColor(context, colorName));
    }

    public static void setImageColor(ImageView imageView, int color) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    public static void clearImageColor(ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, null);
    }

    /**
     * Colours a tag: a shaped background keeps its shape and takes the colour as a tint, a view
     * without background gets a plain colour.
     */
    public static void setBackgroundColor(Context context, View view, int colorResource_id) {
        int color = context.getResources().getColor(colorResource_id);
        if (view.getBackground() != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setViewBackgroundToColorContainerToPreventBug(Context context, View view) {
        view.setBackgroundColor(context.getResources().getColor(R.color.colorContainer));
    }

    //endregion

    //region ======= ICONS =======

    /**
     * Shows the container's icon: none (ICON_TYPE_NO_ICON) hides the view, a default icon
     * (ICON_TYPE_DEFAULT) is tinted with the icon colour, a user icon (ICON_TYPE_USER) is tinted
     * only when it allows it. A missing icon hides the view.
     */
    public static void setContainerIcon(Context context, ImageView imageView, Container container, DatabaseHelper dbHelper) {
        if (container.getIconType() == Const.ICON_TYPE_DEFAULT) {
            DefaultIcon defaultIcon = dbHelper.getDefaultIcon(container.getIcon_id());
            if (defaultIcon != null) {
                setDefaultIcon(context, imageView, defaultIcon.getIconResource_id(context));
                setImageColor(context, imageView, container.getIconColor());
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        } else if (container.getIconType() == Const.ICON_TYPE_USER) {
            UserIcon userIcon = dbHelper.getUserIcon(container.getIcon_id());
            if (userIcon != null) {
                setUserIcon(context, imageView, userIcon);
                if (userIcon.isTint()) {
                    setImageColor(context, imageView, container.getIconColor());
                }
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        imageView.setImageDrawable(null);
        clearImageColor(imageView);
        imageView.setVisibility(View.GONE);
    }

    public static void setDefaultIcon(Context context, ImageView imageView, int drawableResource_id) {
        imageView.setImageDrawable(context.getResources().getDrawable(drawableResource_id));
    }

    // Loads the icon's file; the view's tint is cleared, callers tint it where the icon allows it.
    public static void setUserIcon(Context context, ImageView imageView, UserIcon userIcon) {
        clearImageColor(imageView);
        File file = new File(getUserIconsFileDir(context), userIcon.getImageName());
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }

    //endregion

    //region ======= LINKS =======

    /**
     * Shows the text with the names of the campaign's other subjects as links that open them.
     * Longer names win where names overlap, and a name counts only as a whole word.
     */
    public static void setTextViewWithObjectLinks(TextView textView, String text, Subject currentSubject, Subject[] subjects, final Context context) {
        SpannableString spannable = new SpannableString(text);
        Subject[] sorted = Arrays.copyOf(subjects, subjects.length);
        Arrays.sort(sorted, new Comparator<Subject>() {
            @Override
            public int compare(Subject a, Subject b) {
                return b.getName().length() - a.getName().length();
            }
        });
        String lowerText = text.toLowerCase(Locale.ROOT);
        ArrayList<int[]> taken = new ArrayList<>();
        for (final Subject subject : sorted) {
            if (currentSubject != null && subject.getId() == currentSubject.getId()) continue;
            String name = subject.getName().trim().toLowerCase(Locale.ROOT);
            if (name.isEmpty()) continue;
            int start = lowerText.indexOf(name);
            while (start >= 0) {
                int end = start + name.length();
                if (isWordBound(lowerText, start - 1) && isWordBound(lowerText, end) && isFree(taken, start, end)) {
                    taken.add(new int[]{start, end});
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, SubjectActivity.class);
                            intent.putExtra("extra_subject_id", subject.getId());
                            if (context instanceof StoryNotesActivity) {
                                SubjectActivity.originActivity = Const.ORIGIN_ACTIVITY_STORY_NOTES;
                            }
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = lowerText.indexOf(name, start + 1);
            }
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener(new TouchTextView((Spannable) textView.getText()));
    }

    private static boolean isWordBound(String text, int index) {
        return index < 0 || index >= text.length() || !Character.isLetterOrDigit(text.charAt(index));
    }

    private static boolean isFree(ArrayList<int[]> taken, int start, int end) {
        for (int[] range : taken) {
            if (start < range[1] && end > range[0]) return false;
        }
        return true;
    }

    //endregion

    //region ======= ANIMATIONS =======

    /**
     * A pressed view shrinks a little and grows back on release; the touch is passed on, so clicks
     * work as before.
     */
    private static void setPressAnimation(View view, final float pressedScale) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(pressedScale).scaleY(pressedScale).setDuration(80).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
                }
                return false;
            }
        });
    }

    public static void setButtonAnimation(Context context, View view) {
        setPressAnimation(view, 0.85f);
    }

    public static void setContainerAnimation(Context context, View view) {
        setPressAnimation(view, 0.97f);
    }

    public static void setTagAnimation(Context context, View view) {
        setPressAnimation(view, 0.9f);
    }

    // A new or moved row fades and grows in.
    public static void runContainerAppearanceAnimation(Context context, View view) {
        view.setAlpha(0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    //endregion

    //region ======= DEVICE =======

    /**
     * Keeps the screen in its current orientation while a long task runs. It is called from worker
     * threads, so the change is posted to the UI thread.
     */
    public static void lockDeviceRotation(final Activity activity, final boolean lock) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setRequestedOrientation(lock ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        });
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // The banner already placed in the container, or null.
    public static AdView getAdView(FrameLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdView) {
                return (AdView) container.getChildAt(i);
            }
        }
        return null;
    }

    // A string resource id from its entry name (stored in the DB); 0 when there is none.
    public static int getStringResource_id(String name) {
        try {
            return R.string.class.getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    //endregion
}
