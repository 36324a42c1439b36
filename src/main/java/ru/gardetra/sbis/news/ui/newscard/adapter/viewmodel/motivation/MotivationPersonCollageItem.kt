package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCardViewType.VIEW_TYPE_MOTIVATION_PERSON_COLLAGE
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/** Модель коллажа персон на блоке поздравления. */
data class MotivationPersonCollageItem(val manager: SocnetPersonCollageLineViewManager) :
    UniversalBindingItem(MotivationPersonCollageItem::class.java.name) {

    override fun getViewType() = VIEW_TYPE_MOTIVATION_PERSON_COLLAGE

    /**
     * The collage is set by the view holder, nothing is bound to the layout.
     */
    override fun createBindingVariables() = SparseArray<Any>(0)
}
