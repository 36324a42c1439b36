/*
 * Shows the list of a chosen day's activities for an employee or, when no UUID is given, for the
 * account owner, and forwards every user action to a presenter obtained from a lazily built Dagger
 * component. The base list class drives setup: the presenter and injection come from the
 * component, onCreate builds the adapter, initViews binds the list, and onViewCreated wires the Rx
 * streams, the stub factory and the restored state. The presenter calls back through the View
 * contract to fill the empty view, show dialogs, scroll, or route events, video and image viewing
 * to parent fragments or the router. State is shared with the host view model (filter visibility,
 * today button, profile) and the map view model (expansion, panel drag, day scrolling).
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityStubViewFactory
import ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayComponent
import ru.gardetra.sbis.calendar.activity_day.di.DaggerCalendarActivityDayComponent
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.CalendarActivityDayAdapter
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.router.CalendarCommonBaseRouter
import ru.gardetra.sbis.calendar.util.ListVertShadowHelper
import ru.gardetra.sbis.calendar.util.TopDecoration
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelper
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelperImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRoutingContract
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import timber.log.Timber
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Фрагмент со списком видов деятельности для выбранного дня.
 */
internal class CalendarActivityDayFragment :
    BaseListFragment<
            BaseItem<CalendarActivityItemCell>,
            CalendarActivityDayAdapter,
            CalendarActivityDayContract.View,
            CalendarActivityDayContract.Presenter,
            StubView,
            StubViewContent,
    >(),
    CalendarActivityDayContract.View {

    /**
     * Built on first access, which needs an attached context, arguments and the host activity's
     * view models. The first call to createPresenter or inject must therefore come after the
     * fragment is attached.
     */
    private val component: CalendarActivityDayComponent by lazy {
        val commonComponent = CalendarCommonComponent.getInstance(requireContext())
        val hostViewModel = getViewModelFromActivity<CalendarHostViewModel>()
        val mapViewModel = getViewModelFromActivity<CalendarMapViewModel>()
        // A missing key and a stored null both give null here, and the as-cast keeps the null.
        val profileUuid = requireArguments().getSerializable(PROFILE_KEY) as UUID?

        DaggerCalendarActivityDayComponent.factory().create(commonComponent, hostViewModel, mapViewModel, profileUuid)
    }

    /**
     * The three fields below are filled only by inject() and must not be read before it runs.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    @Inject
    lateinit var mapViewModel: CalendarMapViewModel

    /**
     * Called by the base class. It goes through the lazy component, so it triggers the component
     * build if that has not happened yet.
     */
    override fun createPresenter(): CalendarActivityDayContract.Presenter =
        component.getPresenter()

    /**
     * Cleared in onDestroyView so subscriptions can be added again when the view is recreated, and
     * disposed for good in onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * The adapter pushes clicks into these subjects and onViewCreated subscribes them to the
     * presenter. A PublishSubject does not replay, so clicks emitted while no subscriber exists
     * are lost.
     */
    private val imageClickListener = PublishSubject.create<ImageClick>()
    private val cctvClickListener = PublishSubject.create<List<CameraParams>>()
    /**
     * Set up as a scroll listener with the shadow view as its header in initViews, then removed
     * and cleared in onDestroyView.
     */
    private val listVertShadowHelper = ListVertShadowHelper(1)
    private var disposerEmployee: Disposable? = null

    private var _binding: CalendarMapActivityDayFragmentBinding? = null
    /**
     * Valid only between initViews and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Фабрика вью для пустого списка.
     */
    private var stubViewFactory: CalendarActivityStubViewFactory? = null

    private var dialog: BaseProgressDialogFragment? = null
    private val calendarOpenEventViewHelperImpl: CalendarOpenEventViewHelper = CalendarOpenEventViewHelperImpl()

    override fun getPresenterView(): CalendarActivityDayContract.View = this

    override fun inject() {
        component.inject(this)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.calendar_map_activity_day_fragment

    /**
     * The adapter is created here, not in initViews, so it outlives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bound references presenter::onMainEventClick and presenter::onEventClick capture the
        // presenter now, so it must already exist after super.onCreate.
        val adapter = CalendarActivityDayAdapter(
            imageClickListener,
            cctvClickListener,
            presenter::onMainEventClick,
            presenter::onEventClick,
            showCctvInfoButton = isVideoActivityScreenAvailable(),
            isActivityByMap = false,
        )
        // Relays the adapter's expanded-content notifications into the map view model's subject.
        adapter.onExpandedContent = {
            mapViewModel.onActivityExpandedContent.onNext(it)
        }
        mAdapter = adapter
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        _binding = CalendarMapActivityDayFragmentBinding.bind(rootView)
        mSbisListView = binding.calendarMapActivityDayList
        mSbisListView?.apply {
            setAdapter(mAdapter)
            // The list starts in progress state, and hideLoading switches it off.
            setInProgress(true)
            layoutManager = LinearLayoutManager(context)
            setSwipeColorSchemeResources(DesignR.color.color_accent)

            listVertShadowHelper.headerView = binding.calendarMapActivityShadow
            addOnScrollListener(listVertShadowHelper)
            addItemDecoration(TopDecoration(resources.getDimension(DesignR.dimen.elevation_extra_low).toInt()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The employee chosen on the host is shown; the owner's activity while none is chosen.
        hostViewModel.profileUUID?.let { presenter.updateProfileUuid(it) }

        // Every subscription here depends on the view and is cleared in onDestroyView. Click
        // errors are only logged, which ends that subject's subscription.
        disposer.addAll(
            imageClickListener.subscribe(
                { presenter.clickImage(it) },
                { Timber.w(it) }
            ),
            cctvClickListener.subscribe(
                { presenter.clickVideo(it) },
                { Timber.w(it) }
            ),
            mapViewModel.activityOnMapIsExpanded
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a false value collapses the adapter; true leaves it as it is. In
                    // contrast, dragMovablePanel maps true to expanded (collapsed = false) and
                    // false to collapsed.
                    if (!it) {
                        mAdapter?.setCollapsedWithNotify(true)
                    }
                },
            mapViewModel.dragMovablePanel
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mAdapter?.setCollapsedWithNotify(!it) }
        )

        // The factory gets the refresh and expand callbacks. The presenter receives it, and the
        // fragment keeps it for createEmptyViewContent and setLatestActivityDate, which use a
        // fallback or do nothing until this assignment runs.
        with(CalendarActivityStubViewFactory(presenter::onRefresh, presenter::expandFullActivity)) {
            presenter.attachStubViewFactory(this)
            stubViewFactory = this
        }

        // State is restored only when the fragment is recreated; on a first launch the bundle is
        // null.
        savedInstanceState?.let {
            restoreFromBundle(it)
        }

        mSbisListView?.recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        // Observed with viewLifecycleOwner, so it stops when the view is destroyed. Both pair
        // values go to presenter.selectDay.
        mapViewModel.scrollActivityToDay.observe(viewLifecycleOwner) { presenter.selectDay(it.first, it.second) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The presenter is asked to restore its view only after the base class has restored its
        // own state.
        presenter.restoreView()
    }

    /**
     * resolveActivity returns null when no installed activity handles the intent, which hides the
     * CCTV info button. It uses requireActivity, so it works only while the fragment is attached.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun isVideoActivityScreenAvailable(): Boolean =
        Intent("ru.gardetra.saby.my.CALENDAR_VIDEO_MONITORING_ACTIVITY")
            .resolveActivity(requireActivity().packageManager) != null

    override fun onResume() {
        super.onResume()
        // Each resume emits true and each pause emits false, always paired with null. The emission
        // runs in lifecycleScope and is cancelled if the fragment is destroyed first.
        lifecycleScope.launch { hostViewModel.showFilterOnMainScreen.emit(true to null) }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch { hostViewModel.showFilterOnMainScreen.emit(false to null) }
    }

    /**
     * Subscriptions and the scroll listener are detached before the binding is dropped, so no
     * callback outlives the view it refers to.
     */
    override fun onDestroyView() {
        disposer.clear()
        mSbisListView?.removeOnScrollListener(listVertShadowHelper)
        listVertShadowHelper.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // disposerEmployee is disposed here together with the main disposer.
        disposer.dispose()
        disposerEmployee?.dispose()
    }

    /**
     * Besides the base behaviour, this stops the progress state set in initViews.
     */
    override fun hideLoading() {
        super.hideLoading()
        mSbisListView?.setInProgress(false)
    }

    /**
     * Loading only hides the information or stub view; the progress state itself stays as
     * initViews or hideLoading left it.
     */
    override fun showLoading() {
        mSbisListView?.hideInformationView()
    }

    override fun showServerMessage(message: String) {
        showToast(message)
    }

    public override fun scrollActivityToEnd() {
        // An empty list does nothing. With 5 items it scrolls to position 4.
        mAdapter?.itemCount?.takeIf { it > 0 }?.let {
            mSbisListView?.scrollToPosition(it - 1)
        }
    }

    public override fun setVisibilityScrollCurrentDateFab(isVisible: Boolean) {
        // Forwarded to the host, which owns the today button.
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(isVisible)
    }

    @SuppressLint("MissingPermission")
    fun sendAnalyticsEvent(event: AnalyticsEvent) {
        CalendarAnalyticsUtil.sendAnalytics(event)
    }

    override fun setDialogVisibility(isVisible: Boolean) {
    }

    /**
     * Builds an empty-state stub that points to the latest date with data, and registers it in the
     * stub factory under titleResId.
     */
    override fun setLatestActivityDate(latestActivityDate: Date, onClick: () -> Unit) {
        val latestActivityLocalDate = LocalDate(latestActivityDate)

        val titleResId = CalendarDesignR.string.calendar_design_no_data_nearest_available
        val title = getString(titleResId)
        val latestActivityDateAsString = DateFormatUtils.format(latestActivityDate, DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR)

        val latestActivityDayOfWeek =
            resources.getStringArray(CalendarDesignR.array.calendar_design_days_of_week)[latestActivityLocalDate.dayOfWeek - 1]
        val message = "$title\n$latestActivityDateAsString, $latestActivityDayOfWeek"

        stubViewFactory?.addStubViewContent(
            titleResId,
            ResourceImageStubContent.createContent(
                message = getString(CalendarDesignR.string.calendar_design_no_data),
                details = message,
                actions = mapOf(
                    "$latestActivityDateAsString, $latestActivityDayOfWeek" to {
                        onClick.invoke()
                    }
                )
            )
        )
    }

    override fun showMessageInEmptyView(emptyResId: Int, messageResId: Int) {
        // The presenter records the resources before the base class renders the empty view.
        presenter.updateErrorMessageResources(emptyResId, messageResId)
        super.showMessageInEmptyView(emptyResId, messageResId)
    }

    override fun createEmptyViewContent(emptyResId: Int, messageResId: Int): StubViewContent {
        // When there is no factory yet, or it returns null, the fallback uses message resource 0
        // and shows emptyResId as details.
        return stubViewFactory?.create(emptyResId) ?: run {
            ResourceImageStubContent(messageRes = 0, detailsRes = emptyResId)
        }
    }

    override fun buildAddActivityInformer(context: Context, type: NewMapActivityType, date: Date?, oldActivityId: String?) {
        // The qualified super call selects the default implementation from the View contract.
        super<CalendarActivityDayContract.View>
            .buildAddActivityInformer(context, type, date, oldActivityId)
    }

    override fun showAddActivityInformer(type: NewMapActivityType, date: Date?, oldActivityId: String?) {
        buildAddActivityInformer(requireContext(), type, date, oldActivityId)
    }

    override fun openEvent(request: EventOpenerRequest) {
        // When no parent fragment implements the opener contract, the request is dropped without
        // notice.
        findParentFragment(CalendarEventOpenerContract::class.java)?.openEventByRequest(request)
    }

    override fun openVideo(cameraParams: List<CameraParams>) {
        // Routed to the nearest parent that implements the routing contract; without one, nothing
        // happens.
        findParentFragment(CalendarActivityDayRoutingContract::class.java)?.onActivityDayVideoButtonClick(cameraParams)
    }

    override fun startViewerSlider(args: ViewerSliderArgs) {
        // Does nothing when detached. The router cast throws a ClassCastException if the router is
        // some other type.
        context?.let {
            with(
                component.getDependency().createViewerSliderIntent(it, args)
            ) {
                (hostViewModel.routerProvider.router as CalendarCommonBaseRouter).startOtherModuleActivity(this)
            }
        }
    }

    override fun showRightDialog(dialogText: String) {
        // The event helper dialogs use childFragmentManager, so they are tied to this fragment.
        calendarOpenEventViewHelperImpl.showRightDialog(
            context = requireContext(),
            manager = childFragmentManager,
            message = dialogText
        )
    }

    override fun showSyncErrorDialog(dialogText: String) {
        calendarOpenEventViewHelperImpl.showSyncErrorDialog(
            message = dialogText,
            context = requireContext(),
            manager = childFragmentManager
        )
    }

    override fun showSyncInProgressDialog() {
        calendarOpenEventViewHelperImpl.showSyncInProgressDialog(
            context = requireContext(),
            manager = childFragmentManager
        )
    }

    /**
     * The progress dialog lives in parentFragmentManager under a fixed tag, so it can be found
     * again by that tag.
     */
    fun setProgressDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            startProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    private fun startProgressDialog() {
        dialog = BaseProgressDialogFragment().apply {
            init(
                title = null,
                message = requireContext().getString(DesignR.string.design_please_wait)
            )
            show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    /**
     * Must only run while a dialog started by startProgressDialog is shown under the tag. The
     * lookup goes by tag rather than the field, so it also finds a dialog that was recreated.
     */
    private fun dismissProgressDialog() {
        (parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as BaseProgressDialogFragment)
            .run {
                this@CalendarActivityDayFragment.dialog = this
                dismiss()
                this@CalendarActivityDayFragment.dialog = null
            }
    }

    companion object {
        private const val PROFILE_KEY = "PROFILE_KEY"
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "PROGRESS_DIALOG_FRAGMENT_TAG"

        /**
         * A null UUID is stored as null, and the component reads it back as the account owner.
         */
        fun createBundle(uuid: UUID?) = Bundle().apply {
            putSerializable(PROFILE_KEY, uuid)
        }

        /** Экран активности дня сотрудника [uuid]; null - владельца аккаунта. */
        fun newInstance(uuid: UUID?) = CalendarActivityDayFragment().apply { arguments = createBundle(uuid) }
    }
}
