/*
 * Builds view holders for the table article list. For the article view type, it inflates the
 * article table row layout and binds the action handler to the ArticleTableActionHandler binding
 * variable. Every other view type is created by Crud3Adapter.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Адаптер для табличного списка статей.
 * Добавляет тип [ArticleTableViewType.VIEW_TYPE_ARTICLE] для отображения статей.
 */
class ArticleTableAdapter(
    private val actionHandler: ArticleTableActionHandler
) : Crud3Adapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        if (viewType == ArticleTableViewType.VIEW_TYPE_ARTICLE) {
            return UniversalViewHolder<UniversalBindingItem>(
                UniversalTwoWayPaginationAdapter.createBinding(R.layout.knowledge_article_table_list_item, parent),
                BR.ArticleTableActionHandler,
                actionHandler
            )
        }
        // If the base adapter ever used the same value as VIEW_TYPE_ARTICLE, those rows would be
        // built with the article layout instead.
        return super.onCreateViewHolder(parent, viewType)
    }
}
