/*
 * Saves a batch of chapters to the local cache in list order and posts progress to the view model.
 * After the last entry it asks for the next batch, until the book's final chapter arrives.
 */
package com.renviza.ads.app.event

import com.renviza.ads.app.bean.NovelDetailBean
import com.renviza.ads.app.bean.NovelsOfflineCachingBean
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.utils.BookHelp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 按顺序缓存顺序数据
 * @param novelContentList 小说数据
 * @param model 视图模型
 */
suspend fun cacheNovelChapters(
    novelContentList: List<NovelDetailBean>,
    model: AppViewModel
) {
    for (index in novelContentList.indices) {
        val bean = novelContentList[index]
        // Chapters that are already cached are not written again.
        if (!BookHelp
                .isCached(bean.novelId, bean.chapterName, bean.chapterId)
        ) {
            BookHelp.saveChapter(bean.getFolderName(), bean.getFileName(), bean.content)
        }

        // A sort equal to the chapter count marks the final chapter, so this posts state 2 at 100
        // percent and stops caching.
        if (bean.sort == ReadBook.book!!.chapterList.size) {
            model.novelCacheLiveData.postValue(NovelsOfflineCachingBean(2, 100, bean.novelId))
            model.caching = false
            break
        }

        // For example, sort 7 of 30 chapters gives 0.2333, which rounds to 0.23 and then becomes
        // 23.
        val progress = BigDecimal(bean.sort).divide(BigDecimal(ReadBook.book!!.chapterList.size), 2, RoundingMode.HALF_UP)
            .multiply(BigDecimal(100)).toInt()

        model.novelCacheLiveData.postValue(NovelsOfflineCachingBean(1, progress, bean.novelId))

        if (index == novelContentList.lastIndex) {
            model.cacheOneChapterContent(bean.novelId, bean.sort)
        }
    }
}
