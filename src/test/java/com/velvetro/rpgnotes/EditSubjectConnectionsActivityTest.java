/*
 * Drives the connection editor screen under Robolectric against a real database helper. Before
 * each test the database is seeded with one campaign, a top-level People category holding Hero and
 * Guard, and a Places category nested in a World folder holding Castle and Tavern. Castle carries
 * a Noble tag, and Hero is already connected to Guard. Each test opens the screen for one subject
 * through the subject-id extra, taps rows, toolbar buttons and the category drawer through helpers
 * that advance the main looper, and then checks the views and what the database holds after OK or
 * back.
 */
package com.velvetro.rpgnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.tools.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditSubjectConnectionsActivityTest {

    private DatabaseHelper db;
    /**
     * Ids returned by the helper's create methods in seed; the tests use them to open the screen
     * and to query connections afterwards.
     */
    private int people, places, hero, guard, castle, tavern, noble;
    private EditSubjectConnectionsActivity activity;

    @Before
    public void seed() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The campaign id is only needed to hang the categories and the tag on, so it stays local.
        int campaign = db.createCampaign(1, "Campaign", "", 0, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        // Parent -1 places People at the top level of the drawer.
        people = category(campaign, -1, 0, "People", 2);
        int world = category(campaign, -1, 1, "World", 1); // a folder
        // Places has World as its parent, so the drawer reaches it only by opening that folder.
        places = category(campaign, world, 0, "Places", 1);
        hero = subject(people, "Hero");
        guard = subject(people, "Guard");
        castle = subject(places, "Castle");
        tavern = subject(places, "Tavern");
        // Noble goes only on Castle, which is what lets the tag filter narrow Places to a single
        // row.
        noble = db.createSubjectTag(campaign, "Noble", false, "paletteColor_05", "paletteColor_default");
        db.createSubjectTagAttachment(castle, noble);
        // This existing Hero–Guard link is what the tests drop; they then expect it gone after OK
        // and still present after back.
        db.createConnection(hero, guard, "", true);
    }

    /**
     * Fills every display field with an empty description, zeros and the default palette colours,
     * so callers vary only campaign, parent, type, name and order.
     */
    private int category(int campaign, int parent, int type, String name, int order) {
        return db.createCategory(campaign, parent, type, name, "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", order);
    }

    private int subject(int category, String name) {
        // Same pattern as category(): only the category and the name differ between subjects.
        return db.createSubject(category, 1, name, "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
    }

    private void start(int subject) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditSubjectConnectionsActivity.class).putExtra("extra_subject_id", subject);
        // setup() runs the activity through create, start and resume before the main looper is
        // drained of anything the screen posted.
        activity = Robolectric.buildActivity(EditSubjectConnectionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass frame by frame, drawing the screen as a phone does (the drawer slides while drawn). */
    private void idle() {
        View screen = activity.getWindow().getDecorView();
        // Thirty frames of 20 ms give 600 ms of simulated time, and each frame draws the decor
        // view into a fresh bitmap of its own size.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private View row(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows the list has bound have a view holder, so the position must be one the screen
        // currently shows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String subjectName(int position) {
        return ((TextView) row(R.id.subjectsList, position).findViewById(R.id.name)).getText().toString();
    }

    private int subjectCount() {
        // Counts adapter items rather than visible rows, so it reflects the filter result, not the
        // screen height.
        return ((RecyclerView) activity.findViewById(R.id.subjectsList)).getAdapter().getItemCount();
    }

    private boolean drawerOpen() {
        // START is the edge the category drawer is checked against.
        return ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void subjectsPickedAcrossCategoriesAreConnectedOnOk() {
        start(hero);
        // the subject's own category: Guard (connected), Hero itself (dimmed, not pickable)
        assertEquals("People", ((TextView) activity.findViewById(R.id.nav_categoryName)).getText().toString());
        // Guard is at position 0 and Hero at position 1 in the People list.
        assertEquals("Guard", subjectName(0));
        assertEquals(View.VISIBLE, row(R.id.subjectsList, 0).findViewById(R.id.connectionIcon).getVisibility());
        // The alpha is compared with zero tolerance, so the dimmed row must be exactly half
        // opaque.
        assertEquals(0.5f, row(R.id.subjectsList, 1).getAlpha(), 0f);
        row(R.id.subjectsList, 1).performClick();
        idle();
        // Tapping Hero's own row leaves its connection icon hidden, so a subject cannot be picked
        // as its own connection.
        assertEquals(View.GONE, row(R.id.subjectsList, 1).findViewById(R.id.connectionIcon).getVisibility());

        // drop Guard: it stays listed with the broken-link icon
        row(R.id.subjectsList, 0).performClick();
        idle();
        assertEquals(View.VISIBLE, row(R.id.subjectsList, 0).findViewById(R.id.connectionIcon).getVisibility());

        // drawer: People, World (folder) -> Places
        click(R.id.nav_categoriesButton);
        assertTrue(drawerOpen());
        RecyclerView categories = activity.findViewById(R.id.categoriesList);
        assertEquals(4, categories.getAdapter().getItemCount()); // each category is followed by a border
        // Position 2 is World: People sits at 0 and its border at 1.
        row(R.id.categoriesList, 2).findViewById(R.id.categoryContainer).performClick();
        idle();
        // Inside the folder only Places and its border remain, so the count is 2.
        assertEquals(2, categories.getAdapter().getItemCount());
        // Choosing a plain category rather than a folder closes the drawer and loads that
        // category's subjects.
        row(R.id.categoriesList, 0).findViewById(R.id.categoryContainer).performClick();
        idle();
        assertFalse(drawerOpen());
        assertEquals("Places", ((TextView) activity.findViewById(R.id.nav_categoryName)).getText().toString());
        assertEquals("Castle", subjectName(0));
        row(R.id.subjectsList, 0).performClick();
        idle();

        click(R.id.tb_okButton);
        // OK writes both pending changes: the dropped Guard link is deleted and the picked Castle
        // link is created.
        assertNull(db.getConnection(hero, guard));
        assertNotNull(db.getConnection(hero, castle));
        // A length of 1 proves that nothing beyond the Castle link was written for Hero.
        assertEquals(1, db.getConnections(hero).length);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    // search text and tag filter
    @Test
    public void searchTextAndTagNarrowTheList() {
        // Starting from Castle lists its own category, Places, which holds Castle and Tavern.
        start(castle);
        assertEquals(2, subjectCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nav_searchField).getVisibility());

        click(R.id.nav_openSearchPanelButton);
        EditText search = activity.findViewById(R.id.nav_searchField);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Upper-case "TAV" still matches Tavern, so the text filter ignores case.
        search.setText("TAV");
        idle();
        assertEquals(1, subjectCount());
        assertEquals("Tavern", subjectName(0));
        // Clearing the text restores the full list, so the tag check below runs without the text
        // filter.
        search.setText("");
        idle();

        click(R.id.nav_tagSearchButton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tagsList).getVisibility());
        // rows: "Global tags", "no global tags", "Local tags", Noble
        row(R.id.tagsList, 3).findViewById(R.id.tagContainer).performClick();
        idle();
        // Picking a tag closes the tag list and shows the tag's name in the search bar.
        assertEquals(View.GONE, activity.findViewById(R.id.tagsList).getVisibility());
        assertEquals("Noble", ((TextView) activity.findViewById(R.id.nav_tag)).getText().toString());
        // Of the two Places subjects, only Castle carries Noble.
        assertEquals(1, subjectCount());
        assertEquals("Castle", subjectName(0));

        // the same button drops the tag filter, closing the panel drops everything
        click(R.id.nav_tagSearchButton);
        assertEquals(2, subjectCount());
        // A second press on the open-panel button hides the search field again.
        click(R.id.nav_openSearchPanelButton);
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void backStepsOutOfTheDrawerThenLeavesWithoutSaving() {
        start(hero);
        // Dropping Guard here sets up the check at the end that back discards it.
        row(R.id.subjectsList, 0).performClick(); // drop Guard
        idle();
        click(R.id.nav_categoriesButton);
        row(R.id.categoriesList, 2).findViewById(R.id.categoryContainer).performClick(); // into World
        idle();

        activity.onBackPressed(); // up to the top level, drawer stays open
        idle();
        assertTrue(drawerOpen());
        // One back press returns the drawer to the top level, with its four rows.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.categoriesList)).getAdapter().getItemCount());
        // With the drawer already at the top level, a further back press closes it rather than
        // leaving the screen.
        activity.onBackPressed();
        idle();
        assertFalse(drawerOpen());

        click(R.id.tb_backButton);
        // The toolbar back button finishes the screen with RESULT_CANCELED, and the dropped link
        // is still in the database, so picks are only written by OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNotNull(db.getConnection(hero, guard));
    }
}
