/*
 * Runs both activities over the bundled database and checks what the user sees: three pairs on the
 * launcher, the first pair's example with its word rows, pictures and speech, and an empty screen
 * for ids with no rows. Rows are read from laid-out RecyclerView children through helpers that
 * fetch a TextView's text or the resource id behind an ImageView's drawable.
 */
package com.welvelio.sakura.shiporsheep.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int picture(View row, int id) {
        Drawable drawable = ((ImageView) row.findViewById(id)).getDrawable();
        // Returns 0 when the ImageView has no drawable, so a missing picture fails the equality
        // check against an R.drawable id instead of throwing.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void listsEveryPairFromTheShippedDatabase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);

        assertEquals(3, list.getChildCount());
        assertEquals("iː / ɪ", text(list.getChildAt(0), R.id.symbol));
        assertEquals("Long ee and short i", text(list.getChildAt(0), R.id.example));
        assertEquals("θ / s", text(list.getChildAt(2), R.id.symbol));
        // An empty SQLiteDebug statistics list means the helper left no connection open after
        // building the list.
        assertEquals(0, SQLiteDebug.getDatabaseInfo().dbStats.size());
    }

    @Test
    public void rowOpensItsPairWithWordsPicturesAndSpeech() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        // Robolectric records the started Intent instead of launching the activity, so the Intent
        // is then used to build the ContentActivity by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ContentActivity> screen = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        ContentActivity pair = screen.get();
        RecyclerView words = (RecyclerView) pair.findViewById(R.id.recyclerView);
        assertEquals("iː / ɪ", pair.getTitle().toString());
        assertEquals("The sheep is on the ship.", text(pair.getWindow().getDecorView(), R.id.example));
        assertEquals(3, words.getChildCount());
        View row = words.getChildAt(1);
        assertEquals("leave", text(row, R.id.word));
        assertEquals("live", text(row, R.id.word2));
        // Pictures are looked up by the word itself, so each row's drawable matches its word's
        // name.
        assertEquals(R.drawable.leave, picture(row, R.id.imageWord));
        assertEquals(R.drawable.live, picture(row, R.id.imageWord2));

        // Each speaker speaks its own column's word; tapping the second before the first shows
        // that the last spoken text changes with each tap.
        row.findViewById(R.id.speaker2).performClick();
        assertEquals("live", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        row.findViewById(R.id.speaker1).performClick();
        assertEquals("leave", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(0, SQLiteDebug.getDatabaseInfo().dbStats.size());

        // Destroying the screen clears its adapter in onDestroy, which is expected to shut the
        // speech engine down.
        screen.destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void pairWithoutExampleShowsEmptyText() {
        // The launcher is built first only so that the database copy exists; ContentActivity never
        // calls createDataBase.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent().putExtra("IDP", 99).putExtra("ID1", 1).putExtra("ID2", 99)
                .putExtra("SYSBOL", "x / y");
        ContentActivity pair = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();

        assertEquals("", text(pair.getWindow().getDecorView(), R.id.example));
        // ID2 99 has no words, and ContentActivity pairs words only up to the shorter list, so the
        // words of ID1 1 give no rows either.
        assertEquals(0, ((RecyclerView) pair.findViewById(R.id.recyclerView)).getChildCount());
    }
}
