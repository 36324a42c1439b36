/*
 * Builds view holders for the fast access list from the view type of each bound item. Base rows
 * and article snippet rows share the list item layout and get the action handler bound as a layout
 * variable. The empty placeholder and the two section headers each use their own layout without a
 * handler. Any other view type is left to Crud3Adapter.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_EMPTY_ITEM
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_ARTICLE_SNIPPET
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_BASE
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_FAVOURITE_HEADER
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_ARTICLE_SNIPPET
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_BASE
import ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter.KnowledgeBaseFastAccessViewType.VIEW_TYPE_LAST_HEADER
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * baseActionHandler goes into every base and snippet row holder, so all such rows report their
 * actions to this one handler instance.
 */
class KnowledgeBaseFastAccessSectionAdapter(private val baseActionHandler: KnowledgeBaseListActionHandler) : Crud3Adapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> {

        // Each branch returns directly. View types outside the seven fast access constants reach
        // super.onCreateViewHolder, so those rows get whatever holders the parent adapter makes.
        when (viewType) {
            // KnowledgeBaseFastAccessMapper returns a KnowledgeBaseVM for all four of these types,
            // so one layout and one handler variable serve both the favourite and the last
            // sections.
            VIEW_TYPE_LAST_BASE, VIEW_TYPE_FAVOURITE_BASE,
            VIEW_TYPE_FAVOURITE_ARTICLE_SNIPPET, VIEW_TYPE_LAST_ARTICLE_SNIPPET -> return UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_base_list_item,
                    parent
                ), BR.KnowledgeBaseListActionHandler, baseActionHandler
            )

            // The empty placeholder and the two headers below are built with no action handler
            // variable.
            VIEW_TYPE_EMPTY_ITEM -> return UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_base_fast_access_empty_item,
                    parent
                )
            )

            VIEW_TYPE_FAVOURITE_HEADER -> return UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_base_fast_access_section_header_favourite,
                    parent
                )
            )

            VIEW_TYPE_LAST_HEADER -> return UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.knowledge_base_fast_access_section_header_last,
                    parent
                )
            )

            else -> return super.onCreateViewHolder(parent, viewType)

        }
    }
}
