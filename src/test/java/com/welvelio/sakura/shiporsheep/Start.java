/*
 * Replays the user's path by hand: the launcher is built and laid out, a row tap leaves its Intent
 * with Robolectric instead of starting anything, and that Intent is fed to a newly built
 * ContentActivity. Both screens are read back through their RecyclerViews' laid-out children, so
 * only rows that fit on screen are printed or can be tapped. System properties pick the steps, and
 * the last TextToSpeech instance Robolectric recorded reports the spoken word.
 */
package com.welvelio.sakura.shiporsheep;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.activity.ContentActivity;
import com.welvelio.sakura.shiporsheep.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on its host, Robolectric: not a test. Opens the launcher activity, prints the
 * rows it shows and writes target/screens/main.png. With -Drow=N it then taps row N (from 0),
 * prints that pair's screen and writes target/screens/pair.png; with -Dsay=W as well it taps the
 * speaker of word W and prints what is spoken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        System.out.println(main.getTitle());
        print(list);
        screen(main, "main");
        String row = System.getProperty("row");
        // Without -Drow, or with it empty, the run ends after the launcher screen.
        if (row == null || row.isEmpty()) {
            return;
        }
        // N indexes laid-out children, so it must be below the number of rows printed above; a
        // value that is not a number fails in parseInt.
        list.getChildAt(Integer.parseInt(row)).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity pair = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        RecyclerView words = (RecyclerView) pair.findViewById(R.id.recyclerView);
        System.out.println(pair.getTitle());
        System.out.println(((TextView) pair.findViewById(R.id.example)).getText());
        print(words);
        screen(pair, "pair");
        String say = System.getProperty("say");
        // The null check sits in the loop condition, so nothing is tapped without -Dsay; a word
        // found in both columns taps only the first column's speaker.
        for (int i = 0; say != null && i < words.getChildCount(); i++) {
            View child = words.getChildAt(i);
            if (say.equals(((TextView) child.findViewById(R.id.word)).getText().toString())) {
                child.findViewById(R.id.speaker1).performClick();
            } else if (say.equals(((TextView) child.findViewById(R.id.word2)).getText().toString())) {
                child.findViewById(R.id.speaker2).performClick();
            }
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // If no row showed the word, nothing new was spoken, and the printed text is whatever was
        // spoken last, possibly null.
        if (say != null && tts != null) {
            System.out.println("spoken: " + shadowOf(tts).getLastSpokenText());
        }
    }

    private static void print(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // This joins only the row's direct TextView children: a row holding TextViews "a" and
            // "b" prints "0:  a  b", while images and nested groups are skipped.
            StringBuilder line = new StringBuilder(i + ":");
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) {
                    line.append("  ").append(((TextView) row.getChildAt(j)).getText());
                }
            }
            System.out.println(line);
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
