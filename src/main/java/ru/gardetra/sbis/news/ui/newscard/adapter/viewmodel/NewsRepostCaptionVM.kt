/*
 * Adapter item for a repost header that binds itself under BR.NewsRepostCaptionVM and compares by
 * date and author text.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR

/**
 * Модель данных шапки репоста: автор и дата исходной новости.
 */
class NewsRepostCaptionVM : UniversalBindingItem(NewsRepostCaptionVM::class.java.name) {
    /** Дата публикации. */
    @JvmField
    var date: String? = null
    /** Автор. */
    @JvmField
    var authorInfo: Spannable? = null

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_CAPTION

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsRepostCaptionVM, this@NewsRepostCaptionVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one; author text
        // is compared through CommonUtils.equals.
        if (javaClass != other?.javaClass) return false
        other as NewsRepostCaptionVM
        return date == other.date && CommonUtils.equals(authorInfo, other.authorInfo)
    }

    /**
     * Combines the two hashes as 31 times the date hash plus the author hash; with both fields
     * null the result is 0.
     */
    override fun hashCode(): Int = 31 * (date?.hashCode() ?: 0) + (authorInfo?.hashCode() ?: 0)
}
