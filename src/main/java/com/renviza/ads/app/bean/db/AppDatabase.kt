package com.renviza.ads.app.bean.db

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.renviza.ads.app.bean.greendao.DaoMaster
import com.renviza.ads.app.bean.greendao.DaoSession
import com.renviza.ads.app.bean.greendao.LookRecordBeanDao
import com.renviza.ads.app.bean.greendao.NovelLookRecordBeanDao

/**
 * The app's local database "app.db" (greenDAO): the drama watch history (look_record, one row per
 * shortId, with its collect flag) and the novel reading history (novel_look_record, one row per
 * novelId). Calls run on the caller's thread.
 */
object AppDatabase {

    private const val NAME = "app.db"

    private var openedFor: Context? = null
    private var session: DaoSession? = null

    @JvmStatic
    fun getInstance(): AppDatabase = this

    @JvmStatic
    fun getDatabase(): AppDatabase = this

    fun lookRecordDao(): LookRecordDao = LookRecordDao

    fun novelLookRecordDao(): NovelLookRecordDao = NovelLookRecordDao

    /** Opened on first use; opened again when the Application changes (a new app under test). */
    @Synchronized
    private fun session(): DaoSession {
        val app = Utils.getApp()
        val current = session
        if (current != null && openedFor === app) return current
        current?.database?.close()
        return DaoMaster.newDevSession(app, NAME).also {
            session = it
            openedFor = app
        }
    }

    /** Drama watch history. collectSign is "1" for a collected drama, "0" otherwise. */
    object LookRecordDao {
        private val dao: LookRecordBeanDao get() = session().lookRecordBeanDao

        fun findByShortId(shortId: Long): LookRecordBean? =
            dao.queryBuilder().where(LookRecordBeanDao.Properties.ShortId.eq(shortId))
                .limit(1).list().firstOrNull()

        /** Insert or replace: a bean without an id takes the id of the row with its shortId. */
        fun insert(bean: LookRecordBean) {
            if (bean.id == null) bean.id = bean.shortId?.let { findByShortId(it)?.id }
            dao.insertOrReplace(bean)
        }

        /** Deletes the given records (the history edit screen's delete). */
        fun deleteAll(beans: List<LookRecordBean>) {
            dao.deleteByKeyInTx(beans.mapNotNull { it.id })
        }

        /** Marks the records of these dramas collected, after the server added them. */
        fun insertIds(shortIds: List<Long>) = setCollectSign(shortIds, "1")

        /** Marks the records of these dramas not collected, after the server removed them. */
        fun removeIds(shortIds: List<Long>) = setCollectSign(shortIds, "0")

        fun setCollected(shortId: Long, collected: Boolean) =
            setCollectSign(listOf(shortId), if (collected) "1" else "0")

        private fun setCollectSign(shortIds: List<Long>, sign: String) {
            if (shortIds.isEmpty()) return
            val rows = dao.queryBuilder().where(LookRecordBeanDao.Properties.ShortId.`in`(shortIds)).list()
            rows.forEach { it.collectSign = sign }
            dao.updateInTx(rows)
        }

        /** Page pageNum (from 1) of pageSize records, newest first. */
        fun queryPage(pageNum: Int, pageSize: Int): List<LookRecordBean> =
            dao.queryBuilder().orderDesc(LookRecordBeanDao.Properties.Time, LookRecordBeanDao.Properties.Id)
                .limit(pageSize).offset((pageNum.coerceAtLeast(1) - 1) * pageSize).list()

        /** The most recently watched drama, or null when the history is empty. */
        fun getLatest(): LookRecordBean? = queryPage(1, 1).firstOrNull()
    }

    /** Novel reading history; novelId is stored as text. */
    object NovelLookRecordDao {
        private val dao: NovelLookRecordBeanDao get() = session().novelLookRecordBeanDao

        fun findByNovelId(novelId: Long): NovelLookRecordBean? = find(novelId.toString())

        fun queryByNovelId(novelId: Long): NovelLookRecordBean? = findByNovelId(novelId)

        fun update(bean: NovelLookRecordBean) {
            dao.update(bean)
        }

        /** Insert or replace: a bean without an id takes the id of the row with its novelId. */
        fun insert(bean: NovelLookRecordBean) {
            if (bean.id == null) bean.id = bean.novelId?.let { find(it)?.id }
            dao.insertOrReplace(bean)
        }

        private fun find(novelId: String): NovelLookRecordBean? =
            dao.queryBuilder().where(NovelLookRecordBeanDao.Properties.NovelId.eq(novelId))
                .limit(1).list().firstOrNull()

        /** Deletes the given records (the reading history edit screen's delete). */
        fun deleteAll(beans: List<NovelLookRecordBean>) {
            dao.deleteByKeyInTx(beans.mapNotNull { it.id })
        }

        /** Page pageNum (from 1) of pageSize records, newest first. */
        fun queryPage(pageNum: Int, pageSize: Int): List<NovelLookRecordBean> =
            dao.queryBuilder().orderDesc(NovelLookRecordBeanDao.Properties.Time, NovelLookRecordBeanDao.Properties.Id)
                .limit(pageSize).offset((pageNum.coerceAtLeast(1) - 1) * pageSize).list()
    }
}
