/*
 * Holds a news caption's author info, date and feed flags as mutable fields, and compares captions
 * by all three values.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.text.Spannable

import kotlin.jvm.JvmField

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * View-model, представляющая модель для отображения заголовка новости (время публикации, способ публикации и т.д.)
 */
class CaptionVM {

    @JvmField
    var authorInfo: Spannable? = null
    @JvmField
    var date: Spannable? = null
    @JvmField
    var feedFlags: FeedFlags? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // CaptionVM.
        if (javaClass != other?.javaClass) return false

        other as CaptionVM

        if (!CommonUtils.equals(authorInfo, other.authorInfo)) return false
        if (!CommonUtils.equals(date, other.date)) return false
        if (feedFlags != other.feedFlags) return false

        return true
    }

    /**
     * Hashes only authorInfo and date, so captions that differ only in feedFlags share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = authorInfo?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}
