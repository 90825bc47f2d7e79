package com.renviza.ads.app.bean.db

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The watch history (job 25) is stored through the app's greenDAO layer: saving a drama again
 * updates its one row, the newest record comes first, and collecting marks the stored row.
 */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryStoreTest {

    @Test
    fun watchRecordsKeepOneRowPerDramaNewestFirst() {
        val dao = AppDatabase.getInstance().lookRecordDao()
        // The third insert has shortId 100 again. It updates the first row to episode 5 and time
        // 3000 rather than adding a third row.
        dao.insert(LookRecordBean(1L, 100L, 1, "a.png", 20, "First", "0", 1_000L))
        dao.insert(LookRecordBean(1L, 200L, 3, "b.png", 30, "Second", "0", 2_000L))
        dao.insert(LookRecordBean(1L, 100L, 5, "a.png", 20, "First", "0", 3_000L))

        val page = dao.queryPage(1, 10)
        // Time 3000 for 100 comes before time 2000 for 200.
        assertEquals(listOf(100L, 200L), page.map { it.shortId })
        assertEquals(5, dao.findByShortId(100L)!!.episodeNumber)
        assertEquals(100L, dao.getLatest()!!.shortId)

        dao.setCollected(200L, true)
        // Collected is stored as the text "1".
        assertEquals("1", dao.findByShortId(200L)!!.collectSign)
    }
}
