/*
 * Turns Recipient objects into list items for three displays: an editable list, a read-only list
 * and a single preview item. Both full lists get a cell provider for each recipient from
 * toCellProvider. They read each recipient's comment expansion flag from the given map and drop
 * recipients that yield no provider or no item. The preview item puts the output of the injected
 * recipientsPreviewMapper and an optional trailing load-more cell into one
 * RecipientsPreviewListModel.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more.LoadMoreModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.toCellProvider
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_list.RecipientsPreviewListModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_list.RecipientsPreviewListVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_load_more.PreviewLoadMoreVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_load_more.PreviewLoadMoreViewHolder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@ExcludeFromCoverageGenerated
internal class RecipientsFactory(
    private val themedAppContext: SbisThemedContext,
    private val recipientsPreviewMapper: (List<Recipient>, () -> Unit) -> List<Item<out Any, out RecyclerView.ViewHolder>>
) {

    fun createRecipientsListForEdit(
        alreadyLoadedEmployees: List<Recipient>,
        commentIsExpanded: Map<UUID, Boolean>,
        revertCommentIsExpanded: (UUID) -> Unit,
        deleteAction: (UUID) -> Unit,
        clickAction: (UUID) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // Recipients are visited in input order, so the output keeps that order. The map call is
        // used only for the adds it makes into items.
        alreadyLoadedEmployees.map { recipient ->
            recipient.toCellProvider()?.let { cellProvider ->
                val isExpanded = commentIsExpanded[recipient.uuid] ?: false
                val item = cellProvider.getItemForEditList(
                    themedAppContext,
                    isExpanded,
                    revertCommentIsExpanded,
                    clickAction,
                    deleteAction
                )
                // A null item is skipped, so the result can be shorter than
                // alreadyLoadedEmployees.
                item?.let { items.add(it) }
            }
        }
        return items
    }

    fun createRecipientsListForShow(
        alreadyLoadedRecipients: List<Recipient>,
        commentIsExpanded: Map<UUID, Boolean>,
        revertCommentIsExpanded: (UUID) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> = buildList {
        // Follows the same path as the edit list, but the cells get no click or delete callbacks,
        // only the expand toggle.
        alreadyLoadedRecipients.map { recipient ->
            recipient.toCellProvider()?.let { cellProvider ->
                val isExpanded = commentIsExpanded[recipient.uuid] ?: false
                val item = cellProvider.getItemForShowList(
                    themedAppContext,
                    isExpanded,
                    revertCommentIsExpanded
                )
                item?.let { add(it) }
            }
        }
    }

    fun createRecipientsPreviewList(
        recipients: List<Recipient>,
        moreEmployeesCount: Int,
        clickAction: () -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The mapped previews come first and any load-more cell is appended last. For example,
        // moreEmployeesCount 3 adds one LoadMoreModel(3), while 0 or a negative count adds
        // nothing.
        val model = RecipientsPreviewListModel(
            recipients = recipientsPreviewMapper(recipients, clickAction) +
                    getShowMoreCellIfNeeded(moreEmployeesCount, clickAction)
        )
        // The model serves both as the displayed data and as the comparable.
        return Item(
            data = model,
            viewHolderHelper = RecipientsPreviewListVHHelper(),
            comparable = model,
            options = Options(static = true)
        )
    }


    /**
     * Returns a list of zero or one items so the result can be joined with + to the preview list.
     * The count must be greater than 0 to produce the cell, and the cell reuses the same
     * clickAction as the previews.
     */
    private fun getShowMoreCellIfNeeded(
        moreRecipientsCount: Int,
        clickAction: () -> Unit
    ): List<Item<LoadMoreModel, PreviewLoadMoreViewHolder>> =
        if (moreRecipientsCount > 0) listOf(
            Item(
                data = LoadMoreModel(
                    moreRecipientsCount
                ),
                viewHolderHelper = PreviewLoadMoreVHHelper(),
                options = Options(
                    clickAction = clickAction,
                )
            )
        ) else listOf()
}
