/*
 * Backs the novel reader screen. openRead builds or refreshes the shared ReadBook.book from server
 * details and the saved LitePal copy. initData then looks for the starting chapter in locally
 * stored chapters, and saveChapterList replaces those chapters with the server's list. The
 * waitListLoad flag links the steps: it is raised when local data cannot place the reader, and the
 * next saveChapterList picks the chapter and starts loading. Network calls go through request and
 * post their results on EventLiveData fields the screen observes.
 */
package com.renviza.ads.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.renviza.ads.app.appViewModel
import com.renviza.ads.app.bean.BookDetailsBean
import com.renviza.ads.app.bean.BookMarkBean
import com.renviza.ads.app.bean.BookProcessBean
import com.renviza.ads.app.bean.Chapter
import com.renviza.ads.app.bean.ChapterBean
import com.renviza.ads.app.bean.db.NovelLookRecordBean
import com.renviza.ads.app.network.ParamsMap
import com.renviza.ads.app.network.apiService
import com.renviza.ads.reader.coroutine.Coroutine
import com.renviza.ads.reader.data.Book
import com.renviza.ads.reader.data.BookChapter
import com.renviza.ads.reader.data.ReadBook
import com.renviza.ads.reader.utils.BookHelp
import com.renviza.ads.app.bean.db.AppDatabase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import org.litepal.LitePal

class ReadDetailsViewModel : BaseViewModel() {

    val bookDetailsLiveData = EventLiveData<Pair<BookDetailsBean, Boolean>>()

    val chapterListLiveData = EventLiveData<ChapterBean>()

    val bookProgressLiveData = EventLiveData<BookProcessBean>()

    val collectLiveData = EventLiveData<Boolean>()

    /**
     * Keyed by chapterId as a string. It holds the index and resetPageOffset given to
     * getNovelContent until that chapter's response arrives, so the response can be matched to its
     * request.
     */
    val chapterPairs = mutableMapOf<String, Pair<Int, Boolean>>()

    private val firstLoginLiveData = EventLiveData<Boolean>()

    val bookmarkAddLiveData = EventLiveData<Boolean>()

    val bookmarkDeleteLiveData = EventLiveData<Boolean>()

    val bookmarkListLiveData = EventLiveData<List<BookMarkBean>>()

    /**
     * Raised when the reader cannot yet start from local data. saveChapterList checks it, clears
     * it, and then picks the chapter and starts content loading itself.
     */
    var waitListLoad = false

    /**
     * Set only by replaceBook, once content loading has been started; nothing in this class clears
     * it.
     */
    var needReload = false
        private set

    /**
     * Callers get only the read type; values are posted by completeFirstLogin.
     */
    fun getFirstLoginLiveData(): EventLiveData<Boolean> {
        return firstLoginLiveData
    }

    fun openRead(
        novel: BookDetailsBean,
        novelId: Long,
        chapterId: Long,
        readChapterId: Long,
        chapterNum: Int,
        paragraphNum: Int
    ) {
        // ReadBook.book is assigned before initData is called, so initData reuses it whenever the
        // bookId matches novelId.
        Coroutine.async {
            var book = findBook(novelId)
            // With no saved book, a fresh Book starts at readChapterId and paragraphNum.
            // waitListLoad is raised because no chapter list is known yet.
            if (book == null) {
                waitListLoad = true
                ReadBook.book = Book(
                    bookId = novel.novelId.toLong(),
                    name = novel.name,
                    info = novel.desc,
                    author = novel.author,
                    coverUrl = novel.coverImage,
                    secondTypename = novel.category,
                    totalChapterNum = chapterNum,
                    novelProcessName = if (novel.finishedStatus == "0") "已完结" else "连载中",
                    durChapterId = readChapterId,
                    durChapterPos = paragraphNum,
                    wordCount = novel.totalWordCount.toLong(),
                    isSelf = novel.ifCollected
                )
            } else {
                // A saved book keeps its own reading position. durChapterId is replaced by
                // readChapterId only when it is 0 or less, and durChapterPos only when it is 0.
                // Example: a saved durChapterId of 42 with readChapterId 7 stays 42.
                book = book.apply {
                    bookId = novel.novelId.toLong()
                    name = novel.name
                    info = novel.desc
                    author = novel.author
                    coverUrl = novel.coverImage
                    totalChapterNum = chapterNum
                    wordCount = novel.totalWordCount.toLong()
                    durChapterId = if (durChapterId > 0) durChapterId else readChapterId
                    isSelf = novel.ifCollected
                    secondTypename = novel.category
                    if (durChapterPos == 0) {
                        durChapterPos = paragraphNum
                    }
                    // finishedStatus "0" gives the first label and anything else the second, the
                    // same choice as in the new-book branch.
                    novelProcessName = if (novel.finishedStatus != "0") "连载中" else "已完结"
                }
                ReadBook.book = book
            }
            initData(novelId, chapterId)
            // Persists the book right after initData is started, without waiting for initData's
            // own coroutine.
            ReadBook.book?.upDao()
        }
    }

