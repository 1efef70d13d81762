/*
 * Stand-in for LitePal (org.litepal, not served from Maven Central): the members this app calls,
 * on Android's own SQLite. Each model class gets a table of its own fields, created on first use;
 * values are always bound as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class LitePal {

    static final String DB_NAME = "litepal.db";
    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static Query where(String... conditions) {
        return new Query().where(conditions);
    }

    public static Query order(String column) {
        return new Query().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = where("id = ?", String.valueOf(id)).find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(Tables.ensure(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(Tables.ensure(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** A query under construction: the first condition is the WHERE clause, the rest its arguments. */
    public static class Query {
        private String selection;
        private String[] args;
        private String orderBy;

        public Query where(String... conditions) {
            if (conditions != null && conditions.length > 0) {
                selection = conditions[0];
                args = new String[conditions.length - 1];
                System.arraycopy(conditions, 1, args, 0, args.length);
            }
            return this;
        }

        public Query order(String column) {
            orderBy = column;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return Tables.read(modelClass, getDatabase().query(Tables.ensure(modelClass), null, selection, args, null, null, orderBy));
        }

        public int count(Class<?> modelClass) {
            return (int) DatabaseUtils.queryNumEntries(getDatabase(), Tables.ensure(modelClass), selection, args);
        }
    }

    private LitePal() {
    }
}
