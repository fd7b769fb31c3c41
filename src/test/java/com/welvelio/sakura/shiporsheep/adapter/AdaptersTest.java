/*
 * Binds each adapter by hand, outside any activity, to check rows whose data is incomplete: a
 * title with a single symbol, and a word with no drawable of its name.
 */
package com.welvelio.sakura.shiporsheep.adapter;

import android.app.Application;
import android.widget.FrameLayout;

import com.welvelio.sakura.shiporsheep.model.GroupWord;
import com.welvelio.sakura.shiporsheep.model.Pair;
import com.welvelio.sakura.shiporsheep.model.Symbol;
import com.welvelio.sakura.shiporsheep.model.Title;
import com.welvelio.sakura.shiporsheep.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Only the text is set; the id is left at its default of 0.
     */
    private static Word word(String text) {
        Word word = new Word();
        word.setWord(text);
        return word;
    }

    @Test
    public void titleWithOneSymbolLeavesItsRowUnbound() {
        Title title = new Title(new Pair(1, "pair"),
                Collections.singletonList(new Symbol(1, "iː", 1, 1)));
        TitleAdapter adapter = new TitleAdapter(context, Collections.singletonList(title));
        // A bare FrameLayout stands in as the parent and 0 as the view type, since no RecyclerView
        // is involved.
        TitleAdapter.TitleHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("", holder.symbol.getText().toString());
        // With one symbol the row gets no text and no click listener, so it cannot open a pair's
        // screen.
        assertFalse(holder.view.hasOnClickListeners());
    }

    @Test
    public void wordWithoutDrawableShowsNoPicture() {
        WordAdapter adapter = new WordAdapter(context,
                Collections.singletonList(new GroupWord(word("nopicture"), word("ship"))));
        WordAdapter.WordHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        // "nopicture" names no drawable, so its image stays empty, while "ship" in the other
        // column still gets its picture.
        assertNull(holder.imageWord1.getDrawable());
        assertNotNull(holder.imageWord2.getDrawable());
        assertEquals("nopicture", holder.word1.getText().toString());
    }
}
