/*
 * One helper serves both steps of onCreate: it first prepares the on-device database, then
 * supplies the titles that a TitleAdapter shows in a vertical list, whose row taps open a pair's
 * screen.
 */
package com.welvelio.sakura.shiporsheep.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.welvelio.sakura.shiporsheep.DatabaseOpenHelper;
import com.welvelio.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.adapter.TitleAdapter;

import java.io.IOException;

/**
 * The launcher: copies the bundled database on first start and lists every pair of sounds.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DatabaseOpenHelper db = new DatabaseOpenHelper(this);
        try {
            // This must run before getListTitle so the query reads the copied file; a failure is
            // only logged, and the list is still built.
            db.createDataBase();
        } catch (IOException e) {
            Log.e("DB", "createDataBase failed", e);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TitleAdapter(this, db.getListTitle()));
    }
}
