/*
 * Maps LookRecordBean to the look_record table and back. The Properties ordinals, the column order
 * in createTable, the cursor offsets and the 1-based bind positions all follow one order, from id
 * at 0 to time at 8. Writes bind each getter's value at its ordinal plus one, and any null wrapper
 * or string is left unbound. Reads build a bean from consecutive cursor columns, starting at
 * offset. After an insert, the generated row id is copied back into the bean's id.
 */
package com.renviza.ads.app.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renviza.ads.app.bean.db.LookRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LookRecordBeanDao extends AbstractDao<LookRecordBean, Long> {

    public static final String TABLENAME = "look_record";

    
    /**
     * The first number in each Property is its column position and must stay in line with
     * createTable, bindValues and readEntity; only Id is marked as the primary key and maps to
     * _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ShortId = new Property(2, Long.class, "shortId",false, "SHORT_ID");
        public final static Property EpisodeNumber = new Property(3, int.class, "episodeNumber",false, "EPISODE_NUMBER");
        public final static Property CoverImage = new Property(4, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
        public final static Property Title = new Property(6, String.class, "title",false, "TITLE");
        public final static Property CollectSign = new Property(7, String.class, "collectSign",false, "COLLECT_SIGN");
        public final static Property Time = new Property(8, Long.class, "time",false, "TIME");
    }


    public LookRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LookRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string here gives a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int fields get NOT NULL columns, while Long and String fields stay nullable;
        // AUTOINCREMENT assigns the _id for rows inserted without one.
        db.execSQL("CREATE TABLE " + constraint + "\"look_record\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"SHORT_ID\" INTEGER," + // 2: shortId
                "\"EPISODE_NUMBER\" INTEGER NOT NULL ," + // 3: episodeNumber
                "\"COVER_IMAGE\" TEXT," + // 4: coverImage
                "\"TOTAL\" INTEGER NOT NULL ," + // 5: total
                "\"TITLE\" TEXT," + // 6: title
                "\"COLLECT_SIGN\" TEXT," + // 7: collectSign
                "\"TIME\" INTEGER);"); // 8: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"look_record\"");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LookRecordBean entity) {
        // Clearing first resets every parameter to NULL, so a reused statement cannot carry a
        // value from the previous entity into a field that is null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left as NULL, which lets SQLite pick a new key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
     
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
     
        Long shortId = entity.getShortId();
        if (shortId != null) {
            stmt.bindLong(3, shortId);
        }
        // Primitive fields are always bound, so an unset episode number is stored as 0.
        stmt.bindLong(4, entity.getEpisodeNumber());
     
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(5, coverImage);
        }
        stmt.bindLong(6, entity.getTotal());
     
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
     
        String collectSign = entity.getCollectSign();
        if (collectSign != null) {
            stmt.bindString(8, collectSign);
        }
     
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LookRecordBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LookRecordBean entity) {
        // Returns true once the bean has an id, whether from a cursor, a setter or
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key is the first of
        // them; a SQL NULL comes back as a Java null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LookRecordBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
     
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
     
        Long shortId = entity.getShortId();
        if (shortId != null) {
            stmt.bindLong(3, shortId);
        }
        stmt.bindLong(4, entity.getEpisodeNumber());
     
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(5, coverImage);
        }
        stmt.bindLong(6, entity.getTotal());
     
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
     
        String collectSign = entity.getCollectSign();
        if (collectSign != null) {
            stmt.bindString(8, collectSign);
        }
     
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity through the DAO.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public LookRecordBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; for example, with offset 0, title comes from column 6
        // and time from column 8. Nullable columns are checked with isNull so they map to null,
        // while the NOT NULL int columns use getInt directly.
        LookRecordBean entity = new LookRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shortId
            cursor.getInt(offset + 3), // episodeNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImage
            cursor.getInt(offset + 5), // total
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // collectSign
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LookRecordBean entity, int offset) {
        // Refreshes an existing object in place with the same column mapping, leaving isSelect
        // unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShortId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEpisodeNumber(cursor.getInt(offset + 3));
        entity.setCoverImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotal(cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCollectSign(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LookRecordBean entity, long rowId) {
        // Copies the rowid that SQLite assigned into the bean, so hasKey is true afterwards and
        // later updates or deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
}
