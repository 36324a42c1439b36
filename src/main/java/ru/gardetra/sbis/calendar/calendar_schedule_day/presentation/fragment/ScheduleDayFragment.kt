/*
 * Shows one day's work schedule as a list of employees and their shifts. Around the list are a
 * pinned row for the current user's shift, a legend strip of days, a search panel with a
 * department filter and a blinking skeleton placeholder shown while loading. The presenter pushes
 * data through updateDataList into one ScheduleDayAdapter, which is held both as the base class's
 * mAdapter and as dataAdapter. Streams from the activity-wide CalendarHostViewModel (tab re-click,
 * period-mode switch, department choice, scroll positions from other view types) are subscribed in
 * onViewCreated into disposer and cleared in onDestroyView. The department-selection subscription
 * lives from onCreate to onDestroy, and binding is usable only between initViews and
 * onDestroyView.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule.R
import ru.gardetra.sbis.calendar.calendar_schedule.contract.BaseScheduleContractView
import ru.gardetra.sbis.calendar.calendar_schedule.databinding.CalendarScheduleDayFragmentBinding
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.di.DaggerScheduleDayComponent
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter.ScheduleDayAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter.ScheduleDayProgressAdapter
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DEPARTMENT_FILTER_CONTAINER_TAG
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.createDepartmentFilterScreenContentCreator
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.util.NavMenuUpHelper
import ru.gardetra.sbis.calendar.util.isVisibleSearchPanel
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FragmentByTagFinder
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import ru.gardetra.sbis.calendar.common.R as CalendarCommonR
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * mAdapter and dataAdapter are the same instance, so item counts read from either one agree.
 */
