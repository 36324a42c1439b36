package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.mapToUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import timber.log.Timber

internal class ScheduleVacationListStoreFactory(
    private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
    private val docUuid: UUID,
    private val docTypeString: String,
    private val docArgs: Parcelable?,
    private val passageComponent: PassageComponent,
    private val additionalFieldsComponent: AdditionalFieldsComponent?,
    private val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    private val timelineComponent: DocTimelineComponent
) {

    /** Исполнитель Store'а. */
    class ExecutorImpl(
        private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
        private var passageComponent: PassageComponent?,
        private var additionalFieldsComponent: AdditionalFieldsComponent?,
        private var additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        private var timelineComponent: DocTimelineComponent?,
        /** Идентификатор открываемого документа. */
        private val docUuid: UUID,
        private val docTypeString: String,
        private val docArgs: Parcelable?,
        private val personUuid: UUID?,
        private val exceptionHandlingScope: CoroutineScope,
        /** Поток обновлений данных легенды. */
        private val gridLegendDataFlow: MutableSharedFlow<List<EmployeeVSDto>>,
        private val listLegendDataFlow: MutableSharedFlow<List<EmployeeVSDto>>
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * True only when the document has no sync error message, is for a single person or was
         * opened with self-open args, and the args do not ask for the passage. A null doc can
         * still pass if the args are DocScheduleVacationSelfOpen.
         */
        private fun openSelf(doc: VacationScheduleDtoUi?, docArgs: Parcelable?) =
            (doc?.syncErrorUserMessage == null &&
                    (doc?.let { it.isForSingle() } == true
                            || docArgs is DocScheduleVacationSelfOpen)
                    && docArgs !is DocScheduleVacationShowPassage)

        private fun openModeToSelf(doc: ReadResult<VacationScheduleDto>) {
            // Null for any other kind of args.
            val selfOpen = docArgs as? DocScheduleVacationSelfOpen
            Timber.d("openModeToSelf ${doc.model?.dateStart} arg=$docArgs selfOpen=$selfOpen personUuid=$personUuid")
            Timber.d("openModeToSelf doc=${doc.model.toString()}")
            if (doc.model?.dateStart != null) {
                // Self mode opens only if the document has a start date, openSelf allows it,
                // access was not refused, and a person id is known. Otherwise nothing is
                // published.
                if (openSelf(doc.model?.mapToUi(), docArgs)
                    && doc.errorCode != SyncErrorCode.NOT_ENOUGH_RIGHTS
                ) {
                    (selfOpen?.personUuid ?: personUuid)?.let {
                        publish(
                            Label.OpenSelfMode(
                                personUuid = it,
                                selectedMonthTimeMillis = 0L,
                                docUuid = doc.model!!.docUuid,
                                docType = doc.model!!.docTypeString,
                                selectedMonth = LocalDate.fromDateFields(doc.model!!.dateStart)
                                    .withDayOfYear(1),
                                passageToCopyUuid = null,
                                passageToCopyColorName = "",
                                createDraft = selfOpen?.createDraft ?: false
                            )
                        )
                    }
                }
            }
        }

        /** Проверить, нужно ли показать прохождение документа. */
        private fun showPassage(docArgs: Parcelable?) = docArgs == DocScheduleVacationShowPassage

        /** Открыть сам документ. */
        private fun openDocument(getState: () -> State) {
            // Does nothing when the state has no rpDocument.
            getState().vacationScheduleDto?.rpDocument?.let {
                val link = CommonUtils.createUnsupportedDocumentLinkByUuid(it.doc.uuid.toString())
                publish(Label.OpenDocument(link))
            }
        }

        /** Проверить операцию удаления документа. */
        private fun needShowDialog(vacationScheduleDto: VacationScheduleDtoUi): Boolean {
            val personUuid = personUuid
            // A null deleted flag counts as not deletable, because only an explicit false passes.
            return (personUuid != null
                    && vacationScheduleDto.canDeleteDraft(personUuid)
                    && vacationScheduleDto.docTypeString != "Согласование"
                    && vacationScheduleDto.rpDocument?.doc?.deleted == false)
        }

        /**
         * Обработать кнопку "назад" в тулбаре и аппаратную.
         *
         * Если для документ в состоянии чернового черновика,
         * то покажет диалог, иначе сразу закроем фрагмент.
         */
        private fun processBack(getState: () -> State) {
            val vacationScheduleDto = getState().vacationScheduleDto
            if (vacationScheduleDto != null && needShowDialog(vacationScheduleDto)) {
                scope.launch {
                    // The draft is read off the main thread. A missing model counts as zero pages.
                    val res = withContext(Dispatchers.IO) {
                        val vacationScheduleDtoFromService =
                            scheduleVacationListCrud3.readSpecialDraft(docUuid)
                        vacationScheduleDtoFromService.model?.pageUuids?.size?.toLong() ?: 0L
                    }
                    // A draft with pages asks the user before leaving. An empty draft is deleted
                    // without asking.
                    if (res > 0) {
                        publish(Label.ShowDeleteOnBackDialog)
                    } else {
                        deleteDoc(getState)
                    }
                }
                // Skips the plain back navigation below while the dialog or delete path is in
                // progress.
                return
            }
            // The callback is switched off before NavigateBack is published.
            dispatch(Message.EnableCallback(false))
            publish(Label.NavigateBack)
        }

        /** Обработать событие изменения коллекции легенды. */
        @Synchronized
        private fun processLegendCollectionEvent(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent
        ): List<EmployeeVSDto> =
            when (event) {
                //Удаление
                is VSLegendCollectionEvent.OnRemove -> removeFromLegendList(legendData, event)
                //Добавление
                is VSLegendCollectionEvent.OnAdd -> addToLegendList(legendData, event)
                //Перемещение
                is VSLegendCollectionEvent.OnMove -> moveItemsInLegendList(legendData, event)
                //Обновление элементов
                is VSLegendCollectionEvent.OnReplace -> replaceItemsInLegendList(legendData, event)
                //Сброс
                is VSLegendCollectionEvent.OnReset -> resetLegendList(event)
            }

        /**
         * Indices are applied one by one to the shrinking copy, so each removal shifts later
         * positions down. For example, removing [1, 2] from [a, b, c, d] gives [a, c, d] and then
         * [a, c]. An index that is valid for the original list but not for the copy throws, and
         * that index is skipped.
         */
        private fun removeFromLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnRemove
        ): MutableList<EmployeeVSDto> {
            // Works on a copy so the caller's list is never modified.
            val listLegendData = buildList { addAll(legendData) }.toMutableList()
            event.p0.forEach {
                try {
                    if (it >= 0 && it < legendData.size) {
                        listLegendData.removeAt(it.toInt())
                    }
                } catch (e: Exception) {
                }
            }
            return listLegendData
        }

        private fun replaceItemsInLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnReplace
        ): MutableList<EmployeeVSDto> {
            // No bounds check here. An index outside the list throws out of
            // processLegendCollectionEvent, and the caller's list is left unchanged.
            val indicesAndItems = event.p0.map { it.index to it.item }
            val listLegendData = buildList { addAll(legendData) }.toMutableList()
            indicesAndItems.forEach { (index, item) ->
                listLegendData[index.toInt()] = item
            }
            return listLegendData
        }

        /**
         * Reset discards the current content and takes the event's items as the whole list.
         */
        private fun resetLegendList(event: VSLegendCollectionEvent.OnReset) = event.p0.toList()

        /** Завершение работы Store'а. */
        override fun dispose() {
            // The executor's own scope is cancelled first, then the exception scope, then the data
            // collection.
            super.dispose()
            exceptionHandlingScope.cancel()
            scheduleVacationListCrud3
                .collectionDto
                ?.dispose()
            // Dropping the component references keeps the disposed executor from holding them.
            additionalFieldsComponent = null
            passageComponent = null
            timelineComponent = null
            additionalFieldsModeProvider = null
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadData -> {
                    loadData(
                        docUUID = action.docUUID,
                        getState = getState
                    )
                }
            }
        }

        /** Данные легенды сетки; при изменении отправляются в поток. */
        @Volatile
        private var gridLegendData: List<EmployeeVSDto> = mutableListOf()
            set(value) {
                // The emit runs in a new coroutine and reads the field when it runs. A quick
                // second assignment can therefore emit the newer list twice. Once the executor
                // scope is cancelled in dispose, nothing is emitted.
                field = value
                scope.launch {
                    gridLegendDataFlow.emit(gridLegendData)
                }
            }

        /** Данные легенды списка; при изменении отправляются в поток. */
        @Volatile
        private var listLegendData: List<EmployeeVSDto> = mutableListOf()
            set(value) {
                // Same as for gridLegendData: the value sent is whatever the field holds when the
                // coroutine runs.
                field = value
                scope.launch {
                    listLegendDataFlow.emit(listLegendData)
                }
            }

        /** Перейти к прохождению задания. */
        private fun passageGo(getState: () -> State) {
            scope.launch {
                // State is read when the coroutine runs. Without rpDocument nothing happens.
                val rpDocument = getState().vacationScheduleDto?.rpDocument ?: return@launch
                passageComponent?.passageGo(rpDocument)
            }
        }

        /** Показать экран хронологии документа. */
        private fun showTimelineScreen(
            getState: () -> State,
            timelineStartParam: TimelineScreenMode
        ) {
            // Hidden tabs default to an empty list. The label is published only when the document
            // itself is present.
            val hiddenTabsIds = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds ?: arrayListOf()
            getState().vacationScheduleDto?.rpDocument?.doc?.let { doc ->
                publish(
                    Label.ShowTimelineScreen(
                        ScheduleVacationTimelineParams(
                            cloudId = doc.cloudId,
                            docUUID = doc.uuid,
                            docExternalUuid = doc.extId,
                            docType = doc.type,
                            startParam = timelineStartParam,
                            canBindAttachments = doc.permissions?.canBindAttachments ?: false,
                            hiddenTabsIds = hiddenTabsIds
                        )
                    )
                )
            }
        }
    }
}