    fun queryChapters(nid: Long): List<BookChapter> {
        // Returns the stored chapters for one novel, or an empty list when none are saved.
        return LitePal.where("novelId = ?", nid.toString()).find(BookChapter::class.java)
    }

    /**
     * Null when the book has never been saved locally.
     */
    fun findBook(nid: Long): Book? {
        return LitePal.where("bookId = ?", nid.toString()).findFirst(Book::class.java)
    }

    private fun replaceBook(book: Book) {
        // Compared before ReadBook.upData swaps the book, so loadContent learns whether the same
        // novel was already loaded.
        val isSameNovel = ReadBook.book?.bookId == book.bookId
        ReadBook.upData(book)
        needReload = true
        ReadBook.loadContent(isSameNovel)
    }

    fun initData(nid: Long, chapterId: Long) {
        Coroutine.async {
            var book = ReadBook.book
            // Uses the in-memory book when its id matches; otherwise it falls back to the saved
            // copy, which may be null.
            if (book?.bookId != nid) {
                book = findBook(nid)
            }

            book?.apply {
                chapterList = queryChapters(nid)
                // An explicit chapterId wins and resets the position to 0. Otherwise the saved
                // durChapterId is looked up, and otherwise index 0 is used. indexOfFirst gives -1
                // when the id is not in the list.
                durChapterIndex = if (chapterId > 0) {
                    durChapterPos = 0
                    chapterList.indexOfFirst { it.chapterId == chapterId }
                } else if (durChapterId > 0) {
                    chapterList.indexOfFirst { it.chapterId == durChapterId }
                } else 0
                // The local list is used only if the chapter was found and its size equals
                // totalChapterNum. Example: totalChapterNum 120 with 118 saved chapters waits for
                // the server list instead.
                if (durChapterIndex < 0 || totalChapterNum != chapterList.size || chapterList.isEmpty()) {
                    //如果章节没找到的话
                    waitListLoad = true
                } else {
                    ReadBook.upMsg(null)
                    replaceBook(this)
                }
            } ?: kotlin.run {
                waitListLoad = true
            }
        }.onFinally {
            // Requests the server chapter list and the bookmarks once the block above has ended.
            getChapterList(nid.toString())
            getBookMarkItemList(nid.toString())
        }
    }

    fun saveChapterList(
        chapterBeanList: List<Chapter>,
        nid: Long,
        chapterId: Long
    ) {
        Coroutine.async {
            // Chapter indexes follow the order of chapterBeanList, starting at 0.
            val list = chapterBeanList.toBookChapters(nid)
            // The server list sets the chapter count, so a later initData size check compares
            // against the list saved below.
            ReadBook.book?.totalChapterNum = list.size
            ReadBook.chapterSize = list.size
            ReadBook.book?.chapterList = list
            LogUtils.d("mWaitListLoad:$waitListLoad")
            // This call picks the chapter and starts loading only when an earlier step deferred
            // opening. Otherwise the list is only stored.
            if (waitListLoad) {
                waitListLoad = false
                ReadBook.book?.apply {
                    // Same priority as initData: an explicit chapterId with a position reset, then
                    // the saved durChapterId, then 0.
                    durChapterIndex = if (chapterId > 0) {
                        ReadBook.book?.durChapterPos = 0
                        list.indexOfFirst { it.chapterId == chapterId }
                    } else if ((ReadBook.book?.durChapterId ?: 0) > 0) {
                        list.indexOfFirst { it.chapterId == ReadBook.book?.durChapterId }
                    } else 0
                }
                ReadBook.upMsg(null)
                ReadBook.book?.let { replaceBook(it) }
            }
            // Deleting before saving leaves exactly the new list stored for nid, with no rows left
            // over from a longer old list.
            LitePal.deleteAll(BookChapter::class.java, "novelId = ?", nid.toString())
            LitePal.saveAll(list)
            ReadBook.book?.upDao()
        }
    }

    /**
     * Builds BookChapter rows tied to nid, using each chapter's position in the list as its index.
     */
    private fun List<Chapter>.toBookChapters(nid: Long): List<BookChapter> {
        val list = mutableListOf<BookChapter>()
        forEachIndexed { index, chapter ->
            list.add(
                element = BookChapter(
                    novelId = nid,
                    chapterId = chapter.chapterId.toLong(),
                    title = chapter.chapterName,
                    index = index
                )
            )
        }
        return list
    }

