package com.welvelio.sakura.shiporsheep;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final File file = context.getDatabasePath("shiporsheep");

    @Test
    public void createDataBaseKeepsAnExistingCopy() throws Exception {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context);
        helper.createDataBase();
        long copied = file.length();
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(new byte[512]);
        }
        helper.createDataBase();

        assertEquals(copied + 512, file.length());
    }

    @Test
    public void deDeletesTheCopyAndTheNextCreateCopiesAgain() throws Exception {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context);
        helper.createDataBase();
        helper.de();
        assertFalse(file.exists());

        helper.createDataBase();
        assertEquals(3, helper.getListTitle().size());
    }
}
