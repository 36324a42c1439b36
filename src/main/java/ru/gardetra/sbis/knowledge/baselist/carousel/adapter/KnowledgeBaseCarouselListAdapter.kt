/*
 * Builds view holders for the carousel list. For each of the two carousel view types it inflates
 * the matching layout through UniversalTwoWayPaginationAdapter.createBinding and wraps it in a
 * UniversalViewHolder that binds the same action handler to the
 * BR.KnowledgeBaseCarouselActionHandler variable, so regular tiles and the "All" button talk to
 * one KnowledgeBaseCarouselActionHandler. Any other view type falls through to the Crud3Adapter
 * implementation.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListAllButtonVM
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Адаптер элементов ленты записей базы знаний для Карусели.
 *
 */
internal class KnowledgeBaseCarouselListAdapter(
        private val itemActionHandler: KnowledgeBaseCarouselActionHandler
) : Crud3Adapter() {

    init {
        // Clears the inherited mWithBottomEmptyHolder flag while the adapter is being built, so it
        // is already false before the first holder is created.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> =
            when (viewType) {
                KnowledgeBaseCarouselListViewType.VIEW_TYPE_ITEM ->
                    UniversalViewHolder(
                            UniversalTwoWayPaginationAdapter.createBinding(
                                    R.layout.knowledge_carousel_list_item,
                                    parent
                            ),
                            BR.KnowledgeBaseCarouselActionHandler,
                            itemActionHandler
                    )
                // The "All" button gets the same handler object under the same binding variable as
                // a regular item; only the inflated layout differs from the item branch.
                KnowledgeBaseCarouselListViewType.VIEW_TYPE_ALL_BUTTON ->
                    UniversalViewHolder(
                            UniversalTwoWayPaginationAdapter.createBinding(
                                    R.layout.knowledge_carousel_list_all_button_item,
                                    parent
                            ),
                            BR.KnowledgeBaseCarouselActionHandler,
                            itemActionHandler
                    )
                else -> super.onCreateViewHolder(parent, viewType)
            }
}
