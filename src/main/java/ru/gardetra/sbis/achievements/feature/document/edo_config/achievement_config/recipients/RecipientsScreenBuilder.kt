/*
 * Turns a RecipientsExtensionState into the list items of the recipients section. createScreen
 * picks the edit layout when buildEditScreen is true; otherwise it picks the show layout, which is
 * expanded or collapsed by state.isExpanded. Both layouts start with a header item whose gestures
 * are blocked and whose helper gets the list-expansion callback. The caller supplies the callbacks
 * for toggling, comment expansion and loading, while delete and edit clicks in the edit layout go
 * to the injected EventListener as events. The builder holds no state of its own, so each call
 * rebuilds the whole list from the state it is given.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients

import java.util.UUID

import javax.inject.Inject

import kotlin.math.max

import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more.createLoadMoreItem
import ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header.createRecipientsListHeaderModel
import ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header.RecipientsListHeaderVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Cap on the names in the collapsed preview, and the base for its remainder count.
 */
internal const val MAX_PREVIEW_RECIPIENTS_COUNT = 10

@ExcludeFromCoverageGenerated
@AchievementFragmentScope
internal class RecipientsScreenBuilder @Inject constructor(
    private val recipientsFactory: RecipientsFactory,
    private val eventListener: EventListener,
) {

    /**
     * Counts recipients beyond the preview, clamped at zero: 25 total gives 15, and 7 total gives
     * 0 rather than -3.
     */
    private fun getRecipientsMoreCountForPreview(totalEmployeesAmount: Int): Int {
        return max(totalEmployeesAmount - MAX_PREVIEW_RECIPIENTS_COUNT, 0)
    }

    /**
     * Lists all loaded recipients, with their comment-expansion flags, through the factory. A
     * single load-more item is added after them only while hasMoreRecipients is true, carrying
     * notLoadedRecipientCount, showLoadRecipients and the load callback.
     */
    private fun createExpandedRecipientsList(
        state: RecipientsExtensionState,
        revertEmployeeCommentExpanded: (UUID) -> Unit,
        loadMoreEmployees: () -> Unit,
    ): List<Item<*, *>> {
        return recipientsFactory.createRecipientsListForShow(
            state.alreadyLoadedRecipients,
            state.commentIsExpanded,
            revertEmployeeCommentExpanded
        ) +
                if (state.hasMoreRecipients) listOf(
                    createLoadMoreItem(
                        state.notLoadedRecipientCount,
                        state.showLoadRecipients,
                        loadMoreEmployees
                    )
                ) else emptyList()
    }

    /**
     * Returns exactly one item, holding at most the first ten loaded recipients. The remainder
     * comes from totalRecipientsAmount rather than the loaded list size, so recipients not yet
     * loaded are counted too.
     */
    private fun createPreviewRecipientsList(
        alreadyLoadedRecipients: List<Recipient>,
        totalRecipientsAmount: Int,
        revertRecipientsExpanded: () -> Unit,
    ): List<Item<*, *>> {
        //Отображаем первые 10 имен
        return listOf(
            recipientsFactory.createRecipientsPreviewList(
                alreadyLoadedRecipients.take(MAX_PREVIEW_RECIPIENTS_COUNT),
                getRecipientsMoreCountForPreview(totalRecipientsAmount),
                revertRecipientsExpanded
            )
        )
    }


    private fun createScreenForShow(
        state: RecipientsExtensionState,
        revertRecipientsExpanded: () -> Unit,
        revertRecipientCommentExpanded: (UUID) -> Unit,
        loadMoreRecipients: () -> Unit,
    ): List<Item<*, *>> {
        // The header always comes first, and it receives state.isExpanded along with the same
        // toggle callback that the preview item gets.
        return buildList {
            add(
                Item(
                    data = createRecipientsListHeaderModel(state.commonReward, true, state.isExpanded),
                    viewHolderHelper = RecipientsListHeaderVHHelper(revertRecipientsExpanded),
                    options = Options(blockGesture = true),
                )
            )
            if (state.isExpanded) {
                addAll(
                    createExpandedRecipientsList(
                        state,
                        revertRecipientCommentExpanded,
                        loadMoreRecipients
                    )
                )
            } else {
                addAll(
                    createPreviewRecipientsList(
                        state.alreadyLoadedRecipients,
                        state.totalRecipientsCount,
                        revertRecipientsExpanded
                    )
                )
            }
        }
    }

    /**
     * Lists every loaded recipient, with no preview or load-more item, and builds the header with
     * fixed false and true instead of state flags.
     */
    private fun createScreenForEdit(
        state: RecipientsExtensionState,
        revertEmployeeCommentExpanded: (UUID) -> Unit,
        revertEmployeesExpanded: () -> Unit,
    ): List<Item<*, *>> {
        return mutableListOf<Item<*, *>>().apply {
            add(
                Item(
                    data = createRecipientsListHeaderModel(state.commonReward, false, true),
                    viewHolderHelper = RecipientsListHeaderVHHelper(revertEmployeesExpanded),
                    options = Options(blockGesture = true),
                ),
            )
            addAll(
                recipientsFactory.createRecipientsListForEdit(
                    state.alreadyLoadedRecipients,
                    state.commentIsExpanded,
                    revertEmployeeCommentExpanded,
                    { eventListener.handle(Event.HandleDeleteEmployee(it)) },
                    { eventListener.handle(Event.ClickOnEditRecipient(it)) }
                )
            )
        }
    }


    fun createScreen(
        state: RecipientsExtensionState,
        revertRecipientsExpanded: () -> Unit,
        revertRecipientCommentExpanded: (UUID) -> Unit,
        loadMoreRecipients: () -> Unit,
    ): List<Item<*, *>> {
        // The edit builder takes the comment callback before the list callback, the reverse of
        // createScreenForShow, so each call orders its arguments to match its own signature.
        return if (state.buildEditScreen)
            createScreenForEdit(
                state,
                revertRecipientCommentExpanded,
                revertRecipientsExpanded,
            )
        else
            createScreenForShow(
                state,
                revertRecipientsExpanded,
                revertRecipientCommentExpanded,
                loadMoreRecipients
            )
    }
}
