/*
 * Puts the collage expand button into the card list as an item whose data-class equality and hash
 * come from actionExpand alone.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType.VIEW_TYPE_MOTIVATION_EXPAND_COLLAGE

/** Модель кнопки раскрытия коллажа на блоке поздравления. */
data class MotivationExpandCollageItem(val actionExpand: Boolean) :
    UniversalBindingItem(MotivationExpandCollageItem::class.java.name) {

    override fun getViewType() = VIEW_TYPE_MOTIVATION_EXPAND_COLLAGE
    /**
     * An empty array, so the layout gets no binding variables from this item.
     */
    override fun createBindingVariables() = SparseArray<Any>(0)
}
