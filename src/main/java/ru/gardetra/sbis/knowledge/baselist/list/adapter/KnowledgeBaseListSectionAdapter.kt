/*
 * Creates view holders for the knowledge base list section by choosing a layout from the view
 * type. Base item bindings also receive the action handler as the
 * BR.KnowledgeBaseListActionHandler variable, so the item layout can route clicks to it. The two
 * description layouts are bound without any handler.
 */
package ru.gardetra.sbis.knowledge.baselist.list.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Адаптер секции списка баз знаний.
 *
 * @property actionHandler Обработчик событий от элементов списка.
 */
internal class KnowledgeBaseListSectionAdapter(private val actionHandler: KnowledgeBaseListActionHandler) :
    Crud3Adapter() {

    /** @SelfDocumented */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            // Only this branch passes actionHandler to the holder, so click handling exists only
            // for knowledge base and folder rows.
            KnowledgeBaseListViewType.VIEW_TYPE_BASE -> {
                UniversalViewHolder(
                    UniversalTwoWayPaginationAdapter.createBinding(
                        R.layout.knowledge_base_list_item,
                        parent
                    ),
                    BR.KnowledgeBaseListActionHandler,
                    actionHandler
                )
            }
            // Description rows are display-only here, with no handler variable set on the binding.
            KnowledgeBaseListViewType.VIEW_TYPE_DESCRIPTION -> {
                UniversalViewHolder(
                    UniversalTwoWayPaginationAdapter.createBinding(
                        R.layout.knowledge_base_description_list_item,
                        parent
                    )
                )
            }
            // The widget description layout is chosen for headers whose V2 text the mapper turned
            // into a KnowledgeBaseWidgetDescriptionVM.
            KnowledgeBaseListViewType.VIEW_TYPE_WIDGET_DESCRIPTION -> {
                UniversalViewHolder(
                    UniversalTwoWayPaginationAdapter.createBinding(
                        R.layout.knowledge_base_widget_description_list_item,
                        parent
                    )
                )
            }
            else -> {
                // View types not listed here, VIEW_TYPE_CAROUSEL included, are created by
                // Crud3Adapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