class ScheduleDayFragment :
    BaseSearchableView<DaySchedule, ScheduleDayAdapter, ScheduleDayViewContract.View, ScheduleDayViewContract.Presenter>(),
    ScheduleDayViewContract.View {

    /**Хэлпер базового контрактного View*/
    private var baseScheduleContractViewHelper: BaseScheduleContractView? = null

    /**Вью модель хоста*/
    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /**DI Dagger компонент*/
    private val component by lazy {
        // The host view model comes from the activity, so schedule state such as the current day
        // is shared with the other schedule modes. The component is built on first access, so the
        // fragment must be attached by then because of requireContext. With no current day stored
        // yet, the date falls back to today.
        val activityHostViewModel = getViewModelFromActivity<CalendarHostViewModel>()
        DaggerScheduleDayComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .viewModel(getViewModel<ScheduleDayViewModel>())
            .calendarHostViewModel(activityHostViewModel)
            .date(activityHostViewModel.scheduleCurrentDay.value?.second ?: LocalDate.now())
            .build()
    }

    /**Биндинг ресурсов фрагмента*/
    private val binding: CalendarScheduleDayFragmentBinding get() = _binding!!
    /**
     * The nullable backing field lets deferred callbacks (the Handler post, isPinnedUserVisible,
     * pinnedHeight) check whether the view still exists. The binding getter throws once
     * onDestroyView has set it to null.
     */
    private var _binding: CalendarScheduleDayFragmentBinding? = null

    @Inject
    lateinit var fragmentByTagFinder: FragmentByTagFinder

    /**
     * Assigned in onCreate and disposed in onDestroy, so department reloads keep working across
     * view recreation.
     */
    private lateinit var departmentDisposable: Disposable

    /** Хэлпер скролла списка */
    private val scrollHelper by lazy {
        component.scrollHelper
    }

    /** Высота закрепленного сотрудника */
    private val pinnedHeight: Int
        get() = _binding?.calendarScheduleCurrentUserShift?.height ?: 0

    private var verticalOffset = 0

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposer = CompositeDisposable()

    /** Показ заглушки: Моргающие элементы "аватарок" */
    private fun showProgressView() {
        // Sizes the skeleton to the visible rows when data exists, capped at the default. For
        // example, 7 visible rows give 7 placeholders, 35 give 20, and an empty list gives 20.
        skeletonAdapter.setSize(
            if (mAdapter.itemCount > 0) {
                min(dataAdapter.visibleItemCount(), SKELETON_LIST_ITEM_COUNT_DEFAULT)
            } else {
                SKELETON_LIST_ITEM_COUNT_DEFAULT
            }
        )
        // Показываем прогресс "Моргающие элементы "аватарок"
        binding.calendarScheduleDayProgressPhotos.visibility = View.VISIBLE
        // При появлении вьюшки заглушки надо скрыть список сотрудников
        binding.calendarScheduleDayList.visibility = View.GONE
    }

    /** Скрытие заглушки: Моргающие элементы */
    private fun hideProgressView() {
        // Runs only from the timer chain on hideProgressPublishSubject, never directly from
        // setProgressViewVisibility.
        binding.calendarScheduleDayProgressPhotos.visibility = View.GONE
        // При скрытии заглушки показываем список сотрудников
        binding.calendarScheduleDayList.visibility = View.VISIBLE
    }

    /** @SelfDocumented */
    override fun updateDataList(data: List<DaySchedule>?, skip: Int) {
        // The base update runs first so that subscribers of dataUpdated, such as the one-shot
        // scroll sync, see the new content.
        super.updateDataList(data, skip)
        dataUpdated.onNext(Unit)

        NavMenuUpHelper.apply(mSbisListView?.recyclerView, scrollHelper)
    }

    /** @SelfDocumented */
    override fun clearData() {
        // Goes straight to the base implementation, so no dataUpdated event is sent and
        // NavMenuUpHelper is not applied.
        super.updateDataList(emptyList(), 0)
    }

    /** @SelfDocumented */
    override fun getPresenterView(): ScheduleDayViewContract.View = this

    /** @SelfDocumented */
    override fun updateShiftsBounds(
        earliestShiftBegin: Long,
        latestShiftEnd: Long
    ) {
        // These bounds set the time scale. showCurrentUserShift reads them, so they should be set
        // before the pinned row is filled to keep it on the same scale as the list.
        mAdapter.minTimeBorder = earliestShiftBegin
        mAdapter.maxTimeBorder = latestShiftEnd
    }

    /** @SelfDocumented */
    override fun setLegendViewData(daysData: Collection<Day>) {
        binding.calendarScheduleDayLegendView.setData(daysData)
    }

    override fun getLayoutRes(): Int = R.layout.calendar_schedule_day_fragment

    /** @SelfDocumented */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        _binding = CalendarScheduleDayFragmentBinding.bind(view)

        // Resets the offset for each new view.
        verticalOffset = 0
        mSbisListView = binding.calendarScheduleDayList.also {
            // Zero change and remove durations make row updates and removals appear instantly
            // instead of animating.
            it.recyclerView?.itemAnimator = DefaultItemAnimator().apply {
                changeDuration = 0
                removeDuration = 0
            }
            val layoutManager = PaginationLayoutManager(requireContext())
            it.setLayoutManager(layoutManager)
            it.setAdapter(mAdapter)
            // Keeps up to MAX_RECYCLED_VIEWS recycled views of view type 1 in the pool.
            it.recyclerView.recycledViewPool.setMaxRecycledViews(1, MAX_RECYCLED_VIEWS)
            // A new helper is made for each view and is unregistered and dropped in onDestroyView.
            // showCurrentUserShift later switches which header view it works on.
            headerElevationHelper =
                ListHeaderElevationHelper(binding.calendarScheduleCurrentUserShift)
            it.addOnScrollListener(headerElevationHelper!!)
            it.setRecyclerViewVisibilityStatus(View.VISIBLE)
            // Turns off the list's own progress indicator, because loading is shown by the
            // skeleton RecyclerView set up next.
            it.ignoreProgress(true)
            binding.calendarScheduleDayProgressPhotos.adapter = skeletonAdapter
            binding.calendarScheduleDayProgressPhotos.layoutManager =
                NonScrollableLinearLayoutManager(it.context)
            // Bottom padding, whose resource is named for floating buttons, so the last rows can
            // scroll out from under them.
            it.setRecyclerViewBottomPadding(recyclerViewDefaultBottomPadding)
        }
        binding.calendarScheduleDaySwipeRefresh.apply {
            setProgressViewEndTarget(
                false,
                resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_schedule_pull_to_refresh_offset)
            )
            // The spinner is cleared at once, and the reload goes through the presenter, which
            // drives the skeleton instead.
            setOnRefreshListener {
                isRefreshing = false
                presenter.onReloadStubClick()
            }
        }

        // Restores saved state only when the fragment is recreated.
        savedInstanceState?.let { restoreFromBundle(it) }
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        super.onDestroyView()
        // skeletonAdapter is a fragment field that outlives the view, so it is detached here to
        // release the destroyed RecyclerView.
        binding.calendarScheduleDayProgressPhotos.adapter = null
        headerElevationHelper?.let {
            mSbisListView?.removeOnScrollListener(it)
        }
        headerElevationHelper = null
        disposer.clear()
        _binding = null
    }

    /** @SelfDocumented */
    private fun initLegendView() {
        binding.calendarScheduleDayLegendView.apply {
            setOnFirstDayClicked {
                // Takes one off the first visible position while the pinned row is shown. For
                // example, position 5 becomes item 4.
                val firstVisibleAdapterPosition = mSbisListView?.recyclerView?.let {
                    RecyclerViewExt.findFirstVisibleItemPosition(it) - if (isPinnedUserVisible()) 1 else 0
                }

                // Packs the current list position for the presenter. The offset is the negated top
                // of the first child, so a child at top −30 gives 30. The pixel position leaves
                // out the pinned row's height. The largest absolute position is the item count
                // minus the visible count, so 50 items with 12 visible give 38.
                presenter.onHeaderClick(
                    scrollPosition = ScrollPosition(
                        userId = firstVisibleAdapterPosition?.let {
                            mAdapter.getItem(it)?.personUuid
                        },
                        offset = -(mSbisListView?.recyclerView?.getChildAt(0)?.top ?: 0),
                        type = OpeningViewType.DAY,
                        scrollPosition = mSbisListView?.recyclerView?.let {
                            it.computeVerticalScrollOffset() - if (isPinnedUserVisible()) pinnedHeight else 0
                        } ?: 0,
                        maxScrollPosition = mAdapter.itemCount,
                        maxAbsoluteScrollPosition = dataAdapter.itemCount - dataAdapter.visibleItemCount()
                    )
                )
            }
            // The first visible position defaults to 0 when there is no LinearLayoutManager.
            setOnDayClicked { date ->
                val firstVisibleAdapterPosition = (mSbisListView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                presenter.onDayInLegendViewClick(date, firstVisibleAdapterPosition)
            }
        }
    }

    private fun initSearchFilterPanel() {
        // Disposed with the other view-scoped subscriptions when the view is destroyed.
        disposer += mSearchPanel.filterClickObservable().subscribe {
            presenter.onFilterButtonClick()
        }
    }

    /** @SelfDocumented */
    override fun setDateAndViewType() {
        // Asks the presenter to set the date and view type.
        presenter.setDateAndViewType()
    }

    /** @SelfDocumented */
    override fun setDateAndViewType(selectedCal: GregorianCalendar) {
        // Forwards to the helper set through setBaseScheduleContractViewHelper and does nothing
        // while that helper is null.
        baseScheduleContractViewHelper?.setDateAndViewType(selectedCal)
    }

    /** @SelfDocumented */
    override fun inflateSearchPanel(view: View): SearchInput? = view.findViewById(R.id.calendar_schedule_search_filter_panel)

    /** @SelfDocumented */
    override fun isAnimatedSearchPanel() = false

    /** @SelfDocumented */
    override fun hideKeyboard() {
        // Acts only while the search panel is on screen, because the panel can be hidden by
        // isVisibleSearchPanel.
        if (binding.calendarScheduleSearchFilterPanel.isShown) {
            super.hideKeyboard()
        }
    }

    /** @SelfDocumented */
    override fun showKeyboard() {
        if (binding.calendarScheduleSearchFilterPanel.isShown) {
            super.showKeyboard()
        }
    }

    /** @SelfDocumented */
    override fun createPresenter(): ScheduleDayViewContract.Presenter = component.presenter

    /** @SelfDocumented */
    override fun isTablet(context: Context) =
        ScheduleDayViewContract.View.DefaultImpls.isTablet(this, context)

    /** @SelfDocumented */
    override fun sendAnalyticsEvent(event: AnalyticsEvent) {
        // Events are sent only while the fragment is visible, so hidden schedule modes stay
        // silent.
        if (isVisible) {
            ScheduleDayViewContract.View.DefaultImpls.sendAnalyticsEvent(this, event)
        }
    }

    /** @SelfDocumented */
    override fun inject() {
        component.inject(this)
    }

    /** @SelfDocumented */
    override fun showCurrentUserShift(data: DaySchedule?) {
        // With no data the pinned row is hidden, and the elevation helper moves its work to the
        // app bar. With data the row uses the adapter's time borders, so it lines up with the list
        // rows.
        binding.calendarScheduleCurrentUserShift.visibility = if (data != null) View.VISIBLE else View.GONE
        if (data != null) {
            binding.calendarScheduleCurrentUserShift.setModel(
                mAdapter.minTimeBorder,
                mAdapter.maxTimeBorder,
                data,
                DesignR.color.palette_color_white16
            )
            binding.calendarScheduleCurrentUserShift.setOnNameLayoutClick {
                presenter.onEmployeeClicked(it.first, it.second)
            }
            binding.calendarScheduleCurrentUserShift.setOnShiftClick(
                presenter::onEmployeeShiftClicked
            )
            binding.calendarScheduleCurrentUserShift.setBoldStyleNameText()
            headerElevationHelper?.setHeaderView(binding.calendarScheduleCurrentUserShift)
        } else {
            headerElevationHelper?.setHeaderView(binding.calendarScheduleAppBarLayout)
        }
    }

    /** @SelfDocumented */
    override fun showConnectionError() {
        // postValue lets this be called from any thread, and the host observes the value to show
        // the informer.
        hostViewModel.showErrorNotificationInformer.postValue(CalendarDesignR.string.calendar_design_no_internet_connection)
    }

    /** @SelfDocumented */
    override fun showDepartmentFilterScreen(
        selectedEmployeePositionId: UUID?,
        selectedEmployeePersonId: UUID?,
        selectedDepartmentId: UUID?
    ) {
        // The tag check stops a second filter dialog from opening on repeated clicks while one is
        // already attached.
        val tag = DEPARTMENT_FILTER_CONTAINER_TAG
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val creator = createDepartmentFilterScreenContentCreator(selectedEmployeePositionId,
                selectedEmployeePersonId, true
            )
            // Tablets get a fixed-width dialog anchored under the main toolbar's end. Phones get a
            // bottom sheet. Both use the same content creator and style.
            if (isTablet) {
                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .belowActionBar()
                            .horizontalMargin()
                            .fixedWidth()
                            .listenAnchorLayoutAlways(true)
                            .topWithOverlayAnchor(CalendarCommonR.id.calendar_main_fragment_toolbar, AnchorGravity.END)
                            .build())
                    .setInstant(true)
                    .setContentCreator(creator)
                    .apply {
                        setStyle(
                            DialogFragment.STYLE_NORMAL,
                            CalendarDesignR.style.CalendarDesignSoftInputSelectionContainer
                        )
                    }
                    .show(childFragmentManager, tag)
            } else {
                ContainerBottomSheet()
                    .instant(true)
                    .setContentCreator(creator)
                    .apply {
                        setStyle(
                            DialogFragment.STYLE_NORMAL,
                            CalendarDesignR.style.CalendarDesignSoftInputSelectionContainer)
                    }
                    .show(childFragmentManager, tag)
            }
        }
    }

    /** @SelfDocumented */
    override fun setDepartmentName(name: String?) {
        // A null name becomes a single empty string, so the panel always gets exactly one filter
        // entry.
        mSearchPanel.setSelectedFilters(
            listOf(
                name ?: ""
            )
        )
    }

    /** @SelfDocumented */
    override fun needShowScrollCurrentDateFab(selectedDate: LocalDate): Boolean {
        // The button to return to today is offered only when another date is selected.
        return selectedDate != LocalDate.now()
    }

    /** @SelfDocumented */
    override fun showToday() {
        val firstVisibleAdapterPosition =
            (mSbisListView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        // Scrolls to today and keeps the current first visible position, which defaults to 0.
        presenter.scrollToDay(LocalDate.now(), firstVisibleAdapterPosition)
        // sendAnalyticsEvent repeats this visibility check.
        if (isVisible) {
            sendAnalyticsEvent(
                AnalyticsEvent.calendarHomeButtonTapped(
                    tabName = CalendarTab.SCHEDULE.analyticsName,
                    viewModeName = OpeningViewType.DAY.name,
                    dateChanged = true)
            )
        }
    }

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambdas read presenter only when a row is clicked, not when the adapter is built.
        val scheduleAdapter = ScheduleDayAdapter(
            { presenter.onEmployeeClicked(it.first, it.second) },
            presenter::onEmployeeShiftClicked
        )

        mAdapter = scheduleAdapter
        dataAdapter = scheduleAdapter

        // реагируем на выбор подразделения
        departmentDisposable = hostViewModel.selectedDepartment.subscribe { presenter.processDepartmentSelection() }
    }

    /** @SelfDocumented */
    override fun onDestroy() {
        // Disposed before super.onDestroy, so no department event reaches the presenter during
        // teardown.
        departmentDisposable.dispose()
        super.onDestroy()
    }

    /** @SelfDocumented */
    override fun onKeyboardOpenMeasure(rawKeyboardHeight: Int): Boolean {
        // Lifts the information view (the empty or error stub) above the keyboard, and resets it
        // to 0 when the keyboard closes.
        mSbisListView?.setInformationViewPaddingBottom(rawKeyboardHeight)

        return super.onKeyboardOpenMeasure(rawKeyboardHeight)
    }

    /** @SelfDocumented */
    override fun onKeyboardCloseMeasure(rawKeyboardHeight: Int): Boolean {
        mSbisListView?.setInformationViewPaddingBottom(0)

        return super.onKeyboardCloseMeasure(rawKeyboardHeight)
    }

    /** @SelfDocumented */
    override fun onPause() {
        super.onPause()
        // Hides any open keyboard when the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(binding.calendarScheduleSearchFilterPanel)
    }

    override fun setProgressViewVisibility(isVisible: Boolean) {
        // Deferred to a later pass of the looper, and by then the view may be gone, so _binding is
        // checked instead of binding. A request to show while the information view is up is
        // handled as a hide request.
        Handler().post {
            _binding?.let {
                if (isVisible && !it.calendarScheduleDayList.isInformationViewVisible) {
                    showProgressView()
                } else {
                    hideProgressPublishSubject.onNext(true)
                }
            }
        }
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLegendView()
        initSearchFilterPanel()

        // Null dates are ignored. Each date updates the legend and then asks the presenter to set
        // the date and view type again.
        component.viewModel.currentDate.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.calendarScheduleDayLegendView.setCurrentDate(it)
                setDateAndViewType()
            }
        }

        // A repeated tab tap and a switch into DAY mode both scroll to a day through the
        // presenter, passing the current first visible position.
        disposer.addAll(
            hostViewModel.onTabAgainClick.subscribe { calendar ->
                val firstVisibleAdapterPosition = (mSbisListView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                presenter.scrollToDay(LocalDate.fromCalendarFields(calendar), firstVisibleAdapterPosition)
            },

            hostViewModel.currentSchedulePeriodMode
                .filter { it == SchedulePeriodMode.DAY }
                .subscribe {
                    val firstVisibleAdapterPosition = (mSbisListView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // LocalDate() is today, used when the host has no current day.
                    presenter.scrollToDay(hostViewModel.scheduleCurrentDay.value?.second ?: LocalDate(), firstVisibleAdapterPosition)
                }
        )

        // Обновляем в панели поиска отображаемое название подразделения, когда его изменяют.
        disposer += hostViewModel.selectedDepartment
            .subscribe { setDepartmentName(it?.name) }

        // switchMap restarts the 500 ms timer on each hide request, so the skeleton disappears 500
        // ms after the last request. The result is handled on the main thread because the timer
        // fires on another scheduler.
        disposer += hideProgressPublishSubject
            .switchMap { Observable.timer(SKELETON_PROGRESS_MINIMAL_DELAY, TimeUnit.MILLISECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hideProgressView() }

        // Positions of type DAY are filtered out, so only positions from other view types move
        // this list.
        disposer += hostViewModel.scheduleMonthCurrentOffset
            .filter { it.type != OpeningViewType.DAY }
            .subscribe(syncScrollConsumer)

        // Only the first data update after view creation applies the host's current scroll
        // position, because scrolling cannot land before the list has content.
        disposer += dataUpdated
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hostViewModel.scheduleMonthCurrentOffset.value?.let { syncScrollConsumer.accept(it) }
            }

        // Ties the search panel's visibility to the host flag and the DAY period mode.
        isVisibleSearchPanel(
            hostViewModel.isVisibleScheduleSearchPanel,
            binding.calendarScheduleAppBar,
            SchedulePeriodMode.DAY,
            hostViewModel.currentSchedulePeriodMode
        )
    }

    /**
     * Scroll sync uses the user when one can be found and falls back to pixels otherwise. A user
     * at content index 3 with the pinned row shown and offset 40 scrolls to position 4 with offset
     * −40. With no match, a target of 600 px and a current 200 px scroll the list by 400. If the
     * image dimension were 50 px, the presenter would get the range 8 to 8 + pageSize, plus the
     * offset after the scroll.
     */
    private val syncScrollConsumer = Consumer<ScrollPosition> { scrollPosition ->
        val currentScrollPosition = scrollPosition.userId?.let { userId ->
            mAdapter.content.indexOfFirst { it.personUuid == userId }
        } ?: -1

        if (currentScrollPosition != -1) {
            val lm = mSbisListView?.recyclerView?.layoutManager as LinearLayoutManager
            val index = currentScrollPosition + if (isPinnedUserVisible()) 1 else 0
            lm.scrollToPositionWithOffset(index, 0.minus(scrollPosition.offset ?: 0))
        } else {
            val scrollAmount = scrollPosition.scrollPosition - (mSbisListView?.recyclerView?.computeVerticalScrollOffset() ?: 0)
            mSbisListView?.scrollRecyclerBy(0, scrollAmount)
            presenter.onScroll(
                scrolledOffsetPx = scrollAmount,
                visibleRangeStart = (scrollAmount / resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_profile_image_size)).toInt(),
                visibleRangeEnd = ((scrollAmount / resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_profile_image_size)).toInt() + presenter.pageSize),
                scrollPosition = mSbisListView?.recyclerView?.computeVerticalScrollOffset() ?: 0
            )
        }
    }

    /** @SelfDocumented */
    private fun isPinnedUserVisible(): Boolean {
        // Reads as false when there is no view, so offset math falls back to the unpinned case.
        return _binding?.calendarScheduleCurrentUserShift?.isVisible ?: false
    }

    /**@SelfDocumented*/
    private val dataUpdated = PublishSubject.create<Unit>()

    /**
     * Starts with the default placeholder count. showProgressView resizes it before each show.
     */
    private val skeletonAdapter = ScheduleDayProgressAdapter(SKELETON_LIST_ITEM_COUNT_DEFAULT)

    /**@SelfDocumented*/
    private lateinit var dataAdapter: ScheduleDayAdapter

    /**
     * Lazy because resources exist only after the fragment is attached.
     */
    private val recyclerViewDefaultBottomPadding: Int by lazy {
        resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_recyclerview_list_bottom_padding_for_floating_buttons)
    }

    /**@SelfDocumented*/
    private var headerElevationHelper: ListHeaderElevationHelper? = null

    /**
     * Hide requests from setProgressViewVisibility, debounced by the timer chain in onViewCreated.
     */
    private val hideProgressPublishSubject = PublishSubject.create<Boolean>()

    /**
     * Stores the helper that receives setDateAndViewType with a calendar. null turns those calls
     * into no-ops.
     */
    fun setBaseScheduleContractViewHelper(baseScheduleContractViewHelper: BaseScheduleContractView?) {
        this.baseScheduleContractViewHelper = baseScheduleContractViewHelper
    }

    /**
     * Returns the helper stored by the setter, or null when none is set.
     */
    fun getBaseScheduleContractViewHelper(): BaseScheduleContractView? {
        return this.baseScheduleContractViewHelper
    }

    companion object {
        /**
         * The cap and default for skeleton rows.
         */
        private const val SKELETON_LIST_ITEM_COUNT_DEFAULT = 20
        /**
         * The quiet time in milliseconds after the last hide request before the skeleton goes
         * away.
         */
        private const val SKELETON_PROGRESS_MINIMAL_DELAY = 500L
        /**
         * The pool size for recycled views of view type 1.
         */
        private const val MAX_RECYCLED_VIEWS = 20
    }
}
