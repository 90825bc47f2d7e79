package com.renviza.ads.app.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renviza.ads.app.bean.db.NovelLookRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps NovelLookRecordBean to the novel_look_record table, keyed by the Long _id column.
 */
public class NovelLookRecordBeanDao extends AbstractDao<NovelLookRecordBean, Long> {

    public static final String TABLENAME = "novel_look_record";

    
    public static class Properties {
        /**
         * Ordinals 0..8 are the cursor column offsets used in readEntity and one less than the
         * bind indexes; all three must stay in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property NovelId = new Property(2, String.class, "novelId", false, "NOVEL_ID");
        public final static Property CurrentChapterIndex = new Property(3, int.class, "currentChapterIndex", false, "CURRENT_CHAPTER_INDEX");
        public final static Property CoverImage = new Property(4, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property TotalChapterCount = new Property(5, int.class, "totalChapterCount", false, "TOTAL_CHAPTER_COUNT");
        public final static Property NovelName = new Property(6, String.class, "novelName", false, "NOVEL_NAME");
        public final static Property LatestChapterName = new Property(7, String.class, "latestChapterName", false, "LATEST_CHAPTER_NAME");
        public final static Property Time = new Property(8, Long.class, "time", false, "TIME");
    }


    public NovelLookRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NovelLookRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CURRENT_CHAPTER_INDEX and TOTAL_CHAPTER_COUNT are NOT NULL, matching the two
        // primitive int fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"novel_look_record\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"NOVEL_ID\" TEXT," + // 2: novelId
                "\"CURRENT_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 3: currentChapterIndex
                "\"COVER_IMAGE\" TEXT," + // 4: coverImage
                "\"TOTAL_CHAPTER_COUNT\" INTEGER NOT NULL ," + // 5: totalChapterCount
                "\"NOVEL_NAME\" TEXT," + // 6: novelName
                "\"LATEST_CHAPTER_NAME\" TEXT," + // 7: latestChapterName
                "\"TIME\" INTEGER);"); // 8: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"novel_look_record\"");
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, NovelLookRecordBean entity) {
        // Bindings are cleared first because null fields are skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
     
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
     
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(3, novelId);
        }
        stmt.bindLong(4, entity.getCurrentChapterIndex());
     
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(5, coverImage);
        }
        stmt.bindLong(6, entity.getTotalChapterCount());
     
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(7, novelName);
        }
     
        String latestChapterName = entity.getLatestChapterName();
        if (latestChapterName != null) {
            stmt.bindString(8, latestChapterName);
        }
     
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(NovelLookRecordBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NovelLookRecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelLookRecordBean entity) {
        // Same binding order as the other bindValues overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
     
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
     
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(3, novelId);
        }
        stmt.bindLong(4, entity.getCurrentChapterIndex());
     
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(5, coverImage);
        }
        stmt.bindLong(6, entity.getTotalChapterCount());
     
        String novelName = entity.getNovelName();
        if (novelName != null) {
            stmt.bindString(7, novelName);
        }
     
        String latestChapterName = entity.getLatestChapterName();
        if (latestChapterName != null) {
            stmt.bindString(8, latestChapterName);
        }
     
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public NovelLookRecordBean readEntity(Cursor cursor, int offset) {
        NovelLookRecordBean entity = new NovelLookRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // novelId
            cursor.getInt(offset + 3), // currentChapterIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImage
            cursor.getInt(offset + 5), // totalChapterCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // novelName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // latestChapterName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NovelLookRecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNovelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentChapterIndex(cursor.getInt(offset + 3));
        entity.setCoverImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalChapterCount(cursor.getInt(offset + 5));
        entity.setNovelName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatestChapterName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NovelLookRecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
}
