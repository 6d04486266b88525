// Stand-in for LitePal's LitePalSupport (org.litepal.crud), which no registry serves: the base
// class of the app's models; save() inserts the row, or updates it when its id row exists.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public abstract class LitePalSupport {

    /**
     * Associated models are left unsaved here; LitePal's save() also stores them.
     */
    public boolean save() {
        String table = getClass().getSimpleName();
        SQLiteDatabase db = LitePal.database(getClass());
        ContentValues values = LitePal.toValues(this);
        Field idField = LitePal.idField(getClass());
        try {
            long id = idField == null ? 0 : idField.getLong(this);
            if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            long newId = db.insert(table, null, values);
            if (newId == -1) {
                return false;
            }
            if (idField != null) {
                idField.setLong(this, newId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
