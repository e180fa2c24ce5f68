package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.latestDialog;
import static com.velvetro.rpgnotes.ListsTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvetro.rpgnotes.tools.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPreferences", 0);

    @Test
    public void freshInstallFillsIconsAndShowsFirstStartDialog() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.importSampleCampaignsCheckBox) != null);
        waitUntil(() -> a.findViewById(R.id.blockScreenBackground).getVisibility() == View.GONE);
        assertTrue(prefs.getBoolean("dbWasFilledOnStart", false));
    }
}
