/*
 * Builds MainActivity under Robolectric on a 360 by 640 dp xhdpi screen with native rendering,
 * prints every visible non-empty text and renders the window to a PNG. When a dialog is showing
 * after launch, its texts are printed as well and it is drawn centred over a dimmed copy of the
 * screen. printTexts walks the view tree depth first.
 */
package com.velvetro.rpgnotes;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (not a test; surefire does not pick it by default): launches MainActivity as a phone
 * does (create, start, resume, visible), prints the texts the screen shows and writes target/start.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks still queued on the main thread, so anything posted during startup, such as a
        // dialog, exists before the screen is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== MainActivity");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(dialogView);
            // Alpha 120 of 255 paints translucent black over the whole screen image, dimming it
            // behind the dialog.
            canvas.drawARGB(120, 0, 0, 0);
            canvas.save();
            // Offsets by half the size difference to centre the dialog; a 720-pixel-wide screen
            // and a 600-pixel-wide dialog give an x offset of 60. The restore() call below drops
            // this offset again.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen drawn to target/start.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden texts never
        // print.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
