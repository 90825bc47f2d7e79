/*
 * Stand-in for LitePal's query entry point (LitePal is not served by any registry): where(...)
 * .find/findFirst, deleteAll and saveAll over a SQLite database of the app, one table per model
 * class with a column for each of its plain fields.
 */
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteDatabase db;
    private static android.app.Application openedFor;
    private static final Set<String> created = new HashSet<>();

    public static synchronized SQLiteDatabase database(Class<?> model) {
        // opened again when the Application changes (a new app under test)
        if (db == null || !db.isOpen() || openedFor != Utils.getApp()) {
            if (db != null && db.isOpen()) db.close();
            openedFor = Utils.getApp();
            // The file is always litepal.db and carries no version in this stub, whereas LitePal
            // takes the database name and version from litepal.xml.
            db = SQLiteDatabase.openOrCreateDatabase(Utils.getApp().getDatabasePath("litepal.db").getPath(), null);
            created.clear();
        }
        // A table is created once with the columns its model has then; a field added to the model
        // later gets no column here, unlike LitePal, which adds the column when the litepal.xml
        // version is raised.
        if (created.add(table(model))) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(model) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(model)) {
                if (!field.getName().equals("id")) sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String table(Class<?> model) {
        return model.getSimpleName().toLowerCase();
    }

    /** The column of a field: its name, with "_lpcolumn" after an SQL keyword (as LitePal does); BookChapter.index is the one the models have. */
    public static String column(Field field) {
        String name = field.getName();
        return name.equalsIgnoreCase("index") ? name + "_lpcolumn" : name;
    }

    public static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Only String, long, int, boolean, double and float (and their boxed types) become columns
     * here; LitePal also stores fields such as short, byte, char and java.util.Date, which this
     * stub leaves out of the table.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        return null;
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int deleteAll(Class<?> model, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database(model).delete(table(model), where, args);
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> models) {
        for (T model : models) model.save();
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> model) {
            String where = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> result = new ArrayList<>();
            try (Cursor cursor = database(model).query(table(model), null, where, args, null, null, "id")) {
                while (cursor.moveToNext()) result.add(read(model, cursor));
            }
            return result;
        }

        public <T> T findFirst(Class<T> model) {
            List<T> all = find(model);
            return all.isEmpty() ? null : all.get(0);
        }

        private static <T> T read(Class<T> model, Cursor cursor) {
            try {
                T item = model.getDeclaredConstructor().newInstance();
                for (Field field : columns(model)) {
                    int i = cursor.getColumnIndex(column(field));
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = field.getType();
                    if (t == String.class) field.set(item, cursor.getString(i));
                    else if (t == long.class || t == Long.class) field.set(item, cursor.getLong(i));
                    else if (t == int.class || t == Integer.class) field.set(item, cursor.getInt(i));
                    else if (t == boolean.class || t == Boolean.class) field.set(item, cursor.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) field.set(item, cursor.getDouble(i));
                    else if (t == float.class || t == Float.class) field.set(item, cursor.getFloat(i));
                }
                return item;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
