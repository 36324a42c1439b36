/*
 * Holds a repost on a news card: the source news's id, event data, nested content items and
 * whether it can be opened. It binds itself to its layout as one data binding variable. equals and
 * hashCode cover all four fields, so any change to them makes the item unequal to its earlier
 * copy.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.data.model.EventData

/**
 * Модель данных репоста на карточке новости: вложенные элементы исходной новости.
 *
 * @property repostUuid идентификатор исходной новости.
 */
class NewsRepostVM(
    val repostUuid: String
) : UniversalBindingItem(repostUuid) {
    /** Данные события исходной новости. */
    @JvmField
    var eventData: EventData? = null
    /** Элементы содержимого репоста. */
    @JvmField
    var itemList: MutableList<UniversalBindingItem> = ArrayList()
    /** Можно ли открыть исходную новость. */
    @JvmField
    var canOpen: Boolean = false

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST

    /**
     * Capacity 1 because exactly one variable is bound.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsRepostVM, this@NewsRepostVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as NewsRepostVM
        // itemList is compared element by element, in order.
        return repostUuid == other.repostUuid && eventData == other.eventData &&
            itemList == other.itemList && canOpen == other.canOpen
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold over the same fields equals uses, with null event data
        // counting as 0.
        var result = repostUuid.hashCode()
        result = 31 * result + (eventData?.hashCode() ?: 0)
        result = 31 * result + itemList.hashCode()
        result = 31 * result + canOpen.hashCode()
        return result
    }
}
