package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.edo.timeline.v2.isEmptyEndItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseApprovalsItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseApprovalsItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseReassignmentsItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.collapse.DocTimelineCollapseReassignmentsItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.message.DocTimelineMessageItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.message.MessageType
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.list.view.item.Item

/**
 * UI состояние для отрисовки таймлайна. Может содержать список вложенных таких же состояний.
 */
internal sealed interface DocTimelineUiState {

    /**
     * Готовые для отображения в списке элементы таймлайна.
     */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>

    /**
     * UI состояние обычного сообщения/этапа. Содержит список айтемов, которые могут быть отрисованы целиком или в свернутом виде в зависимости от [areMessagesShown].
     * @param model модель этапа.
     * @param messagesItems список айтемов сообщений этапа.
     * @param areMessagesShown признак отображения развернутого этапа таймлайна для текущего состояния.
     * @param isDetailsScreen флаг для обозначения экрана, на котором происходит отрисовка. В зависимости от этого формируется интерфейс части айтемов.
     * @param itemBackground тип фона для айтема в группе.
     */
    data class Default(
        val model: DocTimelineStateItemModel,
        val messagesItems: List<DocTimelineMessageItem>,
        var areMessagesShown: Boolean,
        val isDetailsScreen: Boolean,
        val itemBackground: DocTimelineItemBackground,
    ) : DocTimelineUiState {

        // This is a getter, so the list is rebuilt on every read and follows the current values of
        // the mutable flags.
        override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
            get() = buildList {
                if (areMessagesShown) {
                    add(DocTimelineStateStartItem(model, itemBackground))
                    addAll(messagesItems)
                    // The end item is skipped when the model counts as an empty end, so an
                    // expanded stage can end right after its last message.
                    if (!model.isEmptyEndItem) {
                        add(DocTimelineStateEndItem(model, isDetailsScreen, itemBackground))
                    }
                } else {
                    // When folded, the whole stage is drawn as one full item in place of separate
                    // start and end items.
                    add(DocTimelineStateFullItem(model, isDetailsScreen, itemBackground))
                    //Только широковещания и напоминания должны отображаться в таком состоянии
                    addAll(messagesItems.filter {
                        // Broadcasts and reminders stay visible even when the stage is folded.
                        it.model.messageType == MessageType.BROADCAST ||
                            it.model.messageType == MessageType.REMINDER
                    })
                }
            }
    }

    /**
     * UI состояние цепочки делегирования документа. Содержит вложенные [nestedStates] состояния, набор которых
     * зависит от [isRevealed] и в зависимости от этого флага уходит в свертку/раскладывается. Если [isRevealed]==true,
     * то отрисованы все вложенные состояния. Если [isRevealed]==false, то цепочка свернута в один
     * [DocTimelineStateFullItem] по [model].
     * @param uuid уникальный идентификатор, по которому обеспечивается сохранность значения [isRevealed] при пересоздании списка [Item].
     * @param model модель этапа, оборачиваемого делегированием.
     * @param nestedStates список вложенных состояний.
     * @param isRevealed показывать ли развернутые этапы. При значении false в списке [items] останется только этап [model] одной строкой.
     * @param itemBackground тип фона для айтема в группе.
     */
    data class ReassignmentsChain(
        val uuid: UUID,
        val model: DocTimelineStateItemModel,
        val nestedStates: List<DocTimelineUiState>? = null,
        var isRevealed: Boolean,
        val itemBackground: DocTimelineItemBackground,
    ) : DocTimelineUiState {

        /**
         * This is rebuilt on every read, so toggling isRevealed changes the result without making
         * a new state.
         */
        override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
            get() = buildList {
                if (isRevealed) {
                    // Nested items are appended in list order, and a null nestedStates gives an
                    // empty list when revealed.
                    nestedStates?.fold(this) { acc, curr ->
                        acc.apply {
                            addAll(curr.items)
                        }
                    }
                } else {
                    // The folded chain always passes false for the details-screen flag, whatever
                    // screen it is shown on.
                    add(DocTimelineStateFullItem(model, false, itemBackground))
                }
            }
    }

    /**
     * UI состояние цепочки этапов согласования документа. Содержит вложенные [nestedStates] состояния, набор которых
     * зависит от [isRevealed] и в зависимости от этого флага уходит в свертку/раскладывается. Если [isRevealed]==true,
     * то на экране будут отрисованы все этапы. Если [isRevealed]==false, то на экране будет отрисован последний этап.
     * @param uuid уникальный идентификатор, по которому обеспечивается сохранность значения [isRevealed] при пересоздании списка [Item].
     * @param nestedStates список вложенных состояний.
     * @param isRevealed показывать ли развернутые этапы. При значении false в списке [items] останется только последний.
     * @param itemBackground тип фона для айтема в группе.
     */
    data class ApprovalsChain(
        val uuid: UUID,
        val nestedStates: List<DocTimelineUiState>? = null,
        var isRevealed: Boolean,
        val itemBackground: DocTimelineItemBackground,
    ) : DocTimelineUiState {

        /**
         * This is rebuilt on every read, so it follows the current value of isRevealed.
         */
        override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
            get() = buildList {
                if (isRevealed) {
                    // Only Default nested states go through the mapping; any other state type is
                    // kept only when it is the last nested state.
                    nestedStates?.filterIsInstance<Default>()?.let { states ->
                        val mappedStates = states.dropLast(1).map {
                            // Every Default except the last gets hasActionBar set to null in a
                            // copy, and the stored states are left unchanged.
                            it.copy(model = it.model.copy(hasActionBar = null))
                        } + states.lastOrNull()?.let {
                            // The last Default keeps its action bar, but its approval request gets
                            // an empty roles list.
                            it.copy(
                                model = it.model.copy(approvalRequest = it.model.approvalRequest?.copy(roles = listOf())),
                            )
                        } + nestedStates.lastOrNull()?.takeIf { it !is Default }
                        // The list holds nullable entries because lastOrNull can return null, so
                        // null entries add no items.
                        mappedStates.fold(this) { acc, uiState ->
                            acc.apply { uiState?.items?.let(::addAll) }
                        }
                    }
                } else {
                    // When collapsed, the chain shows only the last Default, and that state's own
                    // areMessagesShown decides whether it is shown whole or folded.
                    nestedStates?.filterIsInstance<Default>()?.lastOrNull()?.items?.let { addAll(it) }
                }
            }
    }

    /**
     * UI состояние свернутой цепочки согласования.
     * @param model модель цепочки согласования.
     * @param itemBackground тип фона для айтема в группе.
     */
    data class CollapseApprovals(
        val model: DocTimelineCollapseApprovalsItemModel,
        val itemBackground: DocTimelineItemBackground,
    ) : DocTimelineUiState {

        override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
            get() = listOf(DocTimelineCollapseApprovalsItem(model, itemBackground))
    }

    /**
     * UI состояние свернутой цепочки делегирования.
     * @param model модель цепочки делегирования.
     * @param itemBackground тип фона для айтема в группе.
     */
    data class CollapseReassignments(
        val model: DocTimelineCollapseReassignmentsItemModel,
        val itemBackground: DocTimelineItemBackground,
    ) : DocTimelineUiState {

        override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
            get() = listOf(DocTimelineCollapseReassignmentsItem(model, itemBackground))
    }
}
