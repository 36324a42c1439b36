/*
 * Hosts a map screen: it places a maps child fragment and a day-activities child fragment, and can
 * show an informer fragment in an overlay supplied by the host context. A dependency component
 * created in onCreate injects the host view model and scroll helper, and builds the MVI view on
 * demand through a view factory. Callbacks from the implemented interfaces go either to that view
 * or to the tracking buttons helper. viewImpl and mapPluginManager live only between view creation
 * and onDestroyView, so every call through them is a safe call and does nothing once the view is
 * gone.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.Completable
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.CalendarMapPluginFactory
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.screens.calendar_activity.CalendarActivityMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_activity.contract.CalendarActivityInternalListener
import ru.gardetra.sbis.calendar.screens.calendar_map.contract.CalendarMapScreenApi
import ru.gardetra.sbis.calendar.screens.calendar_map.di.DaggerCalendarMapMviComponent
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviView
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviViewImpl
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.contract.CalendarMapInformerScreenApi
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelper
import ru.gardetra.sbis.calendar_activity_tracking.helper.TrackingActivityButtonsHelperImpl
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.SabyMapsParams
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType

/**
 * Фрагмент экрана выездных активностей. Также на экране выездных активностей отображается информер мест.
 */
class CalendarMapMviFragment :
    BaseFragment(),
    TodayFabClickListener,
    CalendarMapScreenApi,
    CalendarActivityInternalListener,
    ActivityScreenApi,
    ConfirmationButtonHandler {

    /**
     * Общая модель, через которую в каждом фрагменте календаря находится обработчик получения данных и состояния.
     */
    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Помощник прокрутки, состояние которого сбрасывается при старте фрагмента.
     */
    @Inject
    lateinit var scrollHelper: ScrollHelper

    /**
     * Слабая ссылка на управляющий компонент карты.
     */
    private var mapPluginManager: WeakReference<SabyMapsPluginManager>? = null

    /**
     * Объект для работы с вью, созданный через MVI.
     */
    private var viewImpl: CalendarMapMviView? = null

    /**
     * Хелпер кнопок отслеживания выездных активностей.
     */
    private var trackingActivityButtonsHelper: TrackingActivityButtonsHelper? = null

    /**
     * Контейнер для отображения информера поверх экрана.
     */
    private var overlayFragmentHolder: OverlayFragmentHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view factory calls requireView and reads mapPluginManager at the moment it runs, not
        // when it is declared, so it can only work after onCreateView and passes whatever map
        // manager initNewMap has stored by then; the built view is also kept in viewImpl.
        DaggerCalendarMapMviComponent.factory().create(
            fragment = this,
            viewFactory = {
                CalendarMapMviViewImpl(
                    binding = CalendarMapFragmentBinding.bind(requireView()),
                    sabyMapsPluginManager = mapPluginManager,
                    fragmentViewLifecycleScope = viewLifecycleOwner.lifecycleScope
                ).also { viewImpl = it }
            },
            calendarCommonComponent = CalendarCommonComponent.getInstance(context = requireContext()),
            hostViewModel = ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java),
            mapViewModel = ViewModelProvider(requireActivity()).get(CalendarMapViewModel::class.java),
        ).apply {
            // Two injection calls are made on the same component: the injector obtained from it
            // and the component itself both receive this fragment.
            injector().inject(this@CalendarMapMviFragment)
            inject(this@CalendarMapMviFragment)
        }

        // The add-activity receiver completes immediately and enabling location does nothing; a
        // permission request is forwarded to the view and is skipped if no view exists yet.
        val activityHelper = TrackingActivityButtonsHelperImpl(
            fragment = this,
            addActivityEventReceiver = object : AddActivityEventReceiver {
                override fun registerAddActivityCallback(): Completable = Completable.complete()
            },
            screenMode = ScreenMode.MAP,
            requestPermission = { viewImpl?.requestGeoPermission() },
            requestEnableLocation = { },
        )
        this.trackingActivityButtonsHelper = activityHelper
        // Registered as a lifecycle observer so the helper follows this fragment's lifecycle;
        // onDestroy removes it again.
        lifecycle.addObserver(activityHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CalendarMapFragmentBinding.inflate(inflater, container, false)
        // Inflating with attach set to true places the activity content directly into the movable
        // panel's container, so the returned view is not needed.
        inflater.inflate(
            R.layout.calendar_map_activity_content,
            binding.calendarMapMovablePanel.getContentContainer(),
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up before the child activities fragment, so mapPluginManager already
        // holds the maps fragment when the view factory later reads it.
        initNewMap()
        initActivity(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A new observer on the view lifecycle is added on every resume, and LiveData hands the
        // current date to it once the owner is active; a non-null date scrolls the view.
        hostViewModel.mapRouteDate.apply {
            observe(viewLifecycleOwner) { date ->
                if (date != null) {
                    viewImpl?.scrollFromHostViewModel(date)
                }
            }
        }
        // Clearing the date right after observing makes the route date a one-shot request, and the
        // null check above ignores this cleared value.
        hostViewModel.mapRouteDate.value = null
    }

    override fun onStart() {
        super.onStart()
        // The scroll state is reset on every start, including returns from the background.
        scrollHelper.resetState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view references makes all later forwarded calls no-ops until a new view is
        // created; the informer is removed as well so it does not stay on screen without the map.
        mapPluginManager = null
        viewImpl = null
        hideInformer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the observer registration made in onCreate.
        trackingActivityButtonsHelper?.let { lifecycle.removeObserver(it) }
        trackingActivityButtonsHelper = null
    }

    /**
     * Запрос на получение экземпляра [OverlayFragmentHolder]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The overlay holder is taken only if the host context implements it; otherwise
        // showInformer, hideInformer and reloadInformerData do nothing.
        if (context is OverlayFragmentHolder) {
            overlayFragmentHolder = context
        }
    }

    /**
     * Every confirmation button, whatever its tag or text, is handled as confirming the
     * pre-geolocation prompt before the dialog is dismissed.
     */
    override fun onButtonClick(
        tag: String?, buttonText: String, sbisContainer: SbisContainerImpl,
    ) {
        viewImpl?.confirmPreGeoButtonClicked()
        sbisContainer.dismiss()
    }


    /**
     * Реализация интерфейса для работы фрагмента с [TodayFabClickListener]
     */
    override fun onTodayFabClick() {
        viewImpl?.onHomeButtonClicked()
    }

    /**
     * Реализация для обработки нажатия на кнопку входа.
     */
    override fun onEnterButtonClick() {
        trackingActivityButtonsHelper?.onEnterButtonClick()
    }

    /**
     * Реализация для обработки нажатия на кнопку выхода.
     */
    override fun onExitButtonClick() {
        trackingActivityButtonsHelper?.onExitButtonClick()
    }

    /**
     * Реализация интерфейса для работы фрагмента с [ActivityScreenApi].
     */
    override fun onCameraButtonClick() {
        trackingActivityButtonsHelper?.onCameraButtonClick()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to the tracking helper after the base handling, since
        // that helper issues the geolocation requests.
        trackingActivityButtonsHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Реализация интерфейса для работы фрагмента с [CalendarActivityInternalListener].
     */
    override fun scrollActivityToDate(date: LocalDate) {
        viewImpl?.scrollActivityToDate(date)
    }

    /**
     * Реализация интерфейса для работы фрагмента с [CalendarMapScreenApi].
     */
    override fun updateActivityTypeFilter(activityType: ActivityTypeForFilter) {
        viewImpl?.updateActivityTypeFilter(activityType)
    }

    /**
     * Реализация интерфейса для работы фрагмента с [CalendarActivityInternalListener].
     */
    override fun expandFullActivity() {
        viewImpl?.expandFullActivity()
    }

    /**
     * Подготовка активности для работы фрагмента.
     */
    private fun initActivity(savedInstanceState: Bundle?) {
        // Only on a fresh start: after a restore the child fragment manager recreates the
        // activities fragment itself, and the lookup below also prevents adding a second copy.
        if (savedInstanceState == null) {
            val fragment =
                childFragmentManager.findFragmentById(R.id.calendar_map_activity_day_fragment)
            if (fragment == null) {
                childFragmentManager.beginTransaction().add(
                    R.id.calendar_map_activity_day_fragment,
                    CalendarActivityMviFragment.newInstance()
                ).commit()
            }
        }
    }

    /**
     * Показать на фрагменте информер с местами для пользователя [personUuid] на дату [date]
     * над маркером [markerUuid].
     */
    fun showInformer(markerUuid: UUID, date: LocalDate, personUuid: UUID) {
        overlayFragmentHolder?.let {
            // A second informer is never stacked; while one is shown, further calls are ignored.
            if (!it.hasFragment()) {
                // Binds again to the existing root view only to read the toolbar and open-activity
                // button sizes.
                val binding = CalendarMapFragmentBinding.bind(requireView())
                val fragmentTopMargin: Int
                val myRect = Rect()
                // The visible rectangle is in window coordinates, so its top is where this
                // fragment starts on screen even if the overlay covers a larger area.
                this@CalendarMapMviFragment.requireView().getGlobalVisibleRect(myRect)
                val fragmentTop = myRect.top
                val toolbarHeight = binding.calendarMapAppBarLayout.height
                val fabMarginOffset =
                    InlineHeight.M.getDimenPx(this@CalendarMapMviFragment.requireContext())
                // Example: a fragment top of 100 px, a toolbar 56 px high and an M inline height
                // of 16 px give 172 px.
                fragmentTopMargin = fragmentTop + toolbarHeight + fabMarginOffset
                // A missing or non-margin layout params object counts as a zero margin.
                val currentFabMargin =
                    (binding.calendarMapOpenActivity.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0
                // Continuing the example, a button top margin of 8 px places the informer at 180
                // px from the top.
                val marginTop = fragmentTopMargin + currentFabMargin
                it.setFragment(
                    CalendarMapInformerMviFragment.newInstance(
                        markerUuid,
                        date,
                        personUuid,
                        marginTop
                    ), false
                )
            }
        }
    }

    /** Скрыть информер, если он был показан. */
    fun hideInformer() {
        // Removing is guarded by hasFragment, so hiding when nothing is shown is allowed;
        // onDestroyView relies on this.
        overlayFragmentHolder?.let {
            if (it.hasFragment()) {
                it.removeFragment()
            }
        }
    }

    /** Перезагрузить данные на показанном информере, если он был показан. */
    fun reloadInformerData() {
        (overlayFragmentHolder?.findFragmentInContainer() as? CalendarMapInformerScreenApi)?.reloadData()
    }

    /**
     * Загрузить список событий для пользователя [personUuid] за дату [date].
     */
    fun loadActivityList(personUuid: UUID, date: LocalDate) {
        // If the activities fragment is absent or of another type, the reload is skipped.
        val activitiesFragment =
            childFragmentManager.findFragmentById(R.id.calendar_map_activity_day_fragment)
        (activitiesFragment as? CalendarActivityMviFragment)?.reloadData(
            personUuid = personUuid,
            date = date,
        )
    }

    /**
     * Подготовить карту для работы с MVI.
     */
    private fun initNewMap() {
        // A missing fragment yields null through the nullable cast, while a fragment of another
        // type under this id would throw ClassCastException.
        var mapsFragment: SabyMapsFragment? =
            childFragmentManager.findFragmentById(R.id.calendar_map_fragment) as SabyMapsFragment?
        if (mapsFragment == null) {
            // The second parameter is true only on Android versions below R; the plugin list adds
            // the calendar map plugin.
            mapsFragment = SabyMapsFragmentFactory.createFragment(
                SabyMapsParams(
                    SabyMapsParams.Anchor.LEFT,
                    android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R,
                    listOf(CalendarMapPluginFactory()),
                    false,
                    SabyMapPlaceholderType.Skeleton()
                )
            )
            // The replace is committed asynchronously, but the reference below is set at once from
            // the created instance.
            childFragmentManager.beginTransaction().apply {
                replace(R.id.calendar_map_fragment, mapsFragment)
                commit()
            }
        }
        // The maps fragment itself serves as the plugin manager; it is held weakly because the
        // child fragment manager owns it, and it is cleared in onDestroyView.
        mapPluginManager = WeakReference(mapsFragment)
    }

    companion object {
        /**
         * Ключ Bundle для передачи информации об отображаемом профиле.
         */
        const val PROFILE_KEY: String = "CalendarMapFragment.PROFILE_KEY"

        /**
         * Создать Bundle для фрагмента.
         *
         * @param profileUUID пользователь, события которого будут отображаться.
         * @return параметры созданного Bundle.
         */
        fun createBundle(profileUUID: UUID?): Bundle {
            // A null profile UUID is stored under the key as a null value.
            val bundle = Bundle()
            bundle.putSerializable(PROFILE_KEY, profileUUID)
            return bundle
        }
    }
}

/**
 * A top-level entry point that builds the same Bundle without referring to the fragment class's
 * companion.
 */
fun createMapScreenBundle(profileUuid: UUID?): Bundle {
    return CalendarMapMviFragment.createBundle(profileUUID = profileUuid)
}
