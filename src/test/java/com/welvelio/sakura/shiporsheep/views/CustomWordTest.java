/*
 * Builds a CustomWord from a context alone, with no XML attributes, and checks that it holds
 * exactly three children: the picture, the word text and the first speaker.
 */
package com.welvelio.sakura.shiporsheep.views;

import com.welvelio.sakura.shiporsheep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CustomWordTest {

    @Test
    public void madeInCodeHoldsPictureWordAndSpeaker() {
        CustomWord view = new CustomWord(RuntimeEnvironment.getApplication());

        assertEquals(3, view.getChildCount());
        assertNotNull(view.findViewById(R.id.imageWord));
        assertNotNull(view.findViewById(R.id.word));
        assertNotNull(view.findViewById(R.id.speaker1));
    }
}
