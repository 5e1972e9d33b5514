/*
 * Gives read access to a prebuilt SQLite database shipped in the app's assets. createDataBase
 * copies the file into the app's database directory once, openDataBase opens it, and the two
 * lookups run parameterised queries on the kasai table, mapping each row to a Kasai. Calls must
 * come in that order, because query uses the db field that openDataBase sets. onCreate and
 * onUpgrade are empty because the schema and rows come from the copied file, not from SQL run
 * here.
 */
package com.alrovia.online.kasai;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "kasai.db";
    /**
     * Half-width in degrees of the search box around a point, applied to both latitude and
     * longitude.
     */
    private static final double RANGE = 0.05;
    private final Context context;
    private SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing file is never overwritten, so changing the asset does not replace a database
        // already copied.
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Deletes the partly written file so that the next call's exists check does not accept
            // it.
            file.delete();
            throw e;
        }
    }

    public void openDataBase() {
        db = getReadableDatabase();
    }

    /**
     * Gives an empty list, not null, when nothing matches.
     */
    public ArrayList<Kasai> GetKasaiByArea(String area) {
        return query("area = ?", area);
    }

    public ArrayList<Kasai> GetKasaiByCoordinates(double lat, double lon) {
        // Example: lat 31.8 and lon 74.6 search latitude 31.75 to 31.85 and longitude 74.55 to
        // 74.65; SQL BETWEEN includes both ends.
        return query("latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?",
                "" + (lat - RANGE), "" + (lat + RANGE), "" + (lon - RANGE), "" + (lon + RANGE));
    }

    private ArrayList<Kasai> query(String where, String... args) {
        ArrayList<Kasai> list = new ArrayList<>();
        // Columns are read by position, so the table's first five columns must be id, name, phone,
        // area and experience in that order.
        Cursor cursor = db.rawQuery("SELECT * FROM kasai WHERE " + where, args);
        while (cursor.moveToNext()) {
            Kasai kasai = new Kasai();
            kasai.Id = cursor.getInt(0);
            kasai.Name = cursor.getString(1);
            kasai.Phone = cursor.getString(2);
            kasai.Area = cursor.getString(3);
            kasai.Experience = cursor.getInt(4);
            list.add(kasai);
        }
        cursor.close();
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
