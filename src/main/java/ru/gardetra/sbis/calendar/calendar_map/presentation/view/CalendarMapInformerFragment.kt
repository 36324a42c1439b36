/*
 * Shows a bottom-sheet informer listing the activities of the markers selected on the calendar
 * map. A lazily built Dagger component supplies the presenter and the activity-scoped view models.
 * Marker selections arrive through viewModel.selectedMarkers and go to the presenter, which
 * returns rows through setData; setData fills the adapter, expands the sheet and measures its peek
 * height. Image and camera taps travel through PublishSubjects to the presenter. Closing is never
 * done here directly: an empty selection or a hidden sheet posts to viewModel.closeInformer.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.HideKeyboardOnScrollListener
import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRoutingContract
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.CalendarActivityDayAdapter
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapBottomSheetFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapComponent
import ru.gardetra.sbis.calendar.calendar_map.di.DaggerCalendarMapComponent
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerComponent
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Информер с активностями. Информер состоит из двух состояний: развернутый и коллапс.
 *
 * [TOP_OFFSET_FROM_PARENT] – аргумент, отдающий отступ сверху контейнера-родителя
 * для корректной инициализации BottomSheetBehavior
 */
class CalendarMapInformerFragment :
    BasePresenterFragment<CalendarMapInformerContract.View, CalendarMapInformerContract.Presenter>(),
    CalendarMapInformerContract.View {

    /**
     * Built on first access, so it needs an attached context and activity. Both view models come
     * from the activity's ViewModelProvider, so other fragments of the same activity get the same
     * instances.
     */
    private val component: CalendarMapComponent by lazy {
        DaggerCalendarMapComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java],
            ViewModelProvider(requireActivity())[CalendarMapViewModel::class.java],
            null
        )
    }

    /**
     * Lazy, so inject() and createPresenter() use one subcomponent instance, and the first of them
     * to run also builds the parent component.
     */
    private val subComponent: CalendarMapInformerComponent by lazy {
        component.createCalendarMapInformerComponent(CalendarMapInformerModule())
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalStateException from checkNotNull.
     */
    private var _binding: CalendarMapBottomSheetFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Subscriptions are added in onViewCreated but cleared only in onDestroy.
     */
    private val disposer = CompositeDisposable()

    private var adapter: CalendarActivityDayAdapter? = null
    /**
     * Carries image taps from the adapter; they are throttled before they reach the presenter.
     */
    private val imageClickListener = PublishSubject.create<ImageClick>()
    private val cctvClickListener = PublishSubject.create<List<CameraParams>>()

    /**
     * Created in onViewCreated and nulled in onDestroy; every use is a safe call, so calls outside
     * that span do nothing.
     */
    private var bottomSheet: BottomSheetBehavior<View>? = null

    @Inject
    internal lateinit var viewModel: CalendarMapViewModel

    @Inject
    internal lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Отступ сверху родительского контейнера от размеров экрана
     */
    private var topOffsetFromParent = 0

    /**
     * Высота "бабла" развернутого информера с контентом.
     * Высота бабла определяется по ресайкл-вью и корневой вью фрагмента.
     */
    private var peekHeight = 0

    override fun inject() {
        subComponent.inject(this)
    }

    override fun createPresenter(): CalendarMapInformerContract.Presenter =
        subComponent.getPresenter()

    override fun getPresenterView(): CalendarMapInformerContract.View = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalendarMapBottomSheetFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was not created through getInstance; a missing
        // key gives 0.
        topOffsetFromParent = requireArguments().getInt(TOP_OFFSET_FROM_PARENT)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the current subscriptions but leaves the container usable.
        disposer.clear()
        bottomSheet = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resets the list's bottom padding on every resume; it does nothing until initViews has
        // created the adapter.
        onCollapsed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first tap in each 1000 ms window passes: taps at 0, 400 and 1100 ms deliver the
        // ones at 0 and 1100.
        disposer += imageClickListener
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { images -> presenter.clickImage(images) }
        disposer += cctvClickListener.subscribe { presenter.clickVideo(it) }

        // The view's layout params must carry a BottomSheetBehavior, or from() throws
        // IllegalArgumentException.
        bottomSheet = BottomSheetBehavior.from(binding.calendarMapContent.calendarMapContentInformer as View)
            .apply {
                isHideable = true
                // The sheet starts hidden and only becomes visible when setData sets it to
                // expanded.
                state = BottomSheetBehavior.STATE_HIDDEN
                // With skipCollapsed set, a downward swipe from expanded goes straight to hidden,
                // which then triggers close().
                skipCollapsed = true
                halfExpandedRatio = 0.01f
                isFitToContents = true
            }

        // Must run after the behavior is assigned, because initViews registers the state callback
        // through bottomSheet.
        initViews()
    }

    /**
     * Инициализация информера для показа активностей
     */
    private fun initViews() = with(binding) {
        // Video availability is checked once, when the adapter is created, so it is not rechecked
        // while the view exists.
        adapter = CalendarActivityDayAdapter(
            imageClickListener,
            cctvClickListener,
            presenter::clickDoc,
            presenter::onEventClick,
            isVideoActivityScreenAvailable(),
            true
        )

        with(calendarMapContent.calendarMapItemsActivityList) {
            adapter = this@CalendarMapInformerFragment.adapter
            addOnScrollListener(HideKeyboardOnScrollListener())
            addItemDecoration(
                TopAndBottomShadowDecoration(
                    requireContext(),
                    true,
                    true
                )
            )
        }
        // Tied to the view lifecycle, so the observer is removed in onDestroyView and registered
        // again with each new view.
        viewModel.selectedMarkers.observe(viewLifecycleOwner) { loadActivity(it) }
        bottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding by swipe and hiding by empty selection both end in the same close()
                // signal.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    close()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do Nothing
            }
        })

        calendarMapContent.calendarMapContentInformer.setBackgroundResource(
            R.drawable.calendar_design_map_landscape_informer_background
        )
    }

    /**
     * resolveActivity returns null when no installed activity handles this action, which turns the
     * video option off.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun isVideoActivityScreenAvailable(): Boolean = Intent(
        "ru.gardetra.saby.my.CALENDAR_VIDEO_MONITORING_ACTIVITY"
    ).resolveActivity(requireActivity().packageManager) != null

    /**
     * Загрузить активности
     */
    private fun loadActivity(markers: List<ActivityOnMap>) {
        // Nothing happens when the route date or its conversion is null, and in that case an empty
        // list does not close the informer either.
        hostViewModel.mapRouteDate.value?.toDate()?.let { date ->
            if (markers.isNotEmpty()) {
                // Only the first marker is loaded: with three selected markers, only the first
                // one's uuid reaches the presenter.
                presenter.loadActivity(markers.first().uuid, date)
            }

            // Если нет активаций, то закрываем информер
            if (markers.isEmpty()) close()
        }
    }

    /**
     * Коллапс информера - нет отступа снизу.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCollapsed() {
        // Without an adapter the method skips the padding change as well.
        adapter?.let {
            with(binding.calendarMapContent.calendarMapItemsActivityList) {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Настроить высоту информера
     */
    private fun setupPeekHeightWithoutCollapsing() {
        // The margin is changed in place, and layoutParams is assigned back so the view picks up
        // the new margin.
        with(binding.calendarMapInformerContainer) {
            // Выставляем отступ сверху контейнера-родителя
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = topOffsetFromParent
            layoutParams = this.layoutParams
        }
        // Measured heights are only valid after layout, so the peek height is computed in a layout
        // listener and not right away.
        binding.calendarMapContent.calendarMapItemsActivityList.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on first call, so each setData measures once; every setData call
                // registers a new listener.
                v.removeOnLayoutChangeListener(this)
                // Takes the larger of the list and the root view: for a list of 300 px in a root
                // of 420 px, the peek height is 420.
                peekHeight = maxOf(
                    binding.calendarMapContent.calendarMapItemsActivityList.measuredHeight,
                    requireView().measuredHeight
                )
                bottomSheet?.setPeekHeight(peekHeight, true)
            }
        })
    }

    /**
     * Закрыть информер
     */
    internal fun close() {
        // Only signals; whoever observes closeInformer decides how the informer is removed.
        viewModel.closeInformer.value = Unit
    }

    override fun openEvent(request: EventOpenerRequest) {
        // If no ancestor fragment implements the contract, the request is dropped.
        findParentFragment(CalendarEventOpenerContract::class.java)?.openEventByRequest(
            request
        )
    }

    override fun openVideo(cameraParams: List<CameraParams>) {
        findParentFragment(CalendarActivityDayRoutingContract::class.java)?.onActivityDayVideoButtonClick(
            cameraParams
        )
    }

    override fun onBackPressed(): Boolean = super<BasePresenterFragment>.onBackPressed()

    override fun setData(data: List<BaseItem<CalendarActivityItemCell>>) {
        // The rows are copied to a mutable list before they are handed to the adapter.
        adapter?.setData(data.toMutableList(), 0)
        // Expanding comes first, and then the peek height is set once layout finishes.
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        setupPeekHeightWithoutCollapsing()
    }

    override fun startViewerSlider(args: ViewerSliderArgs) {
        // Builds the intent through the component's dependency and starts it with the fragment's
        // context.
        val viewerSliderIntent = component.getDependency().createViewerSliderIntent(requireContext(), args)

        requireContext().startActivity(viewerSliderIntent)
    }

    /**
     * Способ создания экземпляра класса
     */
    companion object {
        /**
         * BundleKey для отступа от родительского контейнера до начала информера
         */
        private const val TOP_OFFSET_FROM_PARENT = "top_offset_from_parent"

        /**
         * Создать новый экземпляр класс
         * @return [CalendarMapInformerFragment]
         */
        fun getInstance(topOffsetFromParent: Int): CalendarMapInformerFragment =
            CalendarMapInformerFragment().apply {
                // The offset goes into the arguments so that onCreateView can read it back.
                Bundle().apply {
                    putInt(TOP_OFFSET_FROM_PARENT, topOffsetFromParent)
                }.also { arguments = it }
            }
    }
}
