// Stand-in for LitePal (org.litepal), which no registry serves: a small object mapper on
// android.database.sqlite with one table per model class, covering only what the app calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        helper = null;
        createdTables.clear();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(modelClass.getSimpleName(), "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** Opens the database and creates the table of modelClass the first time it is used. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            // Name and version are fixed here and onUpgrade does nothing, whereas LitePal reads
            // both from litepal.xml and alters tables when that version rises.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each table is made on the first use of its class, and a table that already exists keeps
        // its old columns; LitePal creates the tables of the classes mapped in litepal.xml.
        if (!createdTables.contains(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(")").toString());
            createdTables.add(modelClass);
        }
        return db;
    }

    /** Rows of modelClass matching where (null for all), ordered by id. */
    static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        List<T> result = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        Field idField = idField(modelClass);
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    readColumn(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, model);
                }
                if (idField != null) {
                    idField.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /** The values of every column field of model. */
    public static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** The declared long field named id, or null if the class has none. */
    public static Field idField(Class<?> modelClass) {
        try {
            Field field = modelClass.getDeclaredField("id");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.getName().equals("id")
                    || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /** TEXT for String, INTEGER for int and long; other field types get no column. */
    private static String sqlType(Class<?> type) {
        // Fields of types such as boolean, float, double or Date get no column in this stub,
        // though LitePal stores them.
        if (type == String.class) {
            return "TEXT";
        }
        return type == int.class || type == long.class ? "INTEGER" : null;
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object model)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class) {
            field.setInt(model, cursor.getInt(index));
        } else {
            field.setLong(model, cursor.getLong(index));
        }
    }
}
