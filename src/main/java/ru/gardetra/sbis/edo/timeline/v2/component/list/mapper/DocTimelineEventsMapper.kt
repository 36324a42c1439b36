package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import java.util.UUID
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.edo.timeline.v2.toIconColor
import ru.gardetra.sbis.edo.timeline.v2.toSabyMobileIcon
import ru.gardetra.sbis.edo.timeline.v2.toTextColor
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEvent
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventHeaderItem
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventHeaderItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineIconModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineTextModel
import ru.gardetra.sbis.mobile.docflow.generated.TlContractor
import ru.gardetra.sbis.mobile.docflow.generated.TlEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlExternalEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlFnsEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlInternalEvent
import ru.gardetra.sbis.mobile.docflow.generated.TlState
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Маппер из бизнес-модели данных информации о документе в модели UI компонента
 */
internal class DocTimelineEventsMapper(
    private val booleanPropertiesMap: MutableMap<UUID, Boolean>,
    private val statesMapper: DocTimelineStatesMapper,
    private val contractorsMapper: DocTimelineContractorsMapper,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    private val eventDetailsOpener: DocTimelineEventDetailsOpener,
    private val attachmentsClickHandler: DocTimelineAttachmentsClickHandler,
    private val passageComponentStarter: DocTimelinePassageComponentStarter,
    private val stateByPassageClickHandler: DocTimelineStateByPassageClickHandler,
    private val messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler,
    private val richTextConverter: RichTextConverter
) {

    /**
     * Получить UUID активного обработчика, связанного с документом.
     * Возвращает значение, только если оно единственное среди состояний.
     *
     * @param states список состояний, связанных с документом
     */
    private fun getActiveEventUuid(states: List<TlState>): UUID? =
        states.mapNotNull { (it.value as? TlStateByExecutor)?.activeEventUuid }.singleOrNull()

    /**
     * Получить модель заголовка для элемента [TlExternalEvent]
     *
     * @param topPadding верхний отступ для заголовка списка событий
     */
    private fun TlExternalEvent.getHeaderModel(topPadding: SbisDimen) =
        DocTimelineEventHeaderItemModel(
            eventUuid,
            getStageUuid(states),
            title = DocTimelineTextModel(title, textColor.toTextColor()),
            icon = icon?.let { DocTimelineIconModel(it.sbisMobileIcon.toSabyMobileIcon(), it.iconColor.toIconColor()) },
            date = date,
            term = term,
            detailsOpener = eventDetailsOpener,
            stateByPassageClickHandler = stateByPassageClickHandler,
            topPadding = topPadding
        )

    /**
     * Получить UUID этапа, связанного с документом.
     * Берется последнее состояние, у которого UUID этапа задан.
     *
     * @param states список состояний, связанных с документом
     */
    private fun getStageUuid(states: List<TlStateByExecutor>): UUID? =
        states.lastOrNull { it.stageUuid != null }?.stageUuid


    /**
     * Разбить список контрагентов на подпись и остальных контрагентов.
     * Подпись всегда идет в конце.
     */
    private fun List<TlContractor>.splitContractors(): Pair<List<TlContractor>, TlContractor?> =
        if (isNotEmpty()) {
            // The signatory is always the final element, so the order of contractors in the event
            // decides which one is treated as signing.
            dropLast(1) to last()
        } else {
            // Guards last(), which throws on an empty list; with no contractors there is no
            // signatory and no rows.
            emptyList<TlContractor>() to null
        }

    /**
     * Преобразовать событие из бизнес-модели в UI-модель
     *
     * @param index                         индекс события по порядку в списке
     * @param lastEventWithMessagesIndex    индекс последнего в списке внешнего события с сообщениями об ошибках
     * @param lastStateWithMessagesIndex    индекс последнего состояния, содержащего сообщения об ошибках, присущие для конкретного события
     * @param itemBackground                текущий фон
     * @param headerTopPadding              отступ сверху для заголовка
     */
    private fun TlInternalEvent.toUiEvent(
        index: Int,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground,
        headerTopPadding: SbisDimen,
    ): DocTimelineEvent =
        DocTimelineEvent(
            headerItem = DocTimelineEventHeaderItem(getHeaderModel(headerTopPadding), itemBackground),
            contractorsItems = emptyList(),
            states = statesMapper.map(
                states = states,
                approvalRequestTextColor = textColor.toTextColor(),
                eventListIndex = index,
                eventCloudId = eventCloudId,
                lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                itemBackground = itemBackground
            ),
            listIndex = index
        )

    /**
     * Получить модель заголовка для элемента [TlInternalEvent]
     *
     * @param topPadding верхний отступ для заголовка списка событий
     */
    private fun TlInternalEvent.getHeaderModel(topPadding: SbisDimen) =
        DocTimelineEventHeaderItemModel(
            activeEventUuid = getActiveEventUuid(states),
            eventCloudId = eventCloudId,
            title = DocTimelineTextModel(title, textColor.toTextColor()),
            icon = icon?.let { DocTimelineIconModel(it.sbisMobileIcon.toSabyMobileIcon(), it.iconColor.toIconColor()) },
            date = date,
            term = term,
            passageComponentStarter = passageComponentStarter,
            stateByPassageClickHandler = stateByPassageClickHandler,
            topPadding = topPadding
        )

    /**
     * Проверить отображение блока сообщений для события по индексам
     *
     * @param lastRemarkEventIndex   индекс события, к которому относится последний блок с примечанием
     * @param eventIndex             индекс текущего события
     * @param lastRemarkStateIndex   индекс состояния в текущем событии, содержащего примечание,
     *                               либо null, если в событии нет состояний с примечанием
     */
    private fun areMessagesShown(lastRemarkEventIndex: Int?, eventIndex: Int, lastRemarkStateIndex: Int?): Boolean =
        lastRemarkEventIndex == eventIndex && lastRemarkStateIndex == 0

    /**
     * Преобразовать список событий документа из бизнес-модели данных в UI-модель компонента
     *
     * @param events                        список событий, полученный из сервиса
     * @param lastEventWithMessagesIndex    индекс последнего в списке события, имеющего сообщения об ошибках
     * @param lastStateWithMessagesIndex    индекс последнего состояния, содержащего сообщения об ошибках, присущие для конкретного события
     * @param itemBackground                текущий фон
     * @param firstEventTopPadding          отступ сверху для первого события
     */
    fun map(
        events: List<TlEvent>,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground,
        firstEventTopPadding: SbisDimen,
    ): List<DocTimelineEvent> =
        events.mapIndexedNotNull { index, docTimelineEventDto ->
            val topPadding = if (index == 0) firstEventTopPadding else SbisDimen.ZERO
            // Events whose value is none of the three handled types are skipped, but index still
            // counts them. This keeps indices equal to positions in events, which is what
            // lastEventWithMessagesIndex is compared against. For example, with [internal,
            // unknown, FNS] the FNS event gets index 2. Top padding goes only to index 0, so if
            // the first event is skipped, no emitted event gets firstEventTopPadding.
            when (val value = docTimelineEventDto.value) {
                is TlInternalEvent -> value.toUiEvent(
                    index = index,
                    lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                    lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                    itemBackground,
                    headerTopPadding = topPadding
                )

                is TlExternalEvent -> value.toUiEvent(
                    index = index,
                    lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                    lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                    itemBackground,
                    headerTopPadding = topPadding
                )

                is TlFnsEvent -> value.toUiEvent(
                    index = index,
                    lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                    lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                    itemBackground,
                    headerTopPadding = topPadding
                )

                else -> null
            }
        }

    /**
     * Преобразовать внешнее событие из бизнес-модели данных в UI-модель компонента
     *
     * @param index                         индекс события по порядку в списке
     * @param lastEventWithMessagesIndex    индекс последнего в списке внешнего события с сообщениями об ошибках
     * @param lastStateWithMessagesIndex    индекс последнего состояния, содержащего сообщения об ошибках, присущие для конкретного события
     * @param itemBackground                текущий фон
     * @param headerTopPadding              отступ сверху для заголовка
     */
    private fun TlExternalEvent.toUiEvent(
        index: Int,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground,
        headerTopPadding: SbisDimen,
    ): DocTimelineEvent {
        // The last contractor is taken as the signatory and passed to the states mapper as
        // lastSignatory; only the rest become contractor rows. For example, [A, B, C] gives rows A
        // and B with signatory C, and [A] gives no rows with signatory A. From here on, the local
        // contractors shadows the event property of the same name.
        val (contractors, signingContractor) = contractors.splitContractors()
        val headerModel = getHeaderModel(headerTopPadding)

        // contractors here is the local list without the signatory, so the signatory reaches the
        // UI only through lastSignatory and never as a contractor row.
        return DocTimelineEvent(
            headerItem = DocTimelineEventHeaderItem(headerModel, itemBackground),
            states = statesMapper.map(
                states = states,
                approvalRequestTextColor = textColor.toTextColor(),
                contractor = signingContractor,
                eventListIndex = index,
                eventUuid = eventUuid,
                lastEventWithMessagesIndex = lastEventWithMessagesIndex,
                lastStateWithMessagesIndex = lastStateWithMessagesIndex,
                itemBackground = itemBackground
            ),
            contractorsItems = contractorsMapper.map(contractors, textColor.toTextColor(), itemBackground),
            listIndex = index
        )
    }

    /**
     * Преобразовать событие ФНС из бизнес-модели данных в UI-модель компонента
     *
     * @param index                         индекс события по порядку в списке
     * @param lastEventWithMessagesIndex    индекс последнего в списке события, имеющего сообщения об ошибках
     * @param lastStateWithMessagesIndex    индекс последнего состояния, содержащего сообщения об ошибках, присущие для конкретного события
     * @param itemBackground                текущий фон
     * @param headerTopPadding              отступ сверху для заголовка
     */
    private fun TlFnsEvent.toUiEvent(
        index: Int,
        lastEventWithMessagesIndex: Int?,
        lastStateWithMessagesIndex: Int?,
        itemBackground: DocTimelineItemBackground,
        headerTopPadding: SbisDimen,
    ): DocTimelineEvent {
        val headerModel = getHeaderModel(headerTopPadding)
        // With a uuid, visibility is stored in booleanPropertiesMap the first time this event is
        // mapped and read back on later calls. Later calls with different indices therefore keep
        // the stored value for that uuid. Without a uuid nothing is stored, and the value is
        // recomputed on every call.
        val isMessagesVisible = uuid
            ?.let { uuidToMap ->
                booleanPropertiesMap.getOrPut(uuidToMap) {
                    // Evaluated only when the map has no entry for this uuid. The result is true
                    // only when this event is the last one with messages and the state index is 0.
                    // For example, arguments (2, 2, 0) give true, while (2, 1, 0) and (2, 2, null)
                    // give false.
                    areMessagesShown(lastEventWithMessagesIndex, index, lastStateWithMessagesIndex)
                }
            }
            ?: areMessagesShown(lastEventWithMessagesIndex, index, lastStateWithMessagesIndex)
        // An FNS event always yields exactly one item, built by toDefaultState, and never has
        // contractor rows.
        return DocTimelineEvent(
            headerItem = DocTimelineEventHeaderItem(headerModel, itemBackground),
            contractorsItems = emptyList(),
            states = listOf(
                toDefaultState(
                    uuid = uuid,
                    index = index,
                    attachmentRegisterModelMapper = attachmentRegisterModelMapper,
                    statesMapper = statesMapper,
                    attachmentsClickHandler = attachmentsClickHandler,
                    richTextConverter = richTextConverter,
                    messagesToggleClickHandler = messagesToggleClickHandler,
                    areMessagesShown = isMessagesVisible,
                    itemBackground = itemBackground
                )
            ),
            listIndex = index
        )
    }

    /**
     * Получить модель заголовка для элемента [TlFnsEvent]
     *
     * @param topPadding верхний отступ для заголовка списка событий
     */
    private fun TlFnsEvent.getHeaderModel(topPadding: SbisDimen): DocTimelineEventHeaderItemModel =
        DocTimelineEventHeaderItemModel(
            uuid = eventUuid,
            title = DocTimelineTextModel(title, textColor.toTextColor()),
            icon = icon?.let { DocTimelineIconModel(it.sbisMobileIcon.toSabyMobileIcon(), it.iconColor.toIconColor()) },
            date = date,
            topPadding = topPadding
        )
}
