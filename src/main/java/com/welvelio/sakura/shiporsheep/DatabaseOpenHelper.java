package com.welvelio.sakura.shiporsheep;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvelio.sakura.shiporsheep.model.Pair;
import com.welvelio.sakura.shiporsheep.model.Symbol;
import com.welvelio.sakura.shiporsheep.model.Title;
import com.welvelio.sakura.shiporsheep.model.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private String DATABASE_PATH;
    private static final String DATABASE_NAME = "shiporsheep";
    private SQLiteDatabase database;
    private final Context context;
    private String myPath;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, 2);
        this.context = context;
        // The folder is the one the context keeps its databases in, where getReadableDatabase
        // makes the file and deleteDatabase removes it.
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        myPath = DATABASE_PATH + DATABASE_NAME;
    }

    /**
     * Copies the bundled asset only when no file exists yet at myPath; an existing file of this
     * version is kept as it is, one of an older version is deleted by onUpgrade and copied again.
     */
    public void createDataBase() throws IOException {
        if (checkDataBase()) {
            this.getReadableDatabase();
            this.close();
        }
        boolean dbExist = checkDataBase();

        if (dbExist) {
            //do nothing - database already exist
        } else {
            // Opening a readable database first makes SQLiteOpenHelper create the databases folder
            // and an empty file, which copyDataBase then overwrites with the asset bytes once that
            // connection is closed.
            this.getReadableDatabase();
            this.close();

            try {
                copyDataBase();
            } catch (IOException e) {
                // A failed copy deletes the partial file and is rethrown as an Error, so callers
                // catching IOException will not catch it.
                de();
                throw new Error("error copy database");
            }
        }
    }

    // check if the database exist
    private boolean checkDataBase() {
        File dbFile = new File(DATABASE_PATH + DATABASE_NAME);
        return dbFile.exists();
    }

    //Copies your database from your local assets-folder to the just created empty database in the system folder
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open(DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = DATABASE_PATH + DATABASE_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; the loop also stops on 0, which InputStream only
        // returns for an empty buffer.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    // get List Symbol
    private List<Symbol> getSymbol(int id) {
        List<Symbol> list = new ArrayList<>();
        // Each query opens its own read-only connection on the copied file and closes it with the
        // cursor; getListTitle's connection in the field stays open while it calls this.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        // The id is an int, so concatenating it into the SQL cannot inject text.
        Cursor c = database.rawQuery("SELECT * FROM symbols WHERE id_pair = " + id, null);
        if (c.moveToFirst()) {
            do {
                int idS = c.getInt(0);
                String symbol = c.getString(1);
                int pair = c.getInt(2);
                // The fourth argument is the id this method was called with, not a value read from
                // the row.
                Symbol symbolOb = new Symbol(idS, symbol, pair, id);
                list.add(symbolOb);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    // get list title
    public List<Title> getListTitle() {
        List<Title> list = new ArrayList<>();
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM pairs", null);
        if (c.moveToFirst()) {
            do {
                int id = c.getInt(0);
                String pairs = c.getString(1);
                Pair pair = new Pair(id, pairs);
                // Runs one symbols query for every pairs row, so N pairs cost N+1 queries.
                List<Symbol> symbol = getSymbol(id);
                Title title = new Title(pair, symbol);
                list.add(title);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    public List<Word> getListWord(int id) {
        List<Word> list = new ArrayList<>();
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM words WHERE id_symbols = " + id, null);
        if (c.moveToFirst()) {
            do {
                int idW = c.getInt(0);
                String word = c.getString(1);
                Word wordOb = new Word();
                wordOb.setId(idW);
                wordOb.setWord(word);
                list.add(wordOb);
            } while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    public String getExample(int id) {
        String exam = "";
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM example WHERE id_pair = " + id, null);
        if (c.moveToFirst()) {
            // Only the first matching row is used; with no match the result is the empty string,
            // not null.
            exam = c.getString(1);
        }
        c.close();
        database.close();
        return exam;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deletes the file on a version change; createDataBase, which opened the helper, then
        // copies the asset in again.
        context.deleteDatabase(DATABASE_NAME);
    }

    public void de() {
        context.deleteDatabase(DATABASE_NAME);
    }
}
