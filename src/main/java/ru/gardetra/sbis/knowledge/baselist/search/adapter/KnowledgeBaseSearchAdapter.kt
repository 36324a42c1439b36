/*
 * Creates view holders for the search results list. Article snippets and knowledge bases each get
 * their own layout, and each holder receives its click handler through a data-binding variable.
 * Any other view type is delegated to Crud3Adapter. KnowledgeBaseSearchMapper sets
 * VIEW_TYPE_SEARCH_BASE on base items, and that value is how they reach the second branch here.
 */
package ru.gardetra.sbis.knowledge.baselist.search.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseSearchViewType.VIEW_TYPE_SEARCH_ARTICLE_SNIPPET
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseSearchViewType.VIEW_TYPE_SEARCH_BASE
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Адаптер для списка отфильтрованных элементов c поисковой выдачей.
 *
 * @param baseActionHandler - обработчик действий для вью моделей баз знаний
 * @param articleActionHandler - обработчик действий для вью моделей сниппета статей
 */
class KnowledgeBaseSearchAdapter(
    private val baseActionHandler: KnowledgeBaseListActionHandler,
    private val articleActionHandler: KnowledgeBaseArticleSnippetActionHandler
    ) : Crud3Adapter() {

    /**
     * The view type decides both the inflated layout and which handler is attached, so the two can
     * never be mixed up for a row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            // The snippet layout gets articleActionHandler under its BR variable, so a tap on a
            // snippet row reaches the ViewModel's article handler.
            VIEW_TYPE_SEARCH_ARTICLE_SNIPPET -> UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_article_snippet_search_item,
                    parent
                ),
                BR.KnowledgeBaseArticleSnippetActionHandler,
                articleActionHandler
            )
            // Base results reuse the ordinary knowledge-base list item layout and receive
            // baseActionHandler through the matching BR variable.
            VIEW_TYPE_SEARCH_BASE -> UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_base_list_item,
                    parent
                ),
                BR.KnowledgeBaseListActionHandler,
                baseActionHandler
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
