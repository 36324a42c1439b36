/*
 * Defines the contract between a vacation schedule list screen and its MVIKotlin store side. The
 * view renders a Model snapshot and publishes Event values for user actions, page loading and
 * lifecycle. Model bundles list, header, grid, filter-button and legend state in one immutable
 * data class, so each render receives a complete state. Besides the MVI stream, the interface
 * declares four direct commands: opening the timeline, opening additional fields, closing the card
 * and handling resume.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import java.util.Date
import java.util.UUID

/**
 * Both type parameters are nested here, so Model and Event are referenced through this interface
 * name.
 */
internal interface ScheduleVacationListView : MviView<ScheduleVacationListView.Model, ScheduleVacationListView.Event> {

    /**
     * Sealed, so a Kotlin `when` over events can be exhaustive. Actions without parameters are
     * data objects, and actions carrying values are data classes with value equality.
     */
    sealed interface Event {
        data object ApplyButtonClick : Event
        data object LoadNextPage : Event
        data object LoadPrevPage : Event
        data object OnResume : Event
        data object PassageButtonClick : Event
        data object TimelineMenuItemClick : Event
        data class ToolbarMenuClick(val anchorId: Int): Event
        data object ToolbarBackClick : Event
        /**
         * month is optional and defaults to null when the click carries no month.
         */
        data class EmployeeClick(val personUuid: UUID, val personId: Long, val name: String, val month: Int? = null): Event
        data class AdvanceClick(val value: VacationBalanceDto): Event
        data object AdditionalFieldsVerifyAndShow : Event
        data object AdditionalFieldsButtonClicked : Event
        /**
         * chainId may be null, and verify carries the requested boolean state.
         */
        data class VacationVerifyClick(val personUuid: UUID, val verify: Boolean, val chainId: Long?): Event
        data class CheckRulesClick(val value: Boolean): Event
        data object DeleteDialogClickYes : Event
        data class UpdateGridData(val value: Boolean): Event
        /**
         * Carries the complete filter selection in one event. violationType is a list, so several
         * violation types can be chosen at once, and the type allows an empty list.
         */
        data class NewFilterChosen(
            val viewType: ScheduleVacationListViewType,
            val divisionType: ScheduleVacationListDivisionType,
            val violationType: List<VSViolationType>,
            val hiredType: ScheduleVacationListHiredType,
            val changesType: ScheduleVacationListChangesType
        ): Event
        data class SearchQueryChanged(val searchQuery: String): Event
        data object FilterClicked : Event
    }

    /**
     * Only stub, visibilityLoaderPagination, enableBlockingState and backClickCallbackEnable have
     * defaults (null, false, true, false), so every other field must be passed when building a
     * Model. As a data class, copy can change single fields while keeping the rest.
     */
    data class Model(
        //list
        val isLoading: Boolean,
        val viewType: ScheduleVacationListViewType,
        val phaseButtonVisible: Boolean,
        val phaseButtonTitle: String,
        //header
        val headerVisible: Boolean,
        val isImportant: Boolean,
        val docState: DocState?,
        val documentDate: Date?,
        val rootDepartmentName: String?,
        val isDeleted: Boolean,
        val titleContent: SbisTopNavigationContent?,
        val moreMenuButtonVisible: Boolean,
        val filter: VSFilter?,
        val phaseButtonInProgress: Boolean,
        val additionalFields: List<BindingItem<*>>,
        val timeLineIconVisibility: Boolean,
        val messagesCounter: DocTimelineMessagesCounters?,
        //gridList
        val collectionList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>,
        val stub: StubViewContent? = null,
        val additionalFieldsButtonVisible: Boolean,
        val listFilter: List<Int>,
        val collectGridVisible: Boolean,
        val visibilityLoaderPagination: Boolean = false,
        val fakeDocWarningVisible: Boolean,
        //filter buttons
        val applyButtonVisible: Boolean,
        val enableBlockingState: Boolean = true,
        //legend
        val legendVisible: Boolean,
        val legendItems: List<VSLegendItem>,

        val backClickCallbackEnable: Boolean = false
    )

    /**
     * Direct commands outside the Model/Event stream. The interface fixes only their signatures,
     * not when they are called.
     */
    fun openTimeline()

    fun openAddFields()

    fun closeCard()

    /**
     * Separate from the OnResume event, and no link between the two is declared here.
     */
    fun onResume()
}
