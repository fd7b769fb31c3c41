/*
 * Drives DatabaseOpenHelper against its real file under the app's database path, checking when
 * createDataBase leaves an existing copy alone, when it replaces it, and that de removes it.
 */
package com.welvelio.sakura.shiporsheep;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final File file = context.getDatabasePath("shiporsheep");

    @Test
    public void createDataBaseKeepsACopyOfThisVersionAndReplacesAnOlderOne() throws Exception {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context);
        helper.createDataBase();
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Adds a fourth pair straight to the copy, so the count after the next createDataBase
        // shows whether the file was kept (4) or copied again from the bundle (3).
        copy.execSQL("INSERT INTO pairs (pair) VALUES (?)", new Object[] {"added"});
        copy.close();
        helper.createDataBase();
        assertEquals(4, helper.getListTitle().size());

        copy = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Marks the copy as version 1, which createDataBase is expected to treat as outdated and
        // overwrite, dropping the added row.
        copy.setVersion(1);
        copy.close();
        helper.createDataBase();
        assertEquals(3, helper.getListTitle().size());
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
