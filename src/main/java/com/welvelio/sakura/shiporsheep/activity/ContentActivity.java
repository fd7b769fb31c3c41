package com.welvelio.sakura.shiporsheep.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.DatabaseOpenHelper;
import com.welvelio.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.adapter.WordAdapter;
import com.welvelio.sakura.shiporsheep.model.GroupWord;
import com.welvelio.sakura.shiporsheep.model.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * A pair's screen, opened by TitleAdapter with the extras IDP, ID1, ID2 and SYSBOL: the pair's
 * example and its words, the i-th word of symbol ID1 beside the i-th of ID2.
 */
public class ContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Missing extras fall back to 0, which matches no pair or symbol, so the screen shows
        // empty.
        int idp = getIntent().getIntExtra("IDP", 0);
        int id1 = getIntent().getIntExtra("ID1", 0);
        int id2 = getIntent().getIntExtra("ID2", 0);
        setTitle(getIntent().getStringExtra("SYSBOL"));

        DatabaseOpenHelper db = new DatabaseOpenHelper(this);
        ((TextView) findViewById(R.id.example)).setText(db.getExample(idp));
        List<Word> words1 = db.getListWord(id1);
        List<Word> words2 = db.getListWord(id2);
        List<GroupWord> list = new ArrayList<>();
        // Rows stop at the shorter list, so words without a partner in the other symbol are
        // dropped. An empty list on either side gives no rows.
        for (int i = 0; i < Math.min(words1.size(), words2.size()); i++) {
            list.add(new GroupWord(words1.get(i), words2.get(i)));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new WordAdapter(this, list));
    }

    @Override
    protected void onDestroy() {
        // Dropping the adapter shuts its speech engine down.
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(null);
        // The adapter is detached before super.onDestroy, while the views are still there to find.
        super.onDestroy();
    }
}
