/*
 * Holds one short-drama watch-history entry: who watched, which drama and episode, its cover,
 * total episode count, title, a sign string and a time value. LookRecordBeanDao writes the nine
 * persisted fields through the getters and reads rows back through the nine-argument constructor.
 * The isSelect flag lives only in memory, starts as false and is not bound to any column.
 */
package com.renviza.ads.app.bean.db;

public class LookRecordBean {
    /**
     * Public nullable key: null means the row has not been inserted yet, which
     * LookRecordBeanDao.hasKey reports as false, and updateKeyAfterInsert fills it with the new
     * row id.
     */
    public Long id;
    private Long userId;
    private Long shortId; // 短剧id
    /**
     * Kept as a primitive int, so an unset value is 0; its column is NOT NULL and is always bound.
     */
    private int episodeNumber; // 剧集编号
    private String coverImage; // 封面图
    /**
     * Also a primitive int stored in a NOT NULL column, so it reads back as 0 rather than null
     * when unset.
     */
    private int total; // 总集数
    private String title; // 标题
    private String collectSign; // 标签
    private Long time; // 时间

    private boolean isSelect = false; // 是否选择

    /**
     * Leaves id null, so inserting this object lets the database assign _id through AUTOINCREMENT.
     */
    public LookRecordBean(Long userId, Long shortId, int episodeNumber, String coverImage, int total, String title, String collectSign, Long time) {
        this.userId = userId;
        this.shortId = shortId;
        this.episodeNumber = episodeNumber;
        this.coverImage = coverImage;
        this.total = total;
        this.title = title;
        this.collectSign = collectSign;
        this.time = time;
    }

    /**
     * Argument order matches the column order 0 to 8, which LookRecordBeanDao.readEntity depends
     * on when it builds a bean from a cursor row.
     */
    public LookRecordBean(Long id, Long userId, Long shortId, int episodeNumber,
                          String coverImage, int total, String title, String collectSign,
                          Long time) {
        this.id = id;
        this.userId = userId;
        this.shortId = shortId;
        this.episodeNumber = episodeNumber;
        this.coverImage = coverImage;
        this.total = total;
        this.title = title;
        this.collectSign = collectSign;
        this.time = time;
    }

    /**
     * The no-argument form leaves every field at its Java default: null wrappers, 0 ints and
     * isSelect false.
     */
    public LookRecordBean() {
    }

    public String getCollectSign() {
        return this.collectSign;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public Long getId() {
        return this.id;
    }

    public Long getShortId() {
        return this.shortId;
    }

    public Long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotal() {
        return this.total;
    }

    public Long getUserId() {
        return this.userId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setCollectSign(String collectSign) {
        this.collectSign = collectSign;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Only changes the in-memory flag; no DAO method shown reads or writes it, so it resets to
     * false on each load.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShortId(Long shortId) {
        this.shortId = shortId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
