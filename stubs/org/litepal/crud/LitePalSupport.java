/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served by any registry): a model whose
 * plain fields are stored as one row of a SQLite table named after its class.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /** Updates the rows that match the condition, or inserts this object when none matches. */
    public boolean saveOrUpdate(String... conditions) {
        SQLiteDatabase db = LitePal.database(getClass());
        ContentValues values = toValues(false);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        if (where != null && db.update(LitePal.table(getClass()), values, where, args) > 0) {
            return true;
        }
        return save();
    }

    public boolean save() {
        // Always inserts a new row; LitePal updates the row of an object already saved.
        long rowId = LitePal.database(getClass()).insert(LitePal.table(getClass()), null, toValues(false));
        return rowId != -1;
    }

    private ContentValues toValues(boolean withId) {
        ContentValues values = new ContentValues();
        for (Field field : LitePal.columns(getClass())) {
            if (!withId && field.getName().equals("id")) continue;
            try {
                Object value = field.get(this);
                String column = LitePal.column(field);
                if (value == null) values.putNull(column);
                else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
                else values.put(column, value.toString());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }
}
