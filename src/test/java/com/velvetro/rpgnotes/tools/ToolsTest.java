/*
 * Robolectric tests run three Tools helpers against the test application: colour strings applied
 * to a TextView, names of campaign subjects turned into links inside free text, and user icons put
 * on an ImageView with or without a tint. The subject helper gives every Subject the same colour
 * fields, so the expected tint is paletteColor_05.
 */
package com.velvetro.rpgnotes.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.SubjectActivity;
import com.velvetro.rpgnotes.data.Subject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only id, name and the two icon fields vary between the subjects built here.
     */
    private Subject subject(int id, String name, int icon_id, short iconType) {
        return new Subject(id, 1, 0, name, "", "", icon_id, iconType,
                "paletteColor_05", "paletteColor_default", "paletteColor_default", 0);
    }

    @Test
    public void storedColourNameOrHexBecomesTheColourShown() {
        TextView text = new TextView(app);

        // A palette name resolves to the colour resource of that name.
        Tools.setTextColor(app, text, "paletteColor_05");
        assertEquals(app.getResources().getColor(R.color.paletteColor_05), text.getCurrentTextColor());

        Tools.setTextColor(app, text, "#12AB34");
        assertEquals(Color.parseColor("#12AB34"), text.getCurrentTextColor());

        // A name the palette does not hold falls back to the default colour.
        Tools.setTextColor(app, text, "paletteColor_99");
        assertEquals(app.getResources().getColor(R.color.paletteColor_default), text.getCurrentTextColor());

        // getRealColor turns a palette name into a string that Color.parseColor accepts, and hands
        // a hex string back unchanged.
        assertEquals(app.getResources().getColor(R.color.paletteColor_17),
                Color.parseColor(Tools.getRealColor(app, "paletteColor_17")));
        assertEquals("#12AB34", Tools.getRealColor(app, "#12AB34"));
    }

    @Test
    public void subjectNameInTextBecomesLinkThatOpensIt() {
        TextView text = new TextView(app);
        Subject current = subject(1, "Bob", 0, (short) 0);
        Subject[] campaignSubjects = {current, subject(2, "Old Tower", 0, (short) 0), subject(3, "Ann", 0, (short) 0)};

        // "Bob" is the subject being shown and "Ann" only appears inside another word.
        Tools.setTextViewWithObjectLinks(text, "Bob met Annabel at the old tower.", current, campaignSubjects, app);

        Spanned shown = (Spanned) text.getText();
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        // One link only: the current subject Bob is skipped, and Ann is not matched inside
        // Annabel.
        assertEquals(1, links.length);
        // The match ignores case: the span covers the text's own "old tower", not the subject's
        // "Old Tower".
        assertEquals("old tower", shown.subSequence(shown.getSpanStart(links[0]), shown.getSpanEnd(links[0])).toString());

        // Clicking the link starts SubjectActivity with the linked subject's id, 2, as
        // extra_subject_id.
        links[0].onClick(text);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("extra_subject_id", -1));
    }

    @Test
    public void userIconIsTintedOnlyWhenItAllowsIt() throws Exception {
        DatabaseHelper dbHelper = new DatabaseHelper(app);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Both names get a real PNG file in the user-icon directory before they are registered.
        for (String name : new String[]{"tint.png", "own.png"}) {
            FileOutputStream out = new FileOutputStream(new File(Tools.getUserIconsFileDir(app), name));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        // The boolean decides tinting: tint.png allows it and own.png keeps its own colours, as
        // the asserts below check.
        int tintIcon_id = dbHelper.createUserIcon("tint.png", true);
        int ownIcon_id = dbHelper.createUserIcon("own.png", false);
        ImageView icon = new ImageView(app);

        Tools.setContainerIcon(app, icon, subject(5, "A", tintIcon_id, (short) 2), dbHelper);
        assertEquals(app.getResources().getColor(R.color.paletteColor_05),
                ImageViewCompat.getImageTintList(icon).getDefaultColor());

        // The same (recycled) view shows an icon in its own colours: the old tint is gone.
        Tools.setContainerIcon(app, icon, subject(6, "B", ownIcon_id, (short) 2), dbHelper);
        // setContainerIcon must clear an earlier tint itself, since a reused ImageView otherwise
        // keeps its tint list.
        assertNull(ImageViewCompat.getImageTintList(icon));
    }
}
