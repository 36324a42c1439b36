/*
 * Item for the carousel button that opens the full article list. It has no bound data and its
 * change animation is off.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Модель отображения кнопки просмотра полного списка статей
 */
class KnowledgeBaseCarouselListAllButtonVM: UniversalBindingItem(KnowledgeBaseCarouselListAllButtonVM::class.java.toString()) {
    /**
     * View type 101 keeps it apart from the tiles' 100.
     */
    override fun getViewType() = 101

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray(0)
    }

    override fun supportChangeAnimation(other: Any?): Boolean = false

}
