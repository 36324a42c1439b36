/*
 * Shows the working-time documents list inside a calendar host screen and keeps the host's filter
 * and "today" controls in step with it. The Dagger component injects dependencies in onCreate,
 * before anything reads the view model, which is scoped to the parent fragment. On the first
 * filter emission, reset builds a crud3 list view model that outlives this fragment's views. A
 * subscription copies the mapped items into collectionData, which the today-scroll and
 * today-button logic index by adapter position. onResume and onPause switch the host callbacks,
 * the filter visibility flow and the vacation-creation subscription on and off.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding.CalendarTimeRecordsDocumentsFragmentBinding
import ru.gardetra.sbis.calendar.calendar_time_records_documents.di.DaggerTimeRecordsDocumentsComponent
import ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsComponent
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.TimeRecordsDocumentsCrud3ServiceWrapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper.DurvViewModelMapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.TimeRecordsDocFilterProvider
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.subscribeToCatalogFilterResult
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.BounceEdgeEffectFactory
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view.CenterSmoothScroller
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsListViewModel
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsListViewModelFactory
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.showEmployeePositionSelectionWindow
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фрагмент раздела учета рабочего времени
 */
class TimeRecordsDocumentsFragment : BaseFragment(), TodayFabClickListener {

    /**
     * Set by component.inject in onCreate; reading viewModel before that fails because this
     * lateinit is not yet initialized.
     */
    @Inject
    lateinit var viewModelFactory: TimeRecordsDocumentsListViewModelFactory
    /**
     * Owned by the parent fragment, so the instance survives this fragment's view recreation and
     * is shared with siblings; requireParentFragment throws if the fragment has no parent
     * fragment.
     */
    internal val viewModel: TimeRecordsDocumentsListViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        ).get(TimeRecordsDocumentsListViewModel::class.java)
    }

    /**
     * Shared host state this fragment drives: the filter visibility flow, the today-button
     * LiveData and the doFilterClick callback.
     */
    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Lazy so the context is read on first smooth scroll, when the fragment is attached.
     */
    private val smoothScroller: CenterSmoothScroller by lazy {
        CenterSmoothScroller(context)
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the rest, and the handler discards
     * uncaught failures; the scope is cancelled in onDestroyView.
     */
    internal val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * Read by index with adapter positions in addTodayButtonResolver and the scroll methods;
     * mapNotNull drops items whose data is not a TimeRecordDocument.
     */
    private var collectionData: List<DurvViewModel> = emptyList()
    /**
     * Disposed only in onDestroy, matching the lifetime of collectionViewModel rather than of the
     * view.
     */
    private var dataDisposable: Disposable? = null

    /**
     * Null between onDestroyView and the next initViews; the binding getter throws during that
     * gap.
     */
    private var bindingNullable: CalendarTimeRecordsDocumentsFragmentBinding? = null
    /**
     * One-shot adapter observer; addContentChangeFirstTime unregisters the old one before
     * registering a new one, so at most one is attached.
     */
    private var observer: RecyclerView.AdapterDataObserver? = null
    /**
     * Records which view lifecycle already has the onItemClick and scroll-event observers, so
     * repeated filter emissions on the same view do not add duplicates.
     */
    private var observedViewOwner: LifecycleOwner? = null
    /**
     * Created once on the first filter and kept across view recreations; later filters only call
     * its reset.
     */
    private var collectionViewModel:
            ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, DurvFilter, DurvViewModel>? =
        null

    /**
     * Needs an attached activity and context; first read by inject in onCreate.
     */
    private val component: TimeRecordsDocumentsComponent by lazy {
        DaggerTimeRecordsDocumentsComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java),
            requireActivity()
        )
    }

    @Inject
    lateinit var scrollHelper: ScrollHelper

    private var disposerTakeVacation: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, which reads viewModel, hostViewModel and scrollHelper.
        component.inject(this)
    }

    /**
     * Inflated without attaching; initViews binds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            ru.gardetra.sbis.calendar.calendar_time_records_documents.R.layout.calendar_time_records_documents_fragment,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(mainView: View) {
        bindingNullable = CalendarTimeRecordsDocumentsFragmentBinding.bind(mainView)
        // Phones get vertical dividers and the short-list check; tablets get equal spacing on
        // every side of each item.
        val isTablet = DeviceConfigurationUtils.isTablet(requireContext())
        with(binding.calendarTimeRecordsDocumentsListComponent) {
            if (!isTablet) {
                list.addItemDecoration(
                    LinearSpaceItemDecoration(
                        resources.getDimensionPixelSize(
                            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_time_record_document_list_divider_space_size
                        ),
                        true
                    )
                )
                // Runs on every layout pass, so the fake scroll is re-sent whenever the list still
                // fits on screen.
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    upBnpIfFewCells()
                }
            } else {
                // Half the divider size goes on each item side. For example, a 16px divider gives
                // 8px offsets, so adjacent items end up 16px apart, and the -8px horizontal
                // padding cancels the outer offsets at the left and right edges.
                val spaceSize = this.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_time_record_document_list_divider_space_size
                ) / 2
                setPadding(-spaceSize, spaceSize, -spaceSize, spaceSize)
                list.addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.set(spaceSize, spaceSize, spaceSize, spaceSize)
                        }
                    }
                )
            }

            list.itemAnimator = null
        }
        // Overscroll bounce reports through the same scrollHelper that upBnpIfFewCells uses.
        binding.calendarTimeRecordsDocumentsListComponent.list.edgeEffectFactory =
            BounceEdgeEffectFactory(scrollHelper)

        viewModel.showFilter.observe(viewLifecycleOwner) {
            showNewFilterScreen()
        }
        viewModel.showChainId.observe(viewLifecycleOwner) {
            showEmployeeScreen()
        }
        viewModel.toast.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.dialogError.observe(viewLifecycleOwner) { msg ->
            showErrorMsg(msg)
        }
        // Shows the filter sheet in childFragmentManager, built from the emitted value.
        viewModel.listFilter.observe(viewLifecycleOwner) {
            SbisFilterComponent.show(
                TimeRecordsDocFilterProvider(it),
                childFragmentManager
            )
        }
        // Every filter emission goes through reset; the first one also creates
        // collectionViewModel.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            reset(filter)
        }
        // If no parent fragment implements the contract, the request is dropped.
        viewModel.eventOpenRequest.observe(viewLifecycleOwner) { request ->
            val contract: CalendarEventOpenerContract? =
                findParentFragment(CalendarEventOpenerContract::class.java)
            contract?.openEventByRequest(request)
        }

        with(hostViewModel) {
            // Launched in the view's lifecycle scope, so the emit is cancelled with the view; the
            // pair (true, null) asks the host to show its filter, and onPause sends (false, null).
            viewLifecycleOwner.lifecycleScope.launch {
                showFilterOnMainScreen.emit(true to null)
            }
        }

        // Each catalog filter result is passed on as a (result, title) pair.
        subscribeToCatalogFilterResult { result, title ->
            viewModel.timeRecordsDocumentsFilter.onNext(result to title)
        }
    }

    private fun reset(filter: DurvFilter) {
        if (collectionViewModel == null) {
            // These lazies are evaluated inside createListComponentViewViewModel as needed; the
            // captured filter is only the first one, and later filters reach the list through
            // this.reset(filter).
            val filterViewModelProvider: Lazy<TimeRecordsDocumentsCrud3ServiceWrapper> =
                lazy { TimeRecordsDocumentsCrud3ServiceWrapper(filter) }
            val recordProvider: Lazy<TimeRecordsDocumentsListViewModel.TimeRecordStubFactory> =
                lazy { viewModel.TimeRecordStubFactory() }
            @Suppress("UNCHECKED_CAST")
            val dataProvider: Lazy<ItemInSectionMapper<DurvViewModel, Item<*, RecyclerView.ViewHolder>>> = lazy {
                DurvViewModelMapper(
                    ResourceProvider(requireContext()),
                    requireContext(),
                    viewModel::onButtonClick
                ) as ItemInSectionMapper<DurvViewModel, Item<*, RecyclerView.ViewHolder>>
            }
            // The fragment itself is the owner. The subscription runs on the main thread, so
            // collectionData is updated on the same thread that reads it in scroll callbacks.
            collectionViewModel = createListComponentViewViewModel(
                this,
                filterViewModelProvider,
                dataProvider,
                recordProvider
            ).also { listViewModel ->
                listViewModel.dataChangeMapped.observeOn(AndroidSchedulers.mainThread()).subscribe { change ->
                    collectionData = change.allItems.mapNotNull { (it.item.data as? TimeRecordDocument)?.param }
                }.also { dataDisposable = it }
            }
        }
        collectionViewModel?.apply {
            // Compares by identity: after view recreation viewLifecycleOwner is a new object, so
            // observers are attached again for the new view.
            val firstForView = observedViewOwner !== viewLifecycleOwner
            observedViewOwner = viewLifecycleOwner
            if (firstForView) {
                onItemClick.observe(
                    viewLifecycleOwner
                ) {
                    this@TimeRecordsDocumentsFragment.viewModel.openItemSubject.onNext(it)
                }
            }
            // Re-armed on each reset, so the list jumps to today once the new data arrives.
            addContentChangeFirstTime(binding.calendarTimeRecordsDocumentsListComponent.list)
            // Calls the list view model's reset, not this fragment's.
            this.reset(filter)
            with(binding.calendarTimeRecordsDocumentsListComponent) {
                // Rebinding on every reset attaches the current view, which may be new after
                // recreation.
                this.bindViewModel(this@apply)
                list.floatingPanelPadding(true)
            }
            if (firstForView) addTodayButtonResolver(this)
            // Initial positioning is left to scrollToday, which the one-shot observer triggers.
            binding.calendarTimeRecordsDocumentsListComponent.list.setNeedInitialScroll(false)
        }
    }

    /**
     * Registers an observer that calls scrollToday on the first onChanged with non-empty data and
     * then removes itself. Only onChanged is overridden, so range notifications do not trigger it.
     * Nothing is registered while the list has no adapter.
     */
    private fun addContentChangeFirstTime(list: SbisList) {
        observer?.let {
            list.adapter?.unregisterAdapterDataObserver(
                it
            )
        }
        observer =
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // An empty change keeps the observer waiting for the next one.
                    if (collectionData.isNotEmpty()) {
                        this@TimeRecordsDocumentsFragment.scrollToday()
                        observer?.let {
                            list.adapter?.unregisterAdapterDataObserver(
                                it
                            )
                        }
                        observer = null
                    }
                }
            }
        // Non-null here because it was assigned just above.
        list.adapter?.registerAdapterDataObserver(observer!!)
    }

    private fun addTodayButtonResolver(
        list: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, DurvFilter, DurvViewModel>
    ) {
        // Re-evaluated on every scroll event of the list view model.
        list.onScrollEvent.observe(viewLifecycleOwner) {
            val listLayoutManager =
                (binding.calendarTimeRecordsDocumentsListComponent.list.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val today =
                LocalDate()
            if (listLayoutManager != RecyclerView.NO_POSITION
                && collectionData.isNotEmpty()
            ) {
                try {
                    // A position beyond collectionData throws, is caught, and leaves the button
                    // state unchanged.
                    val dataItemFrom = collectionData[listLayoutManager]
                    var show = true
                    val from =
                        LocalDate((dataItemFrom as DurvViewModel).dateFrom)
                    // The button is hidden only when the top visible record covers today. With
                    // today as 10 Mar, a record from 5 Mar to 12 Mar hides it, while 1–3 Mar or 15
                    // Mar shows it. A record with no dateTo counts as a single day.
                    if (from <= today) {
                        var toRaw: Date? = dataItemFrom.dateTo
                        if (toRaw == null) toRaw = dataItemFrom.dateFrom
                        val dateTo =
                            LocalDate(toRaw)
                        if (dateTo >= today) {
                            show = false
                        }
                    }
                    hostViewModel.showTodayButton.value = ShowTodayButtonEvent(show)
                } catch (e: IndexOutOfBoundsException) {
                }
                return@observe
            }
            // No visible position or no data hides the button.
            hostViewModel.showTodayButton.value = ShowTodayButtonEvent(false)
        }
    }

    private fun screenWidth(): Int {
        val context = requireActivity()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.windowManager.currentWindowMetrics.bounds.width()
        } else {
            context.windowManager.defaultDisplay.width
        }
    }

    /**
     * Jumps without animation to the first record, in list order, whose start is not after today,
     * and puts it at the top with offset 0. If no record matches, nothing happens.
     */
    private fun scrollToday() {
        binding.calendarTimeRecordsDocumentsListComponent.list.stopScroll()
        val today =
            LocalDate()
        collectionViewModel?.let {
            val index = collectionData.indexOfFirst {
                val from = LocalDate((it as DurvViewModel).dateFrom)
                from <= today
            }
            if (index >= 0) {
                (binding.calendarTimeRecordsDocumentsListComponent.list.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    /**
     * User-triggered variant: it scrolls smoothly. When no record starts on or before today, it
     * refreshes the list instead, and the observer armed by onTodayFabClick scrolls once the new
     * data arrives. It does nothing while the view is gone.
     */
    private fun scrollTodayUser() {
        if (bindingNullable != null) {
            binding.calendarTimeRecordsDocumentsListComponent.list.stopScroll()
            val today =
                LocalDate()
            collectionViewModel?.let {
                val index = collectionData.indexOfFirst {
                    val from = LocalDate((it as DurvViewModel).dateFrom)
                    from <= today
                }
                if (index >= 0) {
                    // The scroller instance is reused, so its target is set before every start.
                    smoothScroller.targetPosition = index
                    binding.calendarTimeRecordsDocumentsListComponent.list.layoutManager?.startSmoothScroll(
                        smoothScroller
                    )
                    return
                }
                it.refresh()
            }
        }
    }

    private fun showEmployeeScreen() {
        // Opens at most one selection window. It is keyed for the host's profileUUID, or the
        // list's ownerUUID when that is null.
        if (childFragmentManager.findFragmentByTag(
                EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
            ) == null
        ) {
            showEmployeePositionSelectionWindow(
                childFragmentManager,
                hostViewModel.profileUUID ?: viewModel.ownerUUID,
                true
            )
        }
    }

    /**
     * Also installed as the host's doFilterClick in onResume.
     */
    internal fun showNewFilterScreen() {
        CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.DocumentsFilterOpen)
        viewModel.showNewFilter()
    }

    /**
     * With no message, a fixed resource string is shown. The tag identifies the dialog in
     * childFragmentManager.
     */
    private fun showErrorMsg(msg: String? = null) {
        ConfirmationDialog.UseCase.OkDialog(
            title = null,
            message = msg ?: requireContext().getString(
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_error_create_vacation
            ),
            style = ConfirmationDialogStyle.ERROR,
            tag = DIALOG_ERROR_REQUEST_TAG,
            callback = { _, _ -> }
        ).show(childFragmentManager)
    }

    /**
     * When the first and last items are both visible, the list cannot scroll, so a soft fake
     * scroll-up is sent instead. For example, with 3 items, first visible 0 and last visible 2,
     * the event is sent.
     */
    private fun upBnpIfFewCells() {
        val layoutManager = binding.calendarTimeRecordsDocumentsListComponent.list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            with(layoutManager) {
                if (findFirstVisibleItemPosition() == 0 && itemCount - 1 == findLastVisibleItemPosition()) {
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                }
            }
        }
    }

    /**
     * Throws if used outside the view's lifetime.
     */
    private val binding get() = bindingNullable!!

    /**
     * The observer is dropped without unregistering because its adapter belongs to the old view.
     * Clearing observedViewOwner lets the next view attach its observers again.
     */
    override fun onDestroyView() {
        observer = null
        observedViewOwner = null
        super.onDestroyView()
        bindingNullable = null
        scope.cancel()
    }

    /** The list's data subscription lives as long as its view model, which the fragment keeps across its views. */
    override fun onDestroy() {
        // Ends the collectionData subscription; the list view model is not reused after this.
        dataDisposable?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Reverses onResume: hides the host filter, clears the click callback and the today
        // button, and stops vacation creation.
        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.showFilterOnMainScreen.emit(false to null)
        }
        with(hostViewModel) {
            doFilterClick = null
            showTodayButton.value = ShowTodayButtonEvent(false)
        }
        viewModel.onPause()
        disposerTakeVacation?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // doFilterClick points at this fragment only while it is resumed.
        hostViewModel.doFilterClick = ::showNewFilterScreen
        viewModel.onResume()
        // Each error shows a dialog and then retry resubscribes, so the stream keeps running until
        // onPause disposes it.
        disposerTakeVacation = viewModel.createVacation()
            .doOnError { error -> showErrorMsg(error.message) }
            .retry()
            .subscribe()
    }

    override fun onTodayFabClick() {
        // Re-arms the one-shot observer so that, if scrollTodayUser refreshes the list, the list
        // still jumps to today when the data returns.
        addContentChangeFirstTime(binding.calendarTimeRecordsDocumentsListComponent.list)
        scrollTodayUser()
    }

    private fun showIcons(): Boolean {
        // показываем иконки, если ширина одной колонки больше 310sp
        return screenWidth() / tabletSpanCount() > 310 * resources.displayMetrics.scaledDensity
    }

    private fun tabletSpanCount(): Int {
        if (!isTablet()) return 1
        val minWidthTabletDp = 620.0f
        val pxWidth = resources.displayMetrics.scaledDensity * minWidthTabletDp
        val maxCount = if (pxWidth > screenWidth()) 1 else 0
        val isLandscape = resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)
        val count = if (isLandscape) SPANS_LANDSCAPE_TABLET_COUNT else SPANS_PORTRAIT_TABLET_COUNT
        return count - maxCount
    }

    companion object {
        private const val SPANS_LANDSCAPE_TABLET_COUNT = 3
        private const val SPANS_PORTRAIT_TABLET_COUNT = 2
        /**
         * Tag of the error dialog shown by showErrorMsg.
         */
        private const val DIALOG_ERROR_REQUEST_TAG = "ShowErrorCreateFactVacationUseCase"
    }
}