    fun getBookDetails(novelId: String, onlyUpdate: Boolean = false) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        request({
            apiService.getBookDetails(params)
        }, {
            // Only details with sjStatus "1" enter the viewing history. Details are posted in both
            // cases, paired with onlyUpdate so observers can tell a refresh from a first load.
            if (it.sjStatus == "1") {
                saveLookRecord(it)
            }
            bookDetailsLiveData.postValue(Pair(it, onlyUpdate))
        })
    }

    fun saveLookRecord(dataBean: BookDetailsBean) {
        // Keeps one record per novelId. An existing record only gets a new time and is passed to
        // insert again. A new record stores the current user's id, which is null when no user is
        // set.
        val novelLookRecord = AppDatabase.getInstance().novelLookRecordDao().findByNovelId(dataBean.novelId.toLong())
        if (novelLookRecord == null) {
            val user = appViewModel.userLiveData.value
            val novelLookRecordBean = NovelLookRecordBean(
                user?.userId?.toLong(),
                dataBean.novelId,
                1,
                dataBean.coverImage,
                dataBean.totalChapterCount,
                dataBean.name,
                dataBean.latestChapterName,
                System.currentTimeMillis(),
            )
            AppDatabase.getInstance().novelLookRecordDao().insert(novelLookRecordBean)
        } else {
            novelLookRecord.time = System.currentTimeMillis()
            AppDatabase.getInstance().novelLookRecordDao().insert(novelLookRecord)
        }
    }

    fun getBookProgress(novelId: String) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        request({
            apiService.getBookProgress(params)
        }, {
            bookProgressLiveData.postValue(it)
        })
    }

    fun getChapterList(novelId: String) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        request({
            apiService.getChapterList(params)
        }, {
            chapterListLiveData.postValue(it)
        })
    }

    fun addNovelCollect(novelId: String) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        request({
            apiService.addNovelCollect(params)
        }, {
            collectLiveData.postValue(true)
        })
    }

    fun addBookMark(novelId: String, chapterId: String, content: String, segmentId: String) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        params.put("chapterId", chapterId)
        params.put("content", content)
        params.put("segmentId", segmentId)
        request({
            apiService.addBookmark(params)
        }, {
            bookmarkAddLiveData.postValue(it)
        })
    }

    fun deleteBookMark(bookmarkId: String) {
        val params = ParamsMap()
        params.put("bookmarkId", bookmarkId)
        request({
            apiService.deleteBookmark(params)
        }, {
            bookmarkDeleteLiveData.postValue(it)
        })
    }

    fun getBookMarkItemList(novelId: String) {
        val params = ParamsMap()
        params.put("novelId", novelId)
        request({
            apiService.getBookmarkList(params)
        }, {
            // ReadBook gets a non-null list, while observers receive the value exactly as
            // returned.
            ReadBook.bookMarkBeanList = it.orEmpty()
            bookmarkListLiveData.postValue(it)
        })
    }

    /**
     * 获取书籍内容
     */
    fun getNovelContent(novelId: String, chapterId: String, index: Int, resetPageOffset: Boolean) {
        // Recorded before the request so that the response, which carries its own chapterId, can
        // find the index it was asked for.
        chapterPairs[chapterId] = Pair(index, resetPageOffset)
        val params = ParamsMap()
        params.put("novelId", novelId)
        params.put("chapterId", chapterId)
        request({
            apiService.getNovelContent(params)
        }, {
            val pair = chapterPairs[it.chapterId]
            // With no entry for the response's chapterId, index 0 is used and the page offset is
            // not reset.
            val i = pair?.first ?: 0
            val chapter = ReadBook.book?.chapterList?.get(i)
            // The content is saved to the book's folder before contentLoadFinish runs, inside a
            // coroutine that may finish after the removal below.
            Coroutine.async {
                BookHelp.saveContent(ReadBook.book?.folderName ?: "", chapter?.fileName ?: "", it.content)
                ReadBook.contentLoadFinish(
                    i,
                    chapter?.title ?: "",
                    it.content,
                    resetPageOffset = pair?.second ?: false
                )
            }
            // The entry is removed under the requested chapterId as soon as the response is
            // handled.
            chapterPairs.remove(chapterId)
        })
    }

    fun completeFirstLogin() {
        val params = ParamsMap()
        request({
            apiService.completeFirstLogin(params)
        }, {
            // The success lambda posts true; the third lambda, passed as the error handler, posts
            // false.
            firstLoginLiveData.postValue(true)
        }, {
            firstLoginLiveData.postValue(false)
        })
    }

    /** The sign-in response of novel/subscribe; nothing sends it yet. */
    val subscribeResult = EventLiveData<Boolean>()

    /** True while the directory is being reloaded after the server changed it (upNovelDirectory). */
    var directoryRefresh = false
        private set

    fun setDirectoryRefresh(refresh: Boolean) {
        directoryRefresh = refresh
    }

    /**
     * A login finished in the reader (for the coin reward): the first-login reward is claimed and
     * the book's details and bookmarks are read again for the new user.
     */
    fun reloadAfterLogin() {
        completeFirstLogin()
        ReadBook.book?.let {
            // Passing true marks onlyUpdate, so details observers see this as a refresh rather
            // than a first load.
            getBookDetails(it.bookId.toString(), true)
            getBookMarkItemList(it.bookId.toString())
        }
    }

    /**
     * True when the current chapter has a price and the user is no novel member: novelSign "0"
     * marks a member, who reads and caches the whole book.
     */
    fun isChapterLocked(): Boolean {
        // An index out of range, a missing book or a missing chapter list counts as unlocked, and
        // a null price counts as 0.
        val chapter = ReadBook.book?.chapterList?.getOrNull(ReadBook.durChapterIndex) ?: return false
        return (chapter.price ?: 0.0) > 0.0 && appViewModel.userLiveData.value?.novelSign != "0"
    }
}
