/*
 * Sets up the greenDAO database that holds the two history tables at schema version 2.
 * createAllTables and dropAllTables run each DAO's own DDL. OpenHelper creates both tables when
 * the database file is first made. DevOpenHelper handles any version change by dropping and
 * recreating the tables, which deletes every stored row. A DaoMaster registers both DAO classes,
 * so newSession can hand their configs to a DaoSession.
 */
package com.renviza.ads.app.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; a database stored with a lower version triggers onUpgrade, which
     * under DevOpenHelper wipes all records.
     */
    public static final int SCHEMA_VERSION = 2;

    
    /**
     * With ifNotExists true, each CREATE gets IF NOT EXISTS, so running it on tables that already
     * exist does not fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        LookRecordBeanDao.createTable(db, ifNotExists);
        NovelLookRecordBeanDao.createTable(db, ifNotExists);
    }

    
    public static void dropAllTables(Database db, boolean ifExists) {
        LookRecordBeanDao.dropTable(db, ifExists);
        NovelLookRecordBeanDao.dropTable(db, ifExists);
    }

    
    /**
     * Builds a new DevOpenHelper on each call and opens a writable database, so any upgrade here
     * drops existing data.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because onCreate runs only for a brand-new database that has no tables yet.
            createAllTables(db, false);
        }
    }

    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the drop from failing on a missing table, and the tables must be
            // dropped before onCreate can recreate them.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    
    /**
     * Wraps the raw Android database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap; DaoSession looks up and clones these entries, so an
        // unregistered DAO would make that lookup return null.
        registerDaoClass(LookRecordBeanDao.class);
        registerDaoClass(NovelLookRecordBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope lets a session return the same object when it loads the same row more than
        // once.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
