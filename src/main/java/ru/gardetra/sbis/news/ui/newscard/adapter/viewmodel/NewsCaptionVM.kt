/*
 * Holds the date and privacy flags shown in a news header and exposes itself to data binding as a
 * single variable. Equality is defined by those two fields, so two captions with equal date and
 * flags count as the same content.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Модель данных шапки новости для отображения на UI.
 */
internal class NewsCaptionVM : UniversalBindingItem(NewsCaptionVM::class.java.name) {
    /** Дата. */
    @JvmField
    var date: Spannable? = null
    /** флаги приватности. */
    @JvmField
    var feedFlags: FeedFlags? = null

    /**
     * View type 0 marks the caption row among the card's item types.
     */
    override fun getViewType(): Int = 0

    override fun createBindingVariables(): SparseArray<Any> =
            SparseArray<Any>(1).apply {
                put(BR.NewsCaptionVM, this@NewsCaptionVM)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewsCaptionVM

        // Dates are compared with CommonUtils.equals and flags with ==; a difference in either
        // makes the items unequal.
        if (!CommonUtils.equals(date, other.date)) return false
        if (feedFlags != other.feedFlags) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a null date and null flags give 31 * 0 + 0 = 0.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (feedFlags?.hashCode() ?: 0)
        return result
    }
}
