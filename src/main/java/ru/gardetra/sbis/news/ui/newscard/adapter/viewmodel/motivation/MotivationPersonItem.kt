package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonData
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON

/** Модель персоны на блоке поздравления. */
data class MotivationPersonItem(val model: MotivationPersonData) :
    UniversalBindingItem(model.uuid) {

    override fun getViewType() = VIEW_TYPE_MOTIVATION_PERSON

    /**
     * The person is set by the view holder, nothing is bound to the layout.
     */
    override fun createBindingVariables() = SparseArray<Any>(0)
}
