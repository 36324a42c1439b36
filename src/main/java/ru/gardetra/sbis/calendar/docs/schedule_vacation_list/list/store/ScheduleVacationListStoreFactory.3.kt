package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSAnchor
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSModifiedType
import timber.log.Timber
import java.util.UUID

internal class ScheduleVacationListStoreFactory(
    private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
    private val docUuid: UUID,
    private val docTypeString: String,
    private val clipboardManager: ClipboardManager,
    private val checkRulesUseCase: CheckRulesUseCase
){

    class ExecutorImpl(private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
                       private val checkRulesUseCase: CheckRulesUseCase,
                       private val clipboardManager: ClipboardManager,
                       private val docUuid: UUID,
                       private val docTypeString: String,
                       private val personUuid: UUID?,
                       private val defaultPageSize: Long)
        : CoroutineExecutor<Nothing, Nothing, ScheduleVacationListStore.State, Message, ScheduleVacationListStore.Label>() {

        private var collectionYear: Int? = null

        private var jobCollectionCreate: Job? = null

        init {
            fun collectLegendData(flow: Flow<List<EmployeeVSDto>?>, function: (List<VSLegendItem>) -> Message) {
                scope.launch {
                    flow.collect { legendData ->
                        if (legendData != null){
                            withContext(Dispatchers.Main.immediate){
                                dispatch(function(legendData.asSequence()
                                    .map {
                                        VSLegendItem.Legend(ru.gardetra.sbis.design.utils.resolvePalette(it.color)?.color,it)
                                    }
                                    .toList()
                                ))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns a new list and leaves legendData untouched. Inserts are applied one by one in
         * event order, so each index refers to the list after the earlier inserts. An index past
         * the current size throws.
         */
        private fun addToLegendList(legendData: List<EmployeeVSDto>, event: VSLegendCollectionEvent.OnAdd): List<EmployeeVSDto> =
            buildList<EmployeeVSDto> { addAll(legendData) }
                .toMutableList().apply {
                event.p0
                    .map { Pair(it.index, it.item) }
                    .also { items ->
                        items.forEach { (index, item) ->
                            add(index.toInt(), item)
                        }
                    }
            }

        private fun checkRules(state: () -> ScheduleVacationListStore.State){
            scope.launch {
                val res = checkRulesUseCase.invoke(state().docUuid)
                // Every emission of the rule check rebuilds the collection, reading the state at
                // that moment rather than at launch.
                res.collect { collectionCreate(state) }
            }
        }

        // Recreates the collection for the year of the schedule start date, cancelling a pending creation.
        fun collectionCreate(getState: () -> ScheduleVacationListStore.State){
            val state = getState()
            // Without a schedule start date nothing is rebuilt, and collectionYear keeps its old
            // value.
            state.vacationScheduleDto?.dateStart
                ?.let { LocalDate(it).year }
                ?.also { year ->
                    collectionYear = year
                    Timber.d("grid collectionCreate cancel")
                    // Only the latest request may publish a collection. An earlier launch is
                    // cancelled before a new one starts, so quick filter changes do not dispatch
                    // stale results.
                    jobCollectionCreate?.cancel()
                    jobCollectionCreate = scope.launch(Dispatchers.IO) {
                        // The previous collection is released before a new one is requested, so
                        // two live collections never coexist.
                        scheduleVacationListCrud3.collectionDto?.dispose()

                        val filter = VSFilter()
                        filter.docId = 0
                        filter.docUuid = state.docUuid
                        filter.who = state.divisionType
                        filter.hired = state.isHired
                        filter.violations = ArrayListExt.asArrayList(state.violationTypes)
                        filter.searchQuery = state.searchQuery
                        // When changesType is set, only rows with modifications are requested.
                        // Otherwise all rows are requested.
                        filter.whoModified =
                            if(state.changesType) {
                                VSModifiedType.WITH_MODIFICATIONS
                            } else {
                                VSModifiedType.ALL
                            }

                        Timber.d("grid collectionCreate $filter")
                        val pagination = Pagination<VSAnchor>()
                        pagination.pageSize = defaultPageSize

                        val collection = scheduleVacationListCrud3.getCollectionObject(filter, pagination)
                        // Block state is enabled only when the document type string is exactly
                        // this value. Any other value disables it.
                        scheduleVacationListCrud3.getMapper().blockStateEnable = docTypeString == "Согласование"
                        Timber.d("grid collectionCreated $year")
                        // The year shift is dispatched before the collection, so the reducer
                        // already knows the year when the new collection arrives. The second value
                        // is the current year from the device clock.
                        withContext(Dispatchers.Main.immediate) {
                            dispatch(
                                ScheduleVacationListStore.Message.CollectionYearShiftChange(
                                    year,
                                    DateTime.now().year
                                )
                            )
                            dispatch(
                                ScheduleVacationListStore.Message.ReceivedCollectionFlowState(
                                    collection
                                )
                            )
                        }
                    }
                }

        }

        fun collectionRefresh() {
            scope.launch {
                // Does nothing until a collection has been created.
                scheduleVacationListCrud3.collectionDto?.refresh()
            }
        }

        private fun copyLinkToClipboard(getState: () -> ScheduleVacationListStore.State) {
            // The chain stops at the first null, so the toast is shown only after a link was
            // actually built and copied.
            getState()
                .vacationScheduleDto
                ?.docUuid
                ?.let(UUID::toString)
                ?.let(CommonUtils::createUnsupportedDocumentLinkByUuid)
                ?.apply(clipboardManager::copyToClipboard)
                ?.run {
                    publish(
                        ScheduleVacationListStore.Label.ShowToast(
                            ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_hint_copied_to_clipboard
                        )
                    )
                }
        }

        private fun createImportanceTitle(doc: Document): SbisString =
            if (doc.marks.contains(MarksFlags.IMPORTANT)) {
                PlatformSbisString.Res(ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_action_unmark_important)
            } else {
                PlatformSbisString.Res(ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_action_mark_important)
            }

        private fun createMenuItems(getState: () -> ScheduleVacationListStore.State): List<ScheduleVacationListMenuItem> {
            val doc = getState().vacationScheduleDto?.rpDocument?.doc
            val canDeleteAll =getState().vacationScheduleDto?.canDelete ?: false
            val canDeleteDraft =
                personUuid?.let { getState().vacationScheduleDto?.canDeleteDraft(it) } ?: false
            // Only an explicit deleted == false counts. A missing document gives false here.
            val canDelete = getState().vacationScheduleDto?.rpDocument?.doc?.deleted == false


            // Delete needs a delete right (all, or own draft) and a document that is not deleted.
            val documentExists = (canDeleteAll || canDeleteDraft) && canDelete
            // With a single element, containsAll is the same as contains. A missing hiddenTabsIds
            // never hides the section.
            val hideTimelineSection = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds
                ?.containsAll(listOf(EdoConfigIdMenu.SECTION_TIMELINE.idName)) == true
            val hideAttachmentsSection = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds
                ?.containsAll(listOf(EdoConfigIdMenu.SECTION_ATTACHMENT.idName)) == true

            return buildList {
                if (!hideTimelineSection && doc?.permissions?.canViewTimeline == true) {
                    add(ScheduleVacationListMenuItem.Timeline)
                }

                if (doc?.permissions?.canImportanceFlag == true) {
                    add(ScheduleVacationListMenuItem.MarkImportant(createImportanceTitle(doc)))
                }

                if (!hideAttachmentsSection && doc?.permissions?.canBindAttachments == true) {
                    add(ScheduleVacationListMenuItem.AddAttachment)
                }

                // These three items are always added here and can be removed only by the
                // hidden-commands filter below.
                add(ScheduleVacationListMenuItem.WebLink)

                add(ScheduleVacationListMenuItem.OpenInBrowser)

                add(ScheduleVacationListMenuItem.SendForApproval)

                if (documentExists) {
                    add(ScheduleVacationListMenuItem.Delete)
                }
            }
                .toList()
                // Commands hidden by the document are left out of the menu.
                .filter {
                    // When hiddenCommandsIds is null, every item is kept.
                    getState().vacationScheduleDto?.rpDocument?.hiddenCommandsIds?.contains(it.idName) != true
                }
        }


    }

}
