/*
 * Part of the LitePal stand-in (see org/litepal/LitePal.java): the base of every stored model.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;
import org.litepal.Tables;

import java.lang.reflect.Field;

/**
 * save() updates the row keyed by baseObjId, else by the id field; if no row matches, it inserts
 * and writes the new row id back to both.
 */
public class LitePalSupport {

    private transient long baseObjId;

    public static void attach(LitePalSupport model, long rowId) {
        model.baseObjId = rowId;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the model, or updates its row when it was read or saved before. */
    public boolean save() {
        try {
            String table = Tables.ensure(getClass());
            ContentValues values = Tables.values(this);
            Field id = Tables.idField(getClass());
            long rowId = baseObjId;
            if (rowId <= 0 && id != null) {
                rowId = ((Number) id.get(this)).longValue();
            }
            if (rowId > 0 && LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(rowId)}) > 0) {
                baseObjId = rowId;
                return true;
            }
            rowId = LitePal.getDatabase().insert(table, null, values);
            if (rowId < 0) {
                return false;
            }
            baseObjId = rowId;
            if (id != null) {
                Tables.setNumber(id, this, rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
