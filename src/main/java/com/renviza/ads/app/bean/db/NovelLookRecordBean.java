/*
 * Holds one novel reading-history entry: the user, the novel id as a string, the current chapter
 * index, the cover, the total chapter count, the novel name, the latest chapter name and a time
 * value. DaoSession registers this class with NovelLookRecordBeanDao, so it is persisted alongside
 * LookRecordBean. It mirrors LookRecordBean, except that the content id is a String rather than a
 * Long. It also differs by tracking chapters instead of episodes. Like LookRecordBean, it carries
 * an isSelect flag that only exists in memory.
 */
package com.renviza.ads.app.bean.db;

public class NovelLookRecordBean {
    /**
     * Public nullable key. It stays null until the object has been stored and given a row id.
     */
    public Long id;
    private Long userId;
    private String novelId; // 小说id
    /**
     * A primitive int, so an unset value is 0, never null.
     */
    private int currentChapterIndex; // 当前章节索引
    private String coverImage; // 封面图
    /**
     * A primitive int as well; it defaults to 0 when not given.
     */
    private int totalChapterCount; // 总章节数
    private String novelName; // 小说名称
    private String latestChapterName; // 最新章节名称
    private Long time; // 时间

    /**
     * Starts false for every new or loaded object and is changed only through setSelect.
     */
    private boolean isSelect = false; // 是否选择


    /**
     * Omits id, leaving it null, for building an entry that has not been stored yet.
     */
    public NovelLookRecordBean(final Long userId, final String novelId, final int currentChapterIndex, final String coverImage, final int totalChapterCount, final String novelName, final String latestChapterName, final Long time) {
        this.userId = userId;
        this.novelId = novelId;
        this.currentChapterIndex = currentChapterIndex;
        this.coverImage = coverImage;
        this.totalChapterCount = totalChapterCount;
        this.novelName = novelName;
        this.latestChapterName = latestChapterName;
        this.time = time;
    }

    /**
     * Takes every field including id, in the same order as the no-id form with id in front.
     */
    public NovelLookRecordBean(Long id, Long userId, String novelId, int currentChapterIndex, String coverImage,
            int totalChapterCount, String novelName, String latestChapterName, Long time) {
        this.id = id;
        this.userId = userId;
        this.novelId = novelId;
        this.currentChapterIndex = currentChapterIndex;
        this.coverImage = coverImage;
        this.totalChapterCount = totalChapterCount;
        this.novelName = novelName;
        this.latestChapterName = latestChapterName;
        this.time = time;
    }

    /**
     * Leaves all fields at their Java defaults: null references, 0 for the ints and isSelect
     * false.
     */
    public NovelLookRecordBean() {
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public int getCurrentChapterIndex() {
        return this.currentChapterIndex;
    }

    public Long getId() {
        return this.id;
    }

    public String getLatestChapterName() {
        return this.latestChapterName;
    }

    public String getNovelId() {
        return this.novelId;
    }

    public String getNovelName() {
        return this.novelName;
    }

    public Long getTime() {
        return this.time;
    }

    public int getTotalChapterCount() {
        return this.totalChapterCount;
    }

    public Long getUserId() {
        return this.userId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCurrentChapterIndex(int currentChapterIndex) {
        this.currentChapterIndex = currentChapterIndex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatestChapterName(String latestChapterName) {
        this.latestChapterName = latestChapterName;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    /**
     * Only flips the in-memory selection flag and touches no stored field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTotalChapterCount(int totalChapterCount) {
        this.totalChapterCount = totalChapterCount;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
