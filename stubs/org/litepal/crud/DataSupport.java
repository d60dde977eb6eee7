// Stand-in for LitePal's DataSupport (org.litepal.android:core), not served by any registry here: the base of
// the app's stored beans. Each subclass is a table of the same name in one SQLite database, made (and widened)
// on first use from the class's int/long/short/float/double/boolean/String fields; a field named id gets the
// row id. save() inserts a new object and updates a saved one; where/select(...).limit(..).find(Class) query;
// deleteAll removes rows; saveAll saves a collection in one transaction.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSupport {
    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<String> tables = new HashSet<>();
    private static final Map<Class<?>, Map<String, Field>> fieldCache = new HashMap<>();

    transient long baseObjId;

    public synchronized boolean save() {
        try {
            store(db(getClass()), this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return;
        SQLiteDatabase db = db(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) store(db(model.getClass()), model);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(modelClass.getSimpleName(), clause(conditions), args(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Stored fields by lower-case column name; "id" is the row id. */
    static synchronized Map<String, Field> fields(Class<?> modelClass) {
        Map<String, Field> fields = fieldCache.get(modelClass);
        if (fields != null) return fields;
        fields = new HashMap<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                String key = f.getName().toLowerCase();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || fields.containsKey(key)) continue;
                f.setAccessible(true);
                fields.put(key, f);
            }
        }
        fieldCache.put(modelClass, fields);
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "text";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "integer";
        return null;
    }

    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (context == null) throw new IllegalStateException("the Application must extend LitePalApplication");
        if (helper == null || helperContext != context) {
            helperContext = context;
            tables.clear();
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
        String table = modelClass.getSimpleName();
        if (tables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id integer primary key autoincrement)");
            Set<String> have = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            while (cursor.moveToNext()) have.add(cursor.getString(1).toLowerCase());
            cursor.close();
            for (Map.Entry<String, Field> e : fields(modelClass).entrySet()) {
                if (have.contains(e.getKey())) continue;
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + e.getValue().getName() + "\" "
                        + sqlType(e.getValue().getType()));
            }
        }
        return db;
    }

    private static void store(SQLiteDatabase db, DataSupport model) {
        String table = model.getClass().getSimpleName();
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : fields(model.getClass()).entrySet()) {
                if (e.getKey().equals("id")) continue;
                Object v = e.getValue().get(model);
                String column = e.getValue().getName();
                if (v == null) values.putNull(column);
                else if (v instanceof Float || v instanceof Double) values.put(column, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(column, ((Number) v).longValue());
                else if (v instanceof Boolean) values.put(column, (Boolean) v ? 1 : 0);
                else values.put(column, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.baseObjId > 0
                && db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) return;
        model.assignId(db.insertOrThrow(table, null, values));
    }

    void assignId(long id) {
        baseObjId = id;
        Field f = fields(getClass()).get("id");
        if (f == null) return;
        try {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) f.set(this, (int) id);
            else if (t == long.class || t == Long.class) f.set(this, id);
        } catch (IllegalAccessException ignored) {
        }
    }

    static <T> List<T> read(Cursor cursor, Class<T> modelClass) {
        Map<String, Field> fields = fields(modelClass);
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T model = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i).toLowerCase();
                    if (column.equals("id")) {
                        ((DataSupport) model).assignId(cursor.getLong(i));
                        continue;
                    }
                    Field f = fields.get(column);
                    if (f == null || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                    else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
                    else f.set(model, cursor.getInt(i) != 0);
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
