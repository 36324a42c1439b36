/*
 * Presents a paged, searchable list of reporting calendar event states for one document type,
 * subtype, period and event date, and writes these values into the inherited filter on each list
 * query. A swipe-menu choice is stored as the selected state id and action. It is confirmed at
 * once for revert actions, or after the view is asked for a comment. confirmAction sends it
 * through the interactor. GROUP_COMPLECT rows expand and collapse in place by inserting or
 * removing their children in dataList. Hash codes of expanded groups let swapDataList re-expand
 * them in new data, and forceReloadDataList clears them.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupContract
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupInteractor
import ru.gardetra.sbis.calendar.reporting_group.router.CalendarReportingGroupRouter
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventStateControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction.HIDE_FOREVER
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction.MARKED_AS_COMPLETED
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction.MARKED_AS_DO_NOT_SEND
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction.REVERT_MARKED_AS_COMPLETED
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction.REVERT_MARKED_AS_DO_NOT_SEND
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateType
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateFilterNative
import ru.gardetra.sbis.review.decl.ReviewFeature
import timber.log.Timber

internal class CalendarReportingGroupPresenter(private val reportingGroupRouter: CalendarReportingGroupRouter,
                                               private val interactor: CalendarReportingGroupInteractor,
                                               private val docType: String?,
                                               private val docSubType: String?,
                                               private val periodYear: Short,
                                               private val periodCode: Short,
                                               private val eventDate: Date,
                                               private val resourceProvider: ResourceProvider,
                                               private val reviewFeature: ReviewFeature?,
                                               helper: ScrollHelper,
                                               filter: ReportingCalendarEventStateFilterNative,
                                               manager: SubscriptionManager,
                                               utils: NetworkUtils) :
        BaseSearchableListAbstractTwoWayPaginationPresenter<CalendarReportingGroupContract.View,
                ReportingCalendarEventState,
                ReportingCalendarEventStateFilterNative,
                ReportingCalendarEventStateFilterNative,
                DataRefreshedCalendarEventStateControllerCallback>(filter, manager, utils, helper),
        CalendarReportingGroupContract.Presenter {

    /**
     * Оболочка для подписки.
     */
    private val disposer = CompositeDisposable()

    /**
     * Идентификатор выбранного состояния события.
     */
    private var selectedEventStateUuid: UUID? = null

    /**
     * Выбранное действие над состоянием события.
     */
    private var selectedActionOption: ReportAction? = null

    /**
     * Список хеш-кодов раскрытых для просмотра групп для корректной отрисовки списка при пересоздании.
     */
    private val openedItemsHashCodes = HashSet<Int>()

    /**
     * Returning true asks the base presenter to use displayViewState, which re-sends the rows held
     * here to the view.
     */
    override fun isNeedToDisplayViewState(): Boolean = true

    override fun displayViewState(view: CalendarReportingGroupContract.View) {
        super.displayViewState(view)
        // Sends the whole dataList with mDataListOffset, so the view gets the rows already held
        // here, including child rows inserted by expanded groups.
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * Lists come from the interactor's reporting state command wrapper, the same wrapper that runs
     * doAction in confirmAction.
     */
    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<ReportingCalendarEventState>,
            ReportingCalendarEventStateFilterNative,
            DataRefreshedCalendarEventStateControllerCallback> =
            interactor.reportingCalendarEventStateCommandWrapper.listCommand

    /**
     * Exceptions from the base refresh handling are logged and swallowed, so a failing refresh is
     * not passed on to callers such as the data refresh callback below.
     */
    override fun onRefreshCallback(map: HashMap<String, String>?) {
        try {
            super.onRefreshCallback(map)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The base builder setup runs first, then the constructor values overwrite document type,
     * subtype, period year, period code and event date on mFilter, so every query is narrowed to
     * this one group whatever the base set.
     */
    override fun configureListQuery(builder: ListFilter.Builder<ReportingCalendarEventState, ReportingCalendarEventStateFilterNative>) {
        super.configureListQuery(builder)
        mFilter.docType = docType
        mFilter.docSubType = docSubType
        mFilter.periodYear = periodYear
        mFilter.periodCode = periodCode
        mFilter.eventDate = eventDate

    }

    /**
     * Native data-refresh events are forwarded to onRefreshCallback; any exception that still
     * escapes is dropped here.
     */
    override fun getDataRefreshCallback(): DataRefreshedCalendarEventStateControllerCallback {
        return object : DataRefreshedCalendarEventStateControllerCallback() {
            override fun onEvent(map: HashMap<String, String>) {
                try {
                    onRefreshCallback(map)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Order matters: a lost connection is checked before the search state, so an empty list while
     * offline shows the no-connection stub. Otherwise a non-empty query gives the
     * no-search-results text and an empty one the no-filter-results text.
     */
    override fun getEmptyViewErrorId(): Int {
        return when {
            !mNetworkUtils.isConnected -> StubViewCase.NO_CONNECTION.messageRes
            mSearchQuery.isNotEmpty() -> StubViewCase.NO_SEARCH_RESULTS.messageRes
            mSearchQuery.isEmpty() -> StubViewCase.NO_FILTER_RESULTS.messageRes
            else -> StubViewCase.SBIS_ERROR.messageRes
        }
    }

    /**
     * Scrolling to the top resets both the view's UI state and the scroll helper's stored state.
     */
    override fun onScrollToTop() {
        mView?.resetUiState()
        mScrollHelper.resetState()
    }

    override fun forceReloadDataList() {
        // Expanded groups are forgotten before reloading, so swapDataList will not re-expand them
        // in the fresh data.
        openedItemsHashCodes.clear()
        super.forceReloadDataList()
    }

    /**
     * Computed before the fields are overwritten: true when either the action or the event state
     * differs from the previous selection. For example, choosing HIDE_FOREVER after
     * MARKED_AS_COMPLETED on the same row gives true.
     */
    override fun onSwipeMenuItemClick(selectedEventStateUuid: UUID, selectedActionOption: ReportAction) {
        val isActionChanged = selectedActionOption != this.selectedActionOption ||
                selectedEventStateUuid != this.selectedEventStateUuid
        this.selectedEventStateUuid = selectedEventStateUuid
        this.selectedActionOption = selectedActionOption

        // Revert actions take no reason, so the keyboard is hidden and the action is confirmed at
        // once with a null comment. Every other action opens the comment input with a hint from
        // getReportActionHint.
        when (selectedActionOption) {
            REVERT_MARKED_AS_DO_NOT_SEND, REVERT_MARKED_AS_COMPLETED -> {
                mView?.forceHideKeyboard()
                confirmAction(null)
            }
            else -> mView?.showCommentInput(getReportActionHint(selectedActionOption), isActionChanged)
        }
    }

    /**
     * The fields are copied to locals so the null check holds inside the lambda. Nothing is sent
     * until a swipe action has been chosen, and the selection is not cleared afterwards.
     */
    override fun confirmAction(comment: String?) {
        val eventStateUuid = selectedEventStateUuid
        val action = selectedActionOption
        if (action != null && eventStateUuid != null) {
            // The subscription is kept in disposer, which onDestroy clears.
            disposer += interactor.reportingCalendarEventStateCommandWrapper.doAction(eventStateUuid, action, comment)
                    .subscribe(
                            {
                                // On success, completing a report and both kinds of hiding notify
                                // the review feature, with 300L as the second argument. Revert
                                // actions send nothing.
                                when (action) {
                                    MARKED_AS_COMPLETED ->
                                        reviewFeature?.onEvent(CalendarReviewEvent.REPORT_SENT, 300L)
                                    MARKED_AS_DO_NOT_SEND ->
                                        reviewFeature?.onEvent(CalendarReviewEvent.REPORT_DELETED, 300L)
                                    HIDE_FOREVER ->
                                        reviewFeature?.onEvent(CalendarReviewEvent.REPORT_DELETED, 300L)
                                    else -> Unit

                                }
                                Timber.d("Результат $it")
                                // Swipe panels are closed only on success; on error the failure is
                                // just logged.
                                mView?.hideAllSwipePanels()
                            },
                            {
                                Timber.e(it)
                            })
        }
    }

    override fun onGroupItemClick(state: ReportingCalendarEventState) {
        mView?.forceHideKeyboard()
        when (state.type) {
            // EVENT rows open the complect card when the state has a complect; otherwise they open
            // the event card.
            ReportingCalendarEventStateType.EVENT ->
                state.complect?.run {
                    reportingGroupRouter.showCalendarComplectCardActivity(this, state.id)
                } ?: reportingGroupRouter.showCalendarEventCardActivityIntent(state)
            ReportingCalendarEventStateType.GROUP_COMPLECT -> {
                // Collapsing drops the group's hash and removes every row whose parent is the
                // group id. The first child's index and the child count go to the view's removal
                // notice, which assumes the children form one block, as getEventStateSubItems
                // inserts them. With no children found, the index is -1 and the count 0.
                state.isOpened = !state.isOpened
                if (!state.isOpened) {
                    openedItemsHashCodes.remove(state.hashCodeForOpenedItem())

                    val groupPosition = dataList.indexOfFirst { it.parent == state.id }
                    val removeCount = dataList.count { it.parent == state.id }
                    dataList.removeAll { it.parent == state.id }
                    mView?.notifyItemsRemoved(groupPosition, removeCount)
                } else {
                    // Expanding records the hash so the group stays open across list swaps, then
                    // inserts its children after it.
                    openedItemsHashCodes.add(state.hashCodeForOpenedItem())
                    getEventStateSubItems(state.id)
                }

            }
        }
    }

    /**
     * Before the base swap, each remembered hash that matches a GROUP_COMPLECT row in the new list
     * inserts that row's childEventStateList right after it and sets isOpened. Expanded groups
     * therefore stay expanded after a page load. Hashes with no matching row stay stored and
     * change nothing.
     */
    override fun swapDataList(list: MutableList<ReportingCalendarEventState>) {
        openedItemsHashCodes.forEach { code ->
            list.firstOrNull {
                it.type == ReportingCalendarEventStateType.GROUP_COMPLECT && it.hashCodeForOpenedItem() == code
            }?.also {
                list.addAll(list.indexOf(it) + 1, it.childEventStateList)
                it.isOpened = true
            }
        }
        super.swapDataList(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending doAction subscriptions are cleared after the base teardown.
        disposer.clear()
    }

    /**
     * Раскрыть дочерние элементы выбранной группы.
     *
     * @param uuid идентификатор группы.
     */
    private fun getEventStateSubItems(uuid: UUID) {
        // The local name refers to the same list, so inserted rows go straight into the
        // presenter's data.
        val dataList = dataList
        dataList.firstOrNull { it.id == uuid }?.also { eventState ->
            val newEmployees = eventState.childEventStateList

            val groupPosition = dataList.indexOf(eventState)

            // Children go directly below the group. For a group at index 4 with 3 children, rows 5
            // to 7 are inserted, and the group row itself is reported as changed.
            val insertIndex = groupPosition + 1
            dataList.addAll(insertIndex, newEmployees)
            mView?.apply {
                notifyItemsChanged(groupPosition, 1)
                notifyItemsInserted(insertIndex, newEmployees.size)
            }
        }
    }

    /**
     * Получить подсказку для ввода причины выбранного действия.
     *
     * @param action Действие пользователя.
     * @return Заголовок или null, если для указанного действия формировать подсказку не нужно.
     */
    private fun getReportActionHint(action: ReportAction): String? =
            when (action) {
                // Each action maps to a string resource that is then resolved; an unmatched action
                // gives null, and no resource is looked up.
                MARKED_AS_DO_NOT_SEND -> R.string.calendar_design_complect_action_hide_once
                HIDE_FOREVER -> R.string.calendar_design_complect_action_hide_forever
                MARKED_AS_COMPLETED -> R.string.calendar_design_complect_action_mark_as_completed
                REVERT_MARKED_AS_COMPLETED -> R.string.calendar_design_complect_action_revert_completed
                REVERT_MARKED_AS_DO_NOT_SEND -> R.string.calendar_design_complect_action_revert_hide
                else -> null
            }?.run { resourceProvider.getString(this) }
}
