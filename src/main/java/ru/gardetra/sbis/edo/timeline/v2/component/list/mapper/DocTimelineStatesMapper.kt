/*
 * Converts one event's document timeline states into a flat list of UI items, and every item it
 * builds shares one set of mappers and click handlers. The first map walks a flattened state list
 * with a manual cursor. It turns single executor and passage states into default items and
 * collapses each approval or reassignment group into one chain item, so the cursor jumps by a
 * group's size. The second map converts a plain executor list one to one. Both read and fill
 * booleanPropertiesMap, keyed by UUID, and write a flag only when its key is absent, so a flag
 * stored earlier survives later calls.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.timeline.v2.flatten
import ru.gardetra.sbis.edo.timeline.v2.getCurrentState
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineUiState
import ru.gardetra.sbis.mobile.docflow.generated.TlApprovalGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlContractor
import ru.gardetra.sbis.mobile.docflow.generated.TlReassignmentGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlState
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByPassage
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Класс для мапинга состояния документа из [TlState] в ui модель [DocTimelineUiState].
 */
internal class DocTimelineStatesMapper(
    val booleanPropertiesMap: MutableMap<UUID, Boolean>,
    val messagesMapper: DocTimelineMessagesMapper?,
    val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    val richTextConverter: RichTextConverter,
    val passageComponentStarter: DocTimelinePassageComponentStarter,
    val attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    val messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler,
    val reassignmentsChainClickHandler: DocTimelineReassignmentsChainClickHandler,
    val approvalsChainClickHandler: DocTimelineApprovalsChainClickHandler,
    val stateByPassageClickHandler: DocTimelineStateByPassageClickHandler,
    val eventDetailsOpener: DocTimelineEventDetailsOpener
) {
    /**
     * Преобразует список [TlState] в список [DocTimelineUiState].
     *
     * @param states               список состояний.
     * @param approvalRequestTextColor цвет лейбла с запросом согласования.
     * @param eventListIndex индекс элемента (соотв. событию) в ленте событий.
     * @param eventCloudId     id облака, с которого пришло событие.
     * @param lastEventWithMessagesIndex индекс последнего события с сообщениями.
     * @param lastStateWithMessagesIndex индекс последней записи с сообщениями в списке состояний.
     */
    fun map(
        states: List<TlState>,
        approvalRequestTextColor: TextColor,
        eventListIndex: Int,
        eventCloudId: Long?,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground
    ): List<DocTimelineUiState> {
        // Items are appended in cursor order, so the output follows the flattened list, with each
        // group producing at most one item.
        val elements = mutableListOf<DocTimelineUiState>()
        // Every position used below, including listIndex and the comparison with
        // lastStateWithMessagesIndex, refers to this flattened list, not to states.
        val simpleStates = states.flatten()
        // Per-call ordinals for each group kind, starting at 0; they feed the group keys and chain
        // indices, so the same event index and group order give the same keys on every call.
        var reassignmentGroupIndex = 0
        var approvalGroupIndex = 0
        var index = 0
        // Each branch moves the cursor itself: by 1 for a single state and by the group size plus
        // one for a mapped group.
        while (index < simpleStates.size) {
            when (val current = simpleStates.getCurrentState(index)) {
                // состояния без группировки маппить обычным образом
                is TlStateByExecutor -> {
                    // An executor state outside any group becomes a default item whose listIndex
                    // is its flattened position.
                    elements += current.toDefaultState(
                        uuid = current.uuid,
                        eventListIndex = eventListIndex,
                        listIndex = index,
                        attachmentRegisterModelMapper = attachmentRegisterModelMapper,
                        richTextConverter = richTextConverter,
                        approvalRequestTextColor = approvalRequestTextColor,
                        passageComponentStarter = passageComponentStarter,
                        attachmentsClickHandler = attachmentsClickHandler,
                        messagesToggleClickHandler = messagesToggleClickHandler,
                        messagesMapper = messagesMapper,
                        areMessagesShown = lastStateWithMessagesIndex?.let {
                            // Reached only when lastStateWithMessagesIndex is non-null; otherwise
                            // areMessagesShown is false and the map is not touched. The uuid must
                            // be non-null, or !! throws. An existing entry wins, so a value stored
                            // in an earlier call is kept.
                            booleanPropertiesMap.getOrPut(current.uuid!!) {
                                // The initial value is true only at the last-with-messages
                                // position of the last event with messages. For example, with
                                // eventListIndex 2, lastEventWithMessagesIndex 2 and
                                // lastStateWithMessagesIndex 3, only the state at cursor 3 starts
                                // with messages shown.
                                lastEventWithMessagesIndex == eventListIndex && lastStateWithMessagesIndex == index
                            }
                        } ?: false,
                        itemBackground = itemBackground
                    )
                    index++
                }
                // состояния с группировкой - проверяем, идет ли после группы состояние исполнителя,
                // если да - создаем запись для визового листа, если нет - пропускаем
                is TlApprovalGroup -> {
                    // Reads the element states.size positions ahead of the group's cursor; for a
                    // group at cursor 3 with 2 states, that is position 5. Only a
                    // TlStateByExecutor there is accepted, and it is passed as the chain's
                    // finalState.
                    val state = simpleStates.getCurrentState(current.states.size + index) as? TlStateByExecutor ?: run {
                        // When no such state is found, no item is made and the cursor moves by
                        // states.size, so position 5 in the example is revisited and handled by
                        // its own branch. coerceAtLeast(1) stops an empty group from leaving the
                        // cursor in place and repeating the same step endlessly.
                        index += current.states.size.coerceAtLeast(1)
                        continue
                    }
                    // nameUUIDFromBytes derives a name-based UUID, so "approval_4_0" for the first
                    // approval group of event 4 always yields the same key and its reveal flag
                    // persists across remaps. The prefix keeps it apart from the reassignment key
                    // with the same numbers.
                    val groupKey = UUID.nameUUIDFromBytes("approval_${eventListIndex}_$approvalGroupIndex".toByteArray())
                    // approvalGroupIndex++ passes the current ordinal and then increments it.
                    // isRevealed defaults to false and is stored the first time the key is seen.
                    elements += current.toApprovalsChainState(
                        uuid = groupKey,
                        eventListIndex = eventListIndex,
                        listIndex = index,
                        approvalRequestTextColor = approvalRequestTextColor,
                        attachmentRegisterModelMapper = attachmentRegisterModelMapper,
                        approvalsChainIndex = approvalGroupIndex++,
                        approvalsChainClickHandler = approvalsChainClickHandler,
                        finalState = state,
                        attachmentsClickHandler = attachmentsClickHandler,
                        richTextConverter = richTextConverter,
                        messagesToggleClickHandler = messagesToggleClickHandler,
                        messagesMapper = messagesMapper,
                        booleanPropertiesMap = booleanPropertiesMap,
                        isRevealed = booleanPropertiesMap.getOrPut(groupKey) { false },
                        lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                        lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                        itemBackground = itemBackground
                    )
                    // Skips the group and its final executor state; from cursor 3 with 2 states
                    // the cursor becomes 6, so the final state is not mapped again as its own
                    // item.
                    index += current.states.size + 1
                }
                // группа переадресаций - создаем запись для цепочки переадресаций
                is TlReassignmentGroup -> {
                    // Uses the same key scheme as approvals, with its own prefix and counter, for
                    // example reassignment_4_0.
                    val groupKey = UUID.nameUUIDFromBytes("reassignment_${eventListIndex}_$reassignmentGroupIndex".toByteArray())
                    // Unlike approval groups, no following state is required, so every
                    // reassignment group yields one chain item.
                    elements += current.toReassignmentsChainState(
                        uuid = groupKey,
                        eventListIndex = eventListIndex,
                        listIndex = index,
                        approvalRequestTextColor = approvalRequestTextColor,
                        attachmentRegisterModelMapper = attachmentRegisterModelMapper,
                        reassignmentsChainClickHandler = reassignmentsChainClickHandler,
                        reassignmentsChainIndex = reassignmentGroupIndex++,
                        attachmentsClickHandler = attachmentsClickHandler,
                        richTextConverter = richTextConverter,
                        messagesToggleClickHandler = messagesToggleClickHandler,
                        messagesMapper = messagesMapper,
                        booleanPropertiesMap = booleanPropertiesMap,
                        isRevealed = booleanPropertiesMap.getOrPut(groupKey) { false },
                        lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                        lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                        itemBackground = itemBackground
                    )
                    // Moves past the group position and its states.size members; a group at cursor
                    // 1 with 3 states sends the cursor to 5.
                    index += current.states.size + 1
                }

                is TlStateByPassage -> {
                    // Passage states get the passage click handler and the event's cloud id.
                    // Unlike executor states, they are built without the attachment register
                    // mapper, rich text converter or passage starter.
                    elements += current.toDefaultState(
                        uuid = current.uuid,
                        eventListIndex = eventListIndex,
                        listIndex = index,
                        attachmentsClickHandler = attachmentsClickHandler,
                        messagesToggleClickHandler = messagesToggleClickHandler,
                        stateByPassageClickHandler = stateByPassageClickHandler,
                        eventCloudId = eventCloudId,
                        messagesMapper = messagesMapper,
                        areMessagesShown = lastStateWithMessagesIndex?.let {
                            // Applies the same visibility rule as for executor states, compared
                            // against the same flattened cursor.
                            booleanPropertiesMap.getOrPut(current.uuid!!) {
                                lastEventWithMessagesIndex == eventListIndex && lastStateWithMessagesIndex == index
                            }
                        } ?: false,
                        itemBackground = itemBackground
                    )
                    index++
                }
            }
        }

        // The result can be shorter than the flattened list, because groups collapse to one item,
        // or to none for an approval group with no final executor state.
        return elements
    }

    /**
     * Преобразует список состояний [TlStateByExecutor] в список ui моделей для списка.
     * Состояний по маршрутизации в данном случае нет.
     *
     * @param states               Список состояний документа.
     * @param approvalRequestTextColor  цвет лейбла с запросом согласования.
     * @param contractor           Контрагент.
     * @param eventListIndex Индекс элемента (соотв. событию) в ленте событий.
     * @param eventUuid      UUID события.
     * @param lastEventWithMessagesIndex Индекс последнего события с сообщениями.
     * @param lastStateWithMessagesIndex Индекс последней записи с сообщениями в списке состояний.
     * @return Список моделей для UI.
     */
    fun map(
        states: List<TlStateByExecutor>,
        approvalRequestTextColor: TextColor,
        contractor: TlContractor?,
        eventListIndex: Int,
        eventUuid: UUID?,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground
    ): List<DocTimelineUiState> {
        // Empty input returns at once and leaves booleanPropertiesMap unchanged.
        if (states.isEmpty()) return emptyList()
        // Here index is the position in states itself, with no grouping or flattening. Only the
        // first item receives the contractor, and every item gets eventUuid and the event details
        // opener. Message visibility follows the same getOrPut rule: with
        // lastStateWithMessagesIndex 0 in the last event with messages, only the first state
        // starts shown.
        return states.mapIndexed { index, state ->
            state.toDefaultState(
                uuid = state.uuid,
                attachmentRegisterModelMapper = attachmentRegisterModelMapper,
                approvalRequestTextColor = approvalRequestTextColor,
                eventListIndex = eventListIndex,
                eventUuid = eventUuid,
                listIndex = index,
                contractor = if (index == 0) contractor else null,
                detailsOpener = eventDetailsOpener,
                attachmentsClickHandler = attachmentsClickHandler,
                messagesToggleClickHandler = messagesToggleClickHandler,
                messagesMapper = messagesMapper,
                areMessagesShown = lastStateWithMessagesIndex?.let { lastIndex ->
                    booleanPropertiesMap.getOrPut(state.uuid!!) { lastEventWithMessagesIndex == eventListIndex && lastIndex == index }
                } ?: false,
                richTextConverter = richTextConverter,
                passageComponentStarter = passageComponentStarter,
                itemBackground = itemBackground
            )
        }
    }
}
