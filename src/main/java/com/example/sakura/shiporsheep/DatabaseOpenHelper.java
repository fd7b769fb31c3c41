package com.example.sakura.shiporsheep;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvelio.sakura.shiporsheep.model.Pair;
import com.example.sakura.shiporsheep.model.Symbol;
import com.example.sakura.shiporsheep.model.Title;
import com.welvelio.sakura.shiporsheep.model.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a database shipped in the app's assets under the name "shiporsheep" and reads pairs,
 * symbols, words and examples from it; each query method opens its own read-only connection and
 * closes it.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "shiporsheep";

    //The Android's default system path of your application database.
    private String DATABASE_PATH = "";

    /**
     * Raising this number makes onUpgrade delete the existing file when createDataBase opens it,
     * so that call copies the asset in again.
     */
    private static final int DATABASE_VERSION = 2;

    private final Context context;
    private String myPath = "";
    private SQLiteDatabase database;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // The path is built from the package name, so it must match the folder SQLiteOpenHelper
        // uses for DATABASE_NAME, or checkDataBase and copyDataBase would look at a different file
        // than getReadableDatabase creates.
        DATABASE_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        myPath = DATABASE_PATH + DATABASE_NAME;
    }

    //Copies the bundled database into place when it is not there yet
    public void createDataBase() throws IOException {

        if (checkDataBase()) {
            this.getReadableDatabase();
            this.close();
        }
        // Only the file's existence is checked, not its contents, so a half-written file from a
        // copy cut off by the app being killed counts as present and is never copied again.
        boolean dbExist = checkDataBase();

        if (!dbExist) {

            // Opening the database here creates the databases folder and an empty file, which
            // copyDataBase then overwrites with the asset bytes once that connection is closed.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // A failed copy deletes the partial file and is turned into an Error, so callers
                // catching IOException will not catch it.
                de();
                throw new Error("error copy database");
            }

        }
    }


    //Check database already exist or not
    private boolean checkDataBase() {

        File dbFile = new File(DATABASE_PATH + DATABASE_NAME);
        return dbFile.exists();
    }


    //Copies your database from your local assets-folder to the just created empty database in the
    //system folder, from where it can be accessed and handled.
    //This is done by transferring bytestream.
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
        // read returns -1 at end of stream; a return of 0 would also end the loop.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Returns every symbol row whose id_pair equals id; the result is empty when none match. The
     * id passed in is stored as the fourth Symbol field, and column 2 as the third.
     */
    private List<Symbol> getSymbol(int id){
        List<Symbol> list = new ArrayList<>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM symbols WHERE id_pair = "+id,null);
        if (c.moveToFirst()){
            do {
                int idS = c.getInt(0);
                String symbol = c.getString(1);
                int pair = c.getInt(2);
                Symbol symbolOb = new Symbol(idS, symbol, pair, id);
                list.add(symbolOb);
            }while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    /**
     * Builds one Title per row of pairs, running a separate symbols query for each pair, so a
     * table of n pairs costs n + 1 queries.
     */
    public List<Title> getListTitle(){
        List<Title> list = new ArrayList<>();
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM pairs",null);
        if (c.moveToFirst()){
            do {
                int id = c.getInt(0);
                String pairs = c.getString(1);
                Pair pair = new Pair(id, pairs);
                List<Symbol> symbol = getSymbol(id);
                Title title = new Title(pair, symbol);
                list.add(title);
            }while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    /**
     * Only columns 0 and 1 of each matching words row are read; the result is an empty list when
     * none match.
     */
    public List<Word> getListWord(int id){
        List<Word> list = new ArrayList<>();
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM words WHERE id_symbols = " + id,null);
        if (c.moveToFirst()){
            do {
                int idW = c.getInt(0);
                String word = c.getString(1);
                Word wordOb = new Word();
                wordOb.setId(idW);
                wordOb.setWord(word);
                list.add(wordOb);
            }while (c.moveToNext());
        }
        c.close();
        database.close();
        return list;
    }

    /**
     * Returns column 1 of the first matching example row, or an empty string when there is none.
     */
    public String getExample(int id){
        String exam = "";
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = database.rawQuery("SELECT * FROM example WHERE id_pair = " + id,null);
        if (c.moveToFirst()){
            exam = c.getString(1);
        }
        c.close();
        database.close();
        return exam;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    /**
     * Runs when createDataBase opens an older version's file; that call then finds the file
     * missing and copies the asset in again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        context.deleteDatabase(DATABASE_NAME);
    }

    public void de(){
        context.deleteDatabase(DATABASE_NAME);
    }
}
