/*
 * Exercises the name generator screen: the setting, race and option spinners, the sex buttons,
 * generating, the lock, the name history, the info and help dialogs, and OK returning the chosen
 * name. The activity keeps its last positions and name history in static fields, so newProcess
 * resets them by reflection before each test. Helpers select spinner positions, click views and
 * read the name field, and each one drains the main looper so listeners have run before the next
 * assertion. The last test calls newProcess between saving and restoring instance state to mimic
 * the process being recreated.
 */
package com.velvetro.rpgnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GenerateNameActivityTest {

    private GenerateNameActivity activity;

    @Before
    public void newProcess() {
        // the screen keeps its last setting, race, option and name history in static fields
        for (String position : new String[]{"lastSettingPosition", "lastRussPosition", "lastOptionPosition"}) {
            // All three saved positions get the same value, -10, so the screen does not reopen on
            // a position left behind by another test.
            ReflectionHelpers.setStaticField(GenerateNameActivity.class, position, -10);
        }
        // A new empty list replaces the history, so previous and next start with nothing to step
        // through.
        ReflectionHelpers.setStaticField(GenerateNameActivity.class, "generatedNamesList", new ArrayList<>());
    }

    private void open() {
        // The intent carries only ACTION_MAIN and no extras, and setup() takes the screen through
        // resume.
        activity = Robolectric.buildActivity(GenerateNameActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Draining the looper lets the spinner's selection listener run before the caller reads
        // dependent views such as the options spinner.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String name() {
        return ((TextView) activity.findViewById(R.id.nameField)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everySettingRaceAndOptionGivesANameForEachSex() {
        open();
        Spinner settings = activity.findViewById(R.id.settingSpinner);
        Spinner races = activity.findViewById(R.id.russSpinner);
        Spinner options = activity.findViewById(R.id.optionsSpinner);
        // Walks every setting, every race within it and every option offered, generating one male
        // and one female name for each combination.
        for (int s = 0; s < settings.getCount(); s++) {
            select(R.id.settingSpinner, s);
            for (int r = 0; r < races.getCount(); r++) {
                select(R.id.russSpinner, r);
                // A hidden options spinner counts as a single pass, so races without options are
                // still generated once.
                int optionCount = options.getVisibility() == View.VISIBLE ? options.getCount() : 1;
                for (int o = 0; o < optionCount; o++) {
                    // The options spinner is only touched when it offers a choice, so
                    // single-option races keep the selection the race itself made.
                    if (optionCount > 1) select(R.id.optionsSpinner, o);
                    // Used as the assertion message, so a failure names the exact setting, race
                    // and option.
                    String where = settings.getSelectedItem() + " / " + races.getSelectedItem() + " / " + o;
                    for (int sex : new int[]{R.id.sexMaleButton, R.id.sexFemaleButton}) {
                        // Sex buttons are clicked only when shown, so races without a sex choice
                        // generate with whatever the screen set.
                        if (activity.findViewById(sex).getVisibility() == View.VISIBLE) click(sex);
                        click(R.id.generateButton);
                        // No toast means the generator did not report an error for this
                        // combination.
                        assertNull(where, ShadowToast.getTextOfLatestToast());
                        assertFalse(where, name().trim().isEmpty());
                        // The (?s) flag lets the dot span line breaks, and \b...\b catches a
                        // standalone "null" word produced by a missing part.
                        assertFalse(where, name().matches("(?s).*\\bnull\\b.*"));
                    }
                }
            }
        }
    }

    @Test
    public void sexButtonsChooseTheNameForm() {
        open();
        select(R.id.settingSpinner, 11);  // humans
        select(R.id.russSpinner, 9);      // Russian: surnames take the sex's form
        // Names are random, so ten rounds make it unlikely that an accidental match lets the check
        // pass.
        for (int i = 0; i < 10; i++) {
            click(R.id.sexFemaleButton);
            click(R.id.generateButton);
            // The name also serves as the message, so a failure shows the wrong form.
            assertTrue(name(), name().endsWith("a") || name().endsWith("aya"));
            click(R.id.sexMaleButton);
            click(R.id.generateButton);
            assertFalse(name(), name().endsWith("a"));
        }
    }

    @Test
    public void historyAndLocksKeepNames() {
        open();
        select(R.id.settingSpinner, 11);  // humans
        select(R.id.russSpinner, 0);      // American: first and last name
        click(R.id.generateButton);
        String first = name();
        // Locking the left part should keep the first word on the next roll.
        click(R.id.lockButtonLeft);
        click(R.id.generateButton);
        String second = name();
        // Compares only the first space-separated word; the rest may change.
        assertEquals(first.split(" ")[0], second.split(" ")[0]);
        // Previous brings back exactly the first name, and next returns to the second.
        click(R.id.previousNameButton);
        assertEquals(first, name());
        click(R.id.nextNameButton);
        assertEquals(second, name());
    }

    @Test
    public void okReturnsTheNameAndItsMeaning() {
        open();
        select(R.id.settingSpinner, 2);   // Warhammer Fantasy
        select(R.id.russSpinner, 8);      // dwarf
        select(R.id.optionsSpinner, 1);   // names with meaning
        click(R.id.generateButton);
        String meaning = ((TextView) activity.findViewById(R.id.descriptionField)).getText().toString();
        // With the meaning option selected, generating also fills the description field.
        assertNotEquals("", meaning);
        String shown = name();
        click(R.id.tb_okButton);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        // The result carries the name and the meaning under separate extras, matching what the
        // fields showed.
        assertEquals(shown, data.getStringExtra("extra_generated_name"));
        assertEquals(meaning, data.getStringExtra("extra_generated_description"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoAndHelpDialogs() {
        open();
        select(R.id.settingSpinner, 11);  // humans
        select(R.id.russSpinner, 6);      // Japanese: family name first, told by the info
        click(R.id.infoButton);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.last_name_first_name),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the info dialog first means getLatestDialog next returns the help dialog.
        info.dismiss();

        click(R.id.helpButton);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) help.findViewById(R.id.gotItCheckBox)).setChecked(true);
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.helpButton).getVisibility());
        // The default passed here is true, so reading false proves the screen wrote the
        // preference.
        assertFalse(activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                .getBoolean("showGenerateNameHelp", true));
    }

    @Test
    public void infoDialogComesBackAfterTheProcessWasRecreated() {
        // The controller is kept so the same activity can be paused, have its state saved and be
        // stopped.
        ActivityController<GenerateNameActivity> controller = Robolectric.buildActivity(
                GenerateNameActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        select(R.id.settingSpinner, 11);
        select(R.id.russSpinner, 6);
        click(R.id.infoButton);
        Bundle state = new Bundle();
        // The info dialog is open while the state is saved into the bundle.
        controller.pause().saveInstanceState(state).stop();
        // Wiping the static fields mimics a new process, leaving only the bundle to restore from.
        newProcess();

        activity = Robolectric.buildActivity(GenerateNameActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup(state).get();
        // The info dialog shows again with the Japanese message, so both the dialog and the race
        // survive through the saved state alone.
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.last_name_first_name),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
    }
}
