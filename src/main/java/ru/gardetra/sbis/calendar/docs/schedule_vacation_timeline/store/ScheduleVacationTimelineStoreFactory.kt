/*
 * Builds the MVIKotlin store for a document's timeline screen, with an initial state taken from
 * the state keeper or made from the screen params. A bootstrapper sends Init, and ExecutorImpl
 * handles it by starting two coroutine collections, one merging attachments and timeline sections
 * into the screen list and one reacting to recipient selection results. It then configures and
 * refreshes both data components and publishes a start label for the screen mode. Intents either
 * publish labels or dispatch messages, and ReducerImpl copies each message's value into State. The
 * state keeper is given a supplier of the current state so it can be saved and restored under one
 * key.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.DividerCell
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineSpoilerOptions
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика [ScheduleVacationTimelineStore].
 *
 * @property storeFactory фабрика хранилища.
 * @property timelineComponent Компонент хранения и управления событиями и задачами документа.
 * @property attachmentsHolder Хранение и управление вложениями кадрового документа.
 */
internal class ScheduleVacationTimelineStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val timelineComponent: DocTimelineComponent,
    private val attachmentsHolder: ScheduleVacationAttachmentsHolder,
    private val params: ScheduleVacationTimelineParams,
    private val recipientSelectionResultManager: RecipientSelectionResultManager
) {

    fun create(stateKeeper: StateKeeper): ScheduleVacationTimelineStore {
        // The key is the string form of the State class; consume and register must use this same
        // key so that a saved state is found again on re-creation.
        val stateKey = State::class.toString()
        // состояние восстанавливается из stateKeeper, иначе создаётся начальное
        val store = AndroidStoreFactory(storeFactory).create(
            name = "ScheduleVacationTimelineStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                params = params,
                messagePanelMode = if (params.startParam == TimelineScreenMode.SEND_FOR_APPROVAL)
                    VSTimelineMessagePanelMode.SEND_APPROVAL
                else
                    VSTimelineMessagePanelMode.SEND_MESSAGE
            ),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = { ExecutorImpl(timelineComponent, attachmentsHolder, recipientSelectionResultManager) },
            reducer = ReducerImpl
        )
        // The lambda reads store.state when saving happens, so the latest state is saved, not the
        // one the store started with.
        stateKeeper.register(stateKey) { store.state }
        // The anonymous object forwards every Store member to the created store, only to give it
        // the ScheduleVacationTimelineStore type.
        return object :
            ScheduleVacationTimelineStore,
            Store<ScheduleVacationTimelineStore.Intent, State, ScheduleVacationTimelineStore.Label> by store {}
    }

    /**
     * Init is the only action, sent by the SimpleBootstrapper in create.
     */
    sealed interface Action {
        data object Init : Action
    }

    class ExecutorImpl(
        private val timelineComponent: DocTimelineComponent,
        private val attachmentsHolder: ScheduleVacationAttachmentsHolder,
        private val recipientSelectionResultManager: RecipientSelectionResultManager
    ) : CoroutineExecutor<ScheduleVacationTimelineStore.Intent, Action, State, Message, ScheduleVacationTimelineStore.Label>() {

        /**
         * The action is not inspected, since Init is the only kind; all setup of the screen
         * happens here each time the store is created, restored or not.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            scope.launch {
                // combine emits only after both sources have emitted once, so the start values
                // from startWith and onStart let the list be built at once instead of waiting for
                // both data sources.
                combine(
                    attachmentsHolder.listStateObservable
                        .startWith(AttachmentListState(0, 0, 0))
                        .asFlow (),
                    timelineComponent.sections
                        .onStart { emit(emptyList()) }
                        .flowOn(Dispatchers.Main)
                ) { state, list ->
                    val hiddenTabsIds = getState().params.hiddenTabsIds
                    // список элементов экрана
                    val sections = buildList {
                        // формируем секцию вложений
                        if (state.isNotEmpty() &&
                            hiddenTabsIds.contains(EdoConfigIdMenu.SECTION_ATTACHMENT.idName).not()) {
                            // The attachments section is added only when the attachment state is
                            // not empty and the attachments tab is not hidden; the holder's
                            // attachments become the single item of a section without dividers.
                            attachmentsHolder.attachments.let {
                                add ( Section(
                                    items = listOf(it),
                                    options = SectionOptions(hasDividers = false)
                                ) )
                            }
                        }

                        // секция событий и задач
                        if (hiddenTabsIds.contains(EdoConfigIdMenu.SECTION_TIMELINE.idName).not())
                            // Only the last timeline section is rebuilt, and only if it has items:
                            // with three sections, index 2 gets the bottom divider appended; if
                            // that last section is empty, all sections pass through unchanged and
                            // no divider is added.
                            this.addAll(
                                list.mapIndexed { index, section ->
                                    if (index == list.size - 1 && section.items.isNotEmpty())
                                        // The rebuilt section takes fresh options with
                                        // hasDividers = false instead of the source section's
                                        // options.
                                        Section(
                                            items = section.items + getBottomDivider(),
                                            options = SectionOptions(
                                                hasDividers = false
                                            )
                                        )
                                    else
                                        section
                                }
                            )
                    }
                    // Whatever sections were kept, even none, are wrapped with a forced dark
                    // background.
                    Sections(SectionsHolder(sections, forceBackgroundColor = ForceBackgroundColor.DARK))
                }.flowOn(Dispatchers.IO).collect {
                    // Each rebuilt list replaces State.items; the combine transform runs on IO
                    // because of flowOn, while collecting stays in the executor scope.
                    dispatch(Message.ItemsUpdated(it))
                }
            }

            // Results for APPROVE_FACES_SELECTION_REQUEST_KEY are collected for the life of the
            // scope, so every later selection result is handled, not only the first.
            scope.launch {
                recipientSelectionResultManager
                    .getSelectionResultObservable(APPROVE_FACES_SELECTION_REQUEST_KEY)
                    .asFlow ()
                    .collect {
                        // On success the selected persons' UUIDs are sent to the view as
                        // SetRecipients; any other result goes through the same reset as
                        // ClearRecipientClick.
                        if (it.isSuccess()) {
                            publish(
                                ScheduleVacationTimelineStore.Label.SetRecipients(
                                    recipients = (it.data as RecipientSelectionData)
                                        .allPersonsUuids
                                )
                            )
                        } else {
                            executeIntent(ScheduleVacationTimelineStore.Intent.ClearRecipientClick)
                        }
                    }
            }

            // конфигурируем компоненты
            val params = getState().params
            // The ids come from State params, which after a restore are the saved ones;
            // participant click handling and spoilers are turned off.
            val config = DocTimelineConfig(
                documentIds = DocTimelineDocumentIds(
                    uuid = params.docUuid,
                    extId = params.docExtID,
                    type = params.docType,
                ),
                participantClickHandler = null,
                spoilerOptions = DocTimelineSpoilerOptions.Disabled
            )
            // The config is applied before the first refresh; the Refresh intent later calls
            // refresh again without setting the config anew.
            timelineComponent.setConfig(config)
            timelineComponent.refresh()

            // Attachments are configured from the same params before their first refresh,
            // mirroring the timeline setup.
            attachmentsHolder.configureAttachments(
                docUuid = params.docUuid,
                docType = params.docType,
                cloudId = params.docCloudID
            )
            attachmentsHolder.refresh()

            // The start label is published on every Init, so a re-created store publishes it
            // again; SEND_FOR_APPROVAL pairs with the SEND_APPROVAL panel mode chosen in create.
            when(params.startParam) {

                TimelineScreenMode.SEND_MESSAGE -> Unit

                TimelineScreenMode.ADD_ATTACHMENT -> {
                    // If attachments may not be added, ADD_ATTACHMENT opens the screen with no
                    // start action.
                    if (params.canAddAttachments)
                        publish(ScheduleVacationTimelineStore.Label.StartAddAttachmentProcess)
                }

                TimelineScreenMode.SEND_FOR_APPROVAL -> publish(
                    ScheduleVacationTimelineStore.Label.ShowAddRecipientScreen(
                        docUuid = params.docUuid
                    )
                )

            }

        }

        /**
         * Intents are mapped one to one to labels or messages; only ClearRecipientClick and
         * OnMessageSent change State.
         */
        override fun executeIntent(intent: ScheduleVacationTimelineStore.Intent,
                                   getState: () -> State) {
            when(intent) {

                is ScheduleVacationTimelineStore.Intent.NavigateBack -> {
                        publish(ScheduleVacationTimelineStore.Label.NavigateBack)
                    }

                is ScheduleVacationTimelineStore.Intent.Refresh -> {
                    // Only the timeline is refreshed here; attachments are refreshed only during
                    // Init.
                    timelineComponent.refresh()
                }

                is ScheduleVacationTimelineStore.Intent.ProcessAddAttachmentClick -> {
                    publish(ScheduleVacationTimelineStore.Label.StartAddAttachmentProcess)
                }

                is ScheduleVacationTimelineStore.Intent.AddRecipientClick -> {
                    publish( ScheduleVacationTimelineStore.Label
                        .ShowAddRecipientScreen(docUuid = getState().params.docUuid))
                }

                is ScheduleVacationTimelineStore.Intent.ClearRecipientClick -> {
                    // новый случайный id для смены состояния

                    dispatch(Message.CatalogIdChanged(catalogId =  UUID.randomUUID()))

                    // Returning the panel to SEND_MESSAGE makes a later OnMessageSent a no-op
                    // until approval mode is set again.
                    dispatch(
                        Message.MessagePanelModeChanged(
                            messagePanelMode =  VSTimelineMessagePanelMode.SEND_MESSAGE)
                    )
                }

                is ScheduleVacationTimelineStore.Intent.OnMessageSent -> {

                    // After a message is sent in approval mode, the recipients are reset by
                    // running ClearRecipientClick directly, which changes catalogId and switches
                    // the panel back to SEND_MESSAGE.
                    when(getState().messagePanelMode) {

                        VSTimelineMessagePanelMode.SEND_MESSAGE -> Unit

                        VSTimelineMessagePanelMode.SEND_APPROVAL -> executeIntent(
                            ScheduleVacationTimelineStore.Intent.ClearRecipientClick
                        )

                    }

                }

            }

        }

        /**
         * A new DividerCell and item are built on every combine emission, with default Options.
         */
        private fun getBottomDivider(): Item<out Any, out RecyclerView.ViewHolder> {
            val cell = DividerCell()
            return BindingItem(
                cell,
                cell.layoutId,
                cell,
                Options()
            )
        }

    }

    /**
     * Each message replaces exactly one State field through copy and keeps all others.
     */
    object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.ItemsUpdated -> copy(items = msg.items)
                is Message.MessagePanelModeChanged -> copy(messagePanelMode = msg.messagePanelMode)
                is Message.CatalogIdChanged -> copy(catalogId = msg.catalogId)
            }
        }
    }

    sealed interface Message {
        /**
         * The items value may be null, and the reducer stores it as is.
         */
        data class ItemsUpdated(val items: ListData?) : Message
        data class MessagePanelModeChanged ( val messagePanelMode: VSTimelineMessagePanelMode): Message
        /**
         * A new random UUID here always differs from the current one, so the State value changes
         * even when nothing else does.
         */
        data class CatalogIdChanged (val catalogId: UUID): Message
    }

    /**
     * The recipient selection results are filtered by this request key in executeAction.
     */
    companion object {
        /**
         * Ключ запроса выбора участников согласования.
         */
        const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"
    }

}
