/*
 * A stateless divider between person blocks. Every instance equals every other, so list
 * comparisons treat any two dividers as the same, unchanged item.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON_BLOCK_DIVIDER

/** Разделитель блока персон на блоке поздравления. */
class MotivationPersonBlockDividerItem :
    UniversalBindingItem(MotivationPersonBlockDividerItem::class.java.name) {

    override fun getViewType() = VIEW_TYPE_MOTIVATION_PERSON_BLOCK_DIVIDER

    /**
     * The layout gets no binding variables.
     */
    override fun createBindingVariables() = SparseArray<Any>(0)

    override fun equals(other: Any?): Boolean = other is MotivationPersonBlockDividerItem

    /**
     * The class hash keeps hashCode consistent with equals, which ignores instance state.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
