/*
 * Describes one collected novel and its reading progress, with a flag for selection.
 */
package com.renviza.ads.app.bean

data class BookCollectBean(
        val collectId: String,//表id
        val coverImage: String,//封面
        val currentChapterIndex: Int,//当前章节
        val currentParagraphNum: Int,//当前章节阅读的段落数
        val finishedStatus: String,//完本状态
        val latestChapterName: String,//最新章节
        val novelId: String,//小说id
        val novelName: String,
        val totalChapterCount: Int,//更新总章节

        val isEmptyData: Boolean = false
) {
    /**
     * Declared in the body, so isSelect stays out of equals, hashCode and copy, and a copy starts
     * unselected.
     */
    var isSelect: Boolean = false
}
