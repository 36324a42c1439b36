package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.item.data.NewsHeaderData
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType.VIEW_TYPE_MOTIVATION_HEADER

/** Модель заголовка блока поздравления. */
data class MotivationHeaderItem(val header: NewsHeaderData) :
    UniversalBindingItem(MotivationHeaderItem::class.java.name) {

    override fun getViewType() = VIEW_TYPE_MOTIVATION_HEADER

    /**
     * The header is set by the view holder, nothing is bound to the layout.
     */
    override fun createBindingVariables() = SparseArray<Any>(0)
}
