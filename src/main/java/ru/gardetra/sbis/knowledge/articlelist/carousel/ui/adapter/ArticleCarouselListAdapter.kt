/*
 * Builds view holders for the article carousel list. Item rows get a data-bound layout wired to
 * the action handler, and every other view type is left to Crud3Adapter. The bottom empty holder
 * is switched off when the adapter is constructed.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Адаптер для списка инструкторов/статей в карусели.
 *
 */
internal class ArticleCarouselListAdapter(
    private val itemActionHandler: ArticleCarouselActionHandler
) : Crud3Adapter() {

    init {
        // не нужно добавлять пустой холдер внизу списка
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // ArticleCarouselListVM reports VIEW_TYPE_ITEM (100), so its rows take this branch; any
        // other type falls through to the base adapter.
        return if (viewType == ArticleCarouselListViewType.VIEW_TYPE_ITEM) {
            val binding = UniversalTwoWayPaginationAdapter.createBinding(R.layout.knowledge_article_carousel_list_item, parent)
            // The handler is bound under BR.ArticleCarouselActionHandler, so the item layout must
            // declare a variable with that name for clicks to reach the handler.
            UniversalViewHolder(binding, BR.ArticleCarouselActionHandler, itemActionHandler)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
