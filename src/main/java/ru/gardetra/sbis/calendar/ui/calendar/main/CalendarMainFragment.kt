/*
 * Hosts the calendar's nested screens, builds their toolbar and floating buttons, and turns
 * callbacks from those child screens into navigation. A lazily built Dagger component reads the
 * opening params from the arguments, injects the fragment in onAttach and supplies the MVP
 * presenter. The presenter pushes state through the View methods into flows and LiveData, which
 * the fragment observes once the view exists. Child screens report clicks through the routing
 * contracts, and the fragment maps them to CalendarNavDestination values for the router. The
 * router has a NavController only between onStart and onStop, and the custom KeepStateNavigator is
 * registered in onViewCreated.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.common.util.isTablet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRoutingContract
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.CalendarActivityListRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekRoutingContract
import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekScreenApi
import ru.gardetra.sbis.calendar.calendar_map.contract.CalendarMapRoutingContract
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.data.counter.CalendarToolbarCounters
import ru.gardetra.sbis.calendar.databinding.CalendarFragmentCalendarMainBinding
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponentProvider
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.events.vacation.helper.TransferOpeningParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouter
import ru.gardetra.sbis.calendar.router.CalendarNavDestination
import ru.gardetra.sbis.calendar.router.KeepStateNavigator
import ru.gardetra.sbis.calendar.screens.calendar_map.contract.CalendarMapScreenApi
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainComponent
import ru.gardetra.sbis.calendar.ui.calendar.di.DaggerCalendarMainComponent
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarViewModelTab
import ru.gardetra.sbis.calendar.ui.calendar.main.informer.DocSyncInformerNotificationFactory
import ru.gardetra.sbis.calendar.ui.calendar.util.updateActionButtons
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.calendar.util.ThrottleActionHandler
import ru.gardetra.sbis.calendar.working_schedule.contract.WorkScheduleRoutingContract
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarCreateEventDIComponentCreator
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.R as DesignMenuR
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.main_screen_decl.fab.TodayFab
import ru.gardetra.sbis.main_screen_decl.fab.addTodayActionButton
import ru.gardetra.sbis.main_screen_decl.fab.hideTodayActionButton
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * Фрагмент с календарем.
 */
class CalendarMainFragment : BasePresenterFragment<CalendarMainContract.View, CalendarMainContract.Presenter>(), CalendarMainContract.View,
    NavigationDrawerContent, AdjustResizeHelper.KeyboardEventListener, DeeplinkActionNode, ActiveTabOnClickListener,
    CalendarWeekRoutingContract, CalendarMonthRoutingContract, CalendarYearRoutingContract, CalendarActivityDayRoutingContract,
    CalendarMapRoutingContract, CalendarActivityListRoutingContract, CalendarMonthCustomizedRoutingContract,
    WorkScheduleRoutingContract, CalendarEventOpenerContract {

    /**
     * ViewModel с данными о состоянии экрана и связанной логикой.
     */
    @Inject
    internal lateinit var viewModel: CalendarMainViewModel

    /**
     * Компонент для открытия событий по запросу.
     */
    private var eventOpenerComponentCreator: CalendarEventOpenerContract? = null

    /**
     * Optional provider for the day-event screen, filled by injection. When it is null,
     * onCreateView creates no event-creation component and showEventCard does nothing.
     */
    @JvmField
    @Inject
    var calendarDayEventActivityProvider: CalendarDayEventActivityProvider? = null

    /**
     * Comes from a ViewModelProvider bound to the activity, so it outlives this fragment. onAttach
     * writes the profile UUID into it, and its flows and LiveData drive the extra buttons and the
     * error informers.
     */
    @Inject
    internal lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Subscribed in onResume and unsubscribed in onPause, so informers about created documents
     * appear only while the fragment is resumed.
     */
    @Inject
    internal lateinit var docCreationEventsHandler: DocCreationEventsHandler

    /**
     * Ссылка для навигации между разделами календаря.
     *
     * Перед использованием её следует инициализировать командами
     * [CalendarMainFragmentRouter.setNavController]
     * и [CalendarMainFragmentRouter.clearNavController] в [onStart] и [onStop] соответственно.
     */
    @Inject
    internal lateinit var router: CalendarMainFragmentRouter

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding: CalendarFragmentCalendarMainBinding? = null
    private val binding get() = _binding!!

    /**
     * A replay of 1 hands the last tab list to a collector that starts later, such as the one
     * observeToolbarContent creates again after the view is recreated.
     */
    private val tabsLayoutContentFlow = MutableSharedFlow<List<CalendarViewModelTab>>(replay = 1)

    /**
     * Starts as null, so combine in observeToolbarContent always has a selected-tab value and can
     * emit once the toolbar content arrives. As a StateFlow it drops an emission equal to the
     * current value.
     */
    private val selectedTabFlow = MutableStateFlow<NavxIdDecl?>(null)

    /**
     * Starts at 0 and takes documentsUnreadCount from setCounters; it is internal, so it can be
     * read from outside the class.
     */
    internal val countersFlow = MutableStateFlow(0)

    /**
     * Starts with an empty ProfileDetails; observeToolbarContent drops every value whose profile
     * is null, so the title toolbar waits for real profile data.
     */
    private val personDataFlow = MutableStateFlow(ProfileDetails())

    /**
     * Reads through binding, so it is only valid between onCreateView and the end of the view's
     * life.
     */
    internal val toolbar: SbisTopNavigationView
        get() {
            return binding.calendarCommonHostFragmentToolbar
        }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. Any uncaught error is
     * logged and also switches off the toolbar loading indicator. Its running coroutines are
     * cancelled in onDestroyView.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob()
        + CoroutineExceptionHandler { _, throwable ->
        showLoadingProgress(false)
        Timber.e(throwable)
    }
    )

    /**
     * Kept in a field so that initTabsContent can remove and re-add the same instance and one tab
     * view never holds it twice. A tab with a null navxId is ignored.
     */
    private val onTabClickListener = SbisTabViewClickListener { item ->
        item.navxId?.let { navxId ->
            presenter.onTabClick(navxId)
        }
    }

    /**
     * Built on first access, which is component.inject in onAttach. When the arguments hold no
     * opening params, a default CalendarOpeningParams is used. The opening date, if present, is
     * turned into a GregorianCalendar for the factory. The main view model is scoped to this
     * fragment and the host view model to the activity.
     */
    private val component: CalendarMainComponent by lazy {
        val openingParams = arguments?.getSerializable(PARAMS) as CalendarOpeningParams?
            ?: CalendarOpeningParams()
        // Side effect of building the component: profileUUID is filled here, so onAttach can copy
        // it to hostViewModel only after inject has run.
        profileUUID = openingParams.profileUUID
        DaggerCalendarMainComponent.factory().create(
            openingParams.date?.let { date ->
                (Calendar.getInstance() as GregorianCalendar).apply { time = date }
            },
            ViewModelProvider(this).get(CalendarMainViewModel::class.java),
            ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java),
            profileUUID,
            openingParams.calendarMode,
            CalendarSingletonComponentProvider.get(requireContext())
        )
    }

    /**
     * Действие по нажатию на основную плавающую кнопку.
     */
    private val mainFabClickAction: () -> Unit = {
        ThrottleActionHandler.INSTANCE.handle {
            // Runs through the shared throttle, so a burst of taps on the main FAB reaches the
            // presenter once rather than once per tap.
            presenter.onFabNavClick()
        }
    }

    /**
     * Opening profile taken from the arguments while the component is built; it is passed on to
     * hostViewModel and to the take-vacation card.
     */
    private var profileUUID: UUID? = null

    /**
     * Looked up on every read: the nav host in the child container yields its NavController.
     * Before the view exists, or when the container holds no fragment, this is null.
     */
    private val navController: NavController?
        get() {
            return childFragmentManager.findFragmentById(R.id.calendar_host_fragment_container)
                ?.findNavController()
        }

    /**
     * Created in onCreateView and cleared in onDestroyView; startEventCreation does nothing while
     * it is null.
     */
    private var calendarCreateEventComponentMviCreator: CalendarCreateEventDIComponentCreator? = null

    /**
     * Timer that turns the toolbar loading indicator off after TIMER_SHOW_LOADING; disposed
     * whenever a new loading state arrives and in onDestroyView.
     */
    private var hideTimerLoading: Disposable? = null

    /**
     * Set in onViewCreated, and only when a NavController is found there.
     */
    private lateinit var keepStateNavigator: KeepStateNavigator

    /**
     * Goes two levels down: from the nav host fragment in the container to the primary fragment of
     * its own child manager, which is the screen now shown. The reified `as? T` checks the type at
     * runtime, so a screen that does not implement T gives null.
     */
    private inline fun <reified T> getPrimaryNavigationFragmentAs(): T? {
        return childFragmentManager
            .findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager
            ?.primaryNavigationFragment as? T
    }

    /**
     * Takes the first ContainerMovableDialogFragment among this manager's fragments and returns
     * those of its children that listen for keyboard events. With no such dialog, the result is an
     * empty list.
     */
    private fun FragmentManager.findCreateEventInnerKeyboardEventListenerFragment():
        List<AdjustResizeHelper.KeyboardEventListener> {

        return fragments.filterIsInstance<ContainerMovableDialogFragment>()
            .firstOrNull()
            ?.childFragmentManager
            ?.fragments
            ?.filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            ?: emptyList()
    }

    /**
     * Injection must come first: it builds the component, which fills profileUUID and makes
     * hostViewModel available for the next line.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        hostViewModel.profileUUID = profileUUID
    }

    /**
     * The binding is inflated before the component creators are made, and its root is returned as
     * the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarFragmentCalendarMainBinding.inflate(inflater, container, false)
        // Creates the event-creation component for this fragment and the component's profile. In
        // landscape the panel takes the centre half on a tablet and the end half otherwise.
        calendarCreateEventComponentMviCreator = calendarDayEventActivityProvider?.createEventComponentCreator?.also {
            it.createComponent(
                this, component.getProfileUuid(), false, true,
                panelWidthForLandscape = if (isTablet()) PanelWidth.CENTER_HALF else PanelWidth.END_HALF
            )
        }
        // Null when the plugin offers no event opener; openEventByRequest then does nothing.
        eventOpenerComponentCreator = CalendarCommonPlugin.calendarEventOpener?.get()
            ?.getCalendarEventOpenerComponentCreator(this)

        return binding.root
    }

    override fun onDestroyView() {
        // cancelChildren stops the running coroutines but leaves the scope's job active, so
        // runTransferVacation can still launch in it after the view is created again.
        scope.coroutineContext.cancelChildren()
        // Hides the today FAB and rebuilds the action buttons from empty data with no-op click
        // actions, so no button keeps a reference to this view's callbacks.
        hideTodayButton(false)
        updateActionButtons(
            requireContext(),
            CalendarShowingFloatingButtonsData(),
            true,
            {},
            {},
            {},
            {}
        )
        // Stops a pending loading timer, which would otherwise touch the toolbar after the
        // binding's view is gone.
        hideTimerLoading?.dispose()
        hideTimerLoading = null
        super.onDestroyView()
        calendarCreateEventComponentMviCreator = null
        eventOpenerComponentCreator = null
        // Removes the reference from the navigator to presenter::screenChange that onViewCreated
        // installed.
        keepStateNavigator.fragmentChange = null
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started before the router gets its NavController; both are undone in
        // reverse in onStop.
        presenter.onStart()
        // Закрываем уведомления календаря и планирования отпусков
        PushNotificationComponentProvider.get(requireContext()).pushCenter
            .cancelAll(setOf(PushType.CALENDAR, PushType.PLAN_VACATION))

        // The router can only navigate between this call and clearNavController in onStop; without
        // a nav host it keeps no controller.
        navController?.let { router.setNavController(it) }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
        // Drops the controller so the router does not navigate while the fragment is stopped.
        router.clearNavController()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav host container consumes the top status-bar inset, so nested screens are laid out
        // below the status bar.
        binding.calendarHostFragmentContainer.setViewInsetsDelegate(ViewInsetsDelegate { _, windowInsetsCompat ->
            WindowInsetsResult(windowInsetsCompat.consumeStatusBarTop())
        })
        // The `!!` relies on the same lookup having just produced a non-null NavController from
        // that host fragment.
        navController?.let { navController ->
            val hostFragmentManager =
                childFragmentManager.findFragmentById(R.id.calendar_host_fragment_container)!!.childFragmentManager
            keepStateNavigator =
                KeepStateNavigator(
                    requireContext(),
                    hostFragmentManager,
                    R.id.calendar_host_fragment_container
                )
            // Registers the navigator with the nav controller, and the following line sends each
            // screen change to the presenter.
            navController.navigatorProvider.addNavigator(keepStateNavigator)
            keepStateNavigator.fragmentChange = presenter::screenChange
        }
        // This reads isOnMainScreen once, at this point, to choose between tabs and the person
        // title; a later change to that value does not switch the branch.
        observeToolbarContent()
        viewModel.observeFloatingButtonsVisibility()

        // Every loading value goes through showLoadingProgress, which also arms the auto-off
        // timer.
        viewModel.loadingProgress.observe(viewLifecycleOwner) { isLoading ->
            showLoadingProgress(isLoading)
        }

        // Each emission rebuilds the buttons from the current view-model values. A null or false
        // showExtraButtons passes true as the third argument, and only true passes false.
        hostViewModel.showExtraButtons
            .onEach { showExtraButtons ->
                updateActionButtons(
                    requireContext(),
                    CalendarShowingFloatingButtonsData(
                        eventCreationVariants = viewModel.eventCreationVariants.value,
                        selectedViewType = viewModel.selectedViewType.value,
                        isActivityTrackingAvailable = viewModel.isActivityTrackingAvailable.value,
                        emptyScheduleList = hostViewModel.emptyScheduleList.value,
                        isOnMainScreen = viewModel.isOnMainScreen.value
                    ),
                    showExtraButtons != true,
                    mainFabClickAction,
                    CameraButtonAction(this@CalendarMainFragment),
                    EnterButtonAction(this@CalendarMainFragment),
                    ExitButtonAction(this@CalendarMainFragment)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The error text is shown as an ERROR informer; an empty string shows nothing, because
        // showInformer returns early.
        hostViewModel.informerError.observe(viewLifecycleOwner) { errorMessage ->
            showErrorInformer(errorMessage)
        }

        // Receives string resource ids, including the one that showConnectionError posts.
        hostViewModel.showErrorNotificationInformer.observe(viewLifecycleOwner) { errorMessage ->
            showSbisInfoView(errorMessage)
        }

        // Registered after the observers, tied to the view's lifecycle, and set up again after
        // each view recreation.
        listenGridDisplayTypeChange()
    }

    /**
     * Вшивает в тулбар навигационные видгеты и обрабатывает нажатия на них.
     */
    private fun SbisTopNavigationView.initTabsContent(toolbarParams: ToolbarMainContentParams, toolbarContent: SbisTopNavigationContent.Tabs) {
        // With tabs [A, B] and selected B, index 1 is selected. With selected C, which is absent,
        // the presenter is told that A was clicked. With no selected id, the selection is left as
        // it is.
        toolbarParams.selectedTabId?.let { navxId ->
            val index = toolbarContent.tabs.indexOfFirst { it.navxId == navxId }
            if (index >= 0) {
                tabsView?.selectedTabIndex = index
            } else {
                if (toolbarContent.tabs.isNotEmpty()) {
                    presenter.onTabClick(toolbarContent.tabs.first().navxId)
                }
            }
        }
        // Removal before adding keeps one listener per tab view, even though this runs on every
        // toolbar update.
        tabsView?.removeOnTabClickListener(onTabClickListener)
        tabsView?.addOnTabClickListener(onTabClickListener)
    }

    private fun SbisTopNavigationView.initTitleContent(toolbarContent: SbisTopNavigationContent.SmallTitle) {
        // The title is left-aligned when a photo is shown next to it and centred otherwise.
        titleAlignment = if (toolbarContent.image != null) {
            HorizontalAlignment.LEFT
        } else HorizontalAlignment.CENTER
        personView?.setHasActivityStatus(true, true)
        smallTitleMaxLines = 1
        subtitleView?.maxLines = 1
        // Tapping the image goes to the presenter.
        imageClickListener = View.OnClickListener {
            presenter.onTitleClick()
        }
    }

    /**
     * Подписка на результат изменения типа отображения календаря.
     */
    private fun listenGridDisplayTypeChange() {
        // The int in the bundle is used as an index into DisplayType.entries, so the sender must
        // put the enum ordinal under this same key.
        childFragmentManager.setFragmentResultListener(
            "CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val displayType = DisplayType.entries[bundle.getInt("CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY")]
            // The false argument tells this path apart from the menu path in showDisplayTypeMenu,
            // which passes true.
            presenter.displayTypeChosen(displayType, false)
        }
    }

    /**
     * The tab rows themselves come from TabsBuilderAction, which receives this fragment.
     */
    internal fun mapCalendarTabsToNavigationModel(calendarTabs: List<CalendarViewModelTab>): SbisTopNavigationContent {
        return SbisTopNavigationContent.Tabs(tabs = tabs {
            TabsBuilderAction(calendarTabs, this@CalendarMainFragment)(this)
        })
    }

    /**
     * Маппер данных профиля для контента тулбара.
     *
     * @param profile данные профиля.
     * @param activityStatus статус состояния профиля.
     */
    internal fun mapToPersonDataToolbarContent(
        profile: Person?,
        activityStatus: ProfileActivityStatus?
    ): SbisTopNavigationContent {
        // Precondition: the caller passes only a non-null profile, as the filter in
        // observeToolbarContent does.
        val person = profile!!
        return SbisTopNavigationContent.SmallTitle(
            PlatformSbisString.Value("${person.name.lastName} ${person.name.firstName}"),
            activityStatus?.let {
                PlatformSbisString.Value(
                    ActivityStatusUtil.getActivityStateText(
                        requireContext(), activityStatus, person.gender
                    )
                )
            },
            SbisTopNavigationImage.Photos(listOf(
                PersonData(
                    person.uuid,
                    person.photoUrl,
                    InitialsStubData.InitialsHelper.createByFullName(person.name.fullName)
                )
            ))
        )
    }

    /**
     * Подписка на видимость кнопок на экране
     */
    private fun CalendarMainViewModel.observeFloatingButtonsVisibility() {
        // Merges five sources into one button state. Each handler takes its own new value and
        // reads the current values of the other four, so any single change rebuilds the whole
        // state.
        val showingAddButtonsObserver = MediatorLiveData<CalendarShowingFloatingButtonsData>()

        showingAddButtonsObserver.addSource(isActivityTrackingAvailable) { isTakePhotoAvailable ->
            combineValues(
                showingAddButtonsObserver,
                eventCreationVariants.value,
                selectedViewType.value,
                isTakePhotoAvailable,
                hostViewModel.emptyScheduleList.value,
                isOnMainScreen.value
            )
        }

        showingAddButtonsObserver.addSource(eventCreationVariants) { eventVariants ->
            combineValues(
                showingAddButtonsObserver,
                eventVariants,
                selectedViewType.value,
                isActivityTrackingAvailable.value,
                hostViewModel.emptyScheduleList.value,
                isOnMainScreen.value
            )
        }
        // Only this source is made distinct, so setting the same view type again does not redraw
        // the buttons.
        showingAddButtonsObserver.addSource(selectedViewType.distinctUntilChanged()) { viewType ->
            combineValues(
                showingAddButtonsObserver,
                eventCreationVariants.value,
                viewType,
                isActivityTrackingAvailable.value,
                hostViewModel.emptyScheduleList.value,
                isOnMainScreen.value
            )
        }

        showingAddButtonsObserver.addSource(hostViewModel.emptyScheduleList) { emptyScheduleList ->
            combineValues(
                showingAddButtonsObserver,
                eventCreationVariants.value,
                selectedViewType.value,
                isActivityTrackingAvailable.value,
                emptyScheduleList,
                isOnMainScreen.value
            )
        }

        showingAddButtonsObserver.addSource(isOnMainScreen) { isOnMainScreen ->
            combineValues(
                showingAddButtonsObserver,
                eventCreationVariants.value,
                selectedViewType.value,
                isActivityTrackingAvailable.value,
                hostViewModel.emptyScheduleList.value,
                isOnMainScreen
            )
        }

        // Passes false as the third argument, while the showExtraButtons path decides it from the
        // extra-buttons flag.
        showingAddButtonsObserver.observe(viewLifecycleOwner) { calendarShowingFloatingButtonsData ->
            updateActionButtons(
                requireContext(),
                calendarShowingFloatingButtonsData,
                false,
                mainFabClickAction,
                CameraButtonAction(this@CalendarMainFragment),
                EnterButtonAction(this@CalendarMainFragment),
                ExitButtonAction(this@CalendarMainFragment)
            )
        }
    }

    /**
     * Wraps the five values, each possibly null, into one state and sets it on the mediator, which
     * triggers the observer in observeFloatingButtonsVisibility.
     */
    private fun combineValues(
        data: MediatorLiveData<CalendarShowingFloatingButtonsData>,
        eventCreationVariants: List<EventType>?,
        selectedViewType: ViewType?,
        isActivityTrackingAvailable: Boolean?,
        emptyScheduleList: Boolean?,
        isOnMainScreen: Boolean?
    ) {
        data.value = CalendarShowingFloatingButtonsData(
            eventCreationVariants,
            selectedViewType,
            isActivityTrackingAvailable,
            emptyScheduleList,
            isOnMainScreen
        )
    }

    /**
     * On the main screen the toolbar shows tabs; empty lists, including the one emitted on start,
     * are dropped, so empty tabs are never drawn. Elsewhere it shows the profile's name, status
     * and photo.
     */
    private fun observeToolbarContent() {
        val toolbarContentFlow = if (viewModel.isOnMainScreen.value == true) {
            tabsLayoutContentFlow
                .onStart { emit(emptyList()) }
                .filter { it.isNotEmpty() }
                .map { mapCalendarTabsToNavigationModel(it) }
        } else {
            personDataFlow
                .filter { it.profile != null }
                .map { mapToPersonDataToolbarContent(it.profile, it.activityStatus) }
        }

        // Emits when either the content or the selected tab changes. The back button shows only
        // off the main screen, and it is read at each emission.
        toolbarContentFlow.combine(selectedTabFlow) { toolbarContent, selectedTabId ->
            ToolbarMainContentParams(
                backButtonVisible = viewModel.isOnMainScreen.value != true,
                toolbarContent = toolbarContent,
                selectedTabId = selectedTabId
            )
        }
            .onEach(::updateMainToolbarContent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * An empty message is dropped, so callers may pass blank text without showing an empty popup.
     */
    private fun showInformer(
        style: SbisPopupNotificationStyle,
        message: String,
        icon: SabyFontIcon,
        clickAction: (() -> Unit)? = null
    ) {
        if (message.isEmpty()) return

        SbisPopupNotification.push(
            DocSyncInformerNotificationFactory(
                style,
                message,
                icon,
                clickAction
            ),
            DisplayDuration.Default
        )
    }

    /**
     * Every call cancels the previous timer. For example, true at 0 s and true again at 10 s leave
     * the indicator on until 25 s, unless false arrives first. False turns it off at once.
     */
    private fun showLoadingProgress(isLoading: Boolean) {
        hideTimerLoading?.dispose()
        hideTimerLoading = null
        if (isLoading) {
            hideTimerLoading = Single.timer(TIMER_SHOW_LOADING, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    updateToolbarProgress(isLoading = false)
                }
                .subscribe()
        }

        updateToolbarProgress(isLoading)
    }

    private fun updateToolbarProgress(isLoading: Boolean) {
        // Running shows the toolbar's sync indicator and NotRunning hides it.
        toolbar.syncState = if (isLoading) {
            SbisTopNavigationSyncState.Running
        } else {
            SbisTopNavigationSyncState.NotRunning
        }
    }

    /**
     * Anchored to the settings button that showToolbarIcons creates with this id, so the menu
     * needs that button to be on screen.
     */
    private fun showMenu(title: String, children: List<MenuItem>) {
        val anchor = (requireView()
            .findViewById<View>(R.id.calendar_main_settings_button_id))

        val menu = SbisMenu(
            title = title,
            items = children,
            selectionType = MenuSelectionType.Single()
        )

        // The menu opens below the anchor and aligned to its right edge, with the design-menu
        // margin and a solid dim behind it.
        menu.showMenu(
            childFragmentManager,
            AnchorVerticalLocator(
                VerticalAlignment.BOTTOM,
                0,
                true,
                false,
                SbisDimen.Res(DesignMenuR.dimen.design_menu_anchor_margin)
            ).apply {
                anchorView = anchor
            },
            AnchorHorizontalLocator(
                ru.gardetra.sbis.design.container.locator.HorizontalAlignment.RIGHT,
                0,
                true,
                true
            ).apply {
                anchorView = anchor
            },
            DimType.SOLID
        )
    }

    /**
     * The content is set before the tabs or title are set up, so those set-up steps work on the
     * new views. Other content types only get the back button.
     */
    private fun updateMainToolbarContent(toolbarParams: ToolbarMainContentParams) {
        toolbar.apply {
            content = toolbarParams.toolbarContent
            when (toolbarParams.toolbarContent) {
                is SbisTopNavigationContent.Tabs -> {
                    initTabsContent(toolbarParams, toolbarParams.toolbarContent)
                }
                is SbisTopNavigationContent.SmallTitle -> {
                    initTitleContent(toolbarParams.toolbarContent)
                }
                else -> {}
            }
            showBackButton = toolbarParams.backButtonVisible
            // Hands the back tap to the activity's dispatcher, so any registered back callbacks
            // run as for the system back key.
            backBtn?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /*******************************************************
    ***    CalendarMainContract.View implementation      ***
    *******************************************************/
    override fun setCounters(calendarCounters: CalendarToolbarCounters) {
        // The presenter's callback is turned into a flow value on the fragment's lifecycle scope.
        lifecycleScope.launch {
            countersFlow.emit(calendarCounters.documentsUnreadCount)
        }
    }

    @SuppressLint("Range")
    override fun setProfileDetails(profileDetails: ProfileDetails) {
        // Emits into personDataFlow, which drives the title toolbar when not on the main screen.
        lifecycleScope.launch {
            personDataFlow.emit(profileDetails)
        }
    }

    /**
     * All destinations go through the router, which has a controller only between onStart and
     * onStop.
     */
    override fun navigate(destination: CalendarNavDestination) {
        router.navigate(destination)
    }

    override fun hideTodayButton(animated: Boolean) {
        // Both callers in this class hide it: the presenter, and onDestroyView when it cleans up.
        hideTodayActionButton(this, animated, false)
    }

    override fun showToolbarIcons(icon: SabyFontIcon?, visible: Boolean) {
        // A visible icon gives a single right button whose id is the one showMenu anchors to.
        // Hiding it removes that button and leaves showMenu with no anchor.
        toolbar.rightItems = (
            if (visible && icon != null) {
                listOf(
                    with(ButtonsFactory) { toolbar.createDefaultButton(icon) }.apply {
                        id = R.id.calendar_main_settings_button_id
                        setOnClickListener {
                            presenter.onToolbarIconClick()
                        }
                    }
                )
            } else {
                emptyList()
            }
        )
    }

    /**
     * Показать информер подтверждения.
     *
     * @param msg текст информера.
     */
    override fun successInformer(msg: String, icon: SabyFontIcon) {
        // A success informer is dropped when the message is empty, as every informer sent through
        // showInformer is.
        showInformer(
            style = SbisPopupNotificationStyle.SUCCESS,
            message = msg,
            icon = icon
        )
    }

    override fun showInfoInformer(text: String) {
        // Skipped when the fragment is not visible, so background calls leave no popup.
        if (isVisible) {
            SbisPopupNotification.push(
                context = requireContext(),
                style = SbisPopupNotificationStyle.INFORMATION,
                message = text,
            )
        }
    }

    override fun showErrorInformer(message: String) {
        showInformer(
            style = SbisPopupNotificationStyle.ERROR,
            message = message,
            icon = if (!NetworkUtils.isConnected(requireContext())) SabyIcon.Icon.wifiOff else SabyIcon.Icon.info
        )
    }

    override fun showErrorInToast(text: String) {
        showToast(text)
    }

    /**
     * Tabs are emitted before the selection, so combine sees the new list before it tries to match
     * the selected id.
     */
    override fun setTabs(calendarTabs: List<CalendarViewModelTab>, selectedTabId: NavxIdDecl?) {
        lifecycleScope.launch {
            tabsLayoutContentFlow.emit(calendarTabs)
            selectedTabFlow.emit(selectedTabId)
        }
    }

    override fun updateSelectedTab(selectedTabId: NavxIdDecl?) {
        lifecycleScope.launch {
            selectedTabFlow.emit(selectedTabId)
        }
    }

    /**
     * One checked item for the current display type and unchecked items for the rest; a choice
     * goes to the presenter with true.
     */
    override fun showDisplayTypeMenu(currentDisplayType: DisplayType) {
        showMenu(
            title = requireContext().getString(CalendarDesignR.string.calendar_design_main_settings_title),
            children = DisplayType.entries.map { displayType ->
                SbisMenuItem(
                    title = displayType.getDisplayTypeTitle(requireContext()),
                    icon = displayType.icon,
                    settings = MenuItemSettings(
                        selectionState = ItemSelectionState.CHECKED.takeIf {
                            displayType == currentDisplayType
                        } ?: ItemSelectionState.UNCHECKED
                    ),
                ) {
                    presenter.displayTypeChosen(displayType, true)
                }
            }
        )
    }

    override fun showActivityTypeMenu(currentActivityType: ActivityTypeForFilter?) {
        showMenu(
            title = requireContext().getString(CalendarDesignR.string.calendar_design_settings_activity_events),
            children = ActivityTypeForFilter.entries.map { activityType ->
                SbisMenuItem(
                    title = activityType.getTitle(requireContext()),
                    icon = null,
                    settings = MenuItemSettings(
                        selectionState = ItemSelectionState.CHECKED.takeIf {
                            activityType == currentActivityType
                        } ?: ItemSelectionState.UNCHECKED
                    ),
                ) {
                    // On the new map screen the filter goes straight to the shown map fragment,
                    // and only otherwise through the presenter.
                    if (CalendarPlugin.isNewMapScreen()) {
                        getPrimaryNavigationFragmentAs<CalendarMapScreenApi>()?.updateActivityTypeFilter(activityType)
                    } else {
                        presenter.activityTypeChosen(activityType)
                    }
                }
            }
        )
    }

    /**
     * Wraps the arguments into a ProfileScreen destination unchanged.
     */
    override fun showProfileScreen(
        personUuid: UUID,
        calendarMode: CalendarMode?,
        preventScreenCycling: Boolean,
        date: GregorianCalendar?
    ) {
        navigate(
            CalendarNavDestination.ProfileScreen(
                personUuid,
                calendarMode,
                preventScreenCycling,
                date
            )
        )
    }

    /**
     * The presenter comes from the same component that injected the fields in onAttach.
     */
    override fun createPresenter(): CalendarMainContract.Presenter = component.getCalendarMainPresenter()

    override fun getPresenterView(): CalendarMainContract.View = this

    /**
     * Empty, because injection already runs in onAttach through the component.
     */
    override fun inject() {
        // no-op
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Не убирать обёртку в try-catch!
        try {
            // Any exception from saving is logged as a warning, so it does not crash while the
            // state is saved.
            presenter.saveState(outState)
        } catch (ex: Exception) {
            Timber.w(ex)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoring only happens when a saved bundle exists, which makes the `!!` on the next line
        // hold.
        val isRestored = savedInstanceState != null
        if (isRestored) {
            presenter.restore(savedInstanceState!!)
        }
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
        viewModel.loadingProgress.value = false // on resume == загрузка завершена

        // Only document-creation results show an informer; event-creation results are ignored
        // here.
        docCreationEventsHandler.subscribeEventActionComplete {
            when(it) {
                is DocCreationEventsHandler.DocCreationData.DocCreation -> {
                    showInformer(
                        style = when (it.style) {
                            DocCreationEventsHandler.Style.ERROR -> SbisPopupNotificationStyle.ERROR
                            DocCreationEventsHandler.Style.SUCCESS -> SbisPopupNotificationStyle.SUCCESS
                            DocCreationEventsHandler.Style.WARNING -> SbisPopupNotificationStyle.WARNING
                        },
                        message = it.title.takeIf { it.isNotEmpty() }
                            ?.plus(" \n ")
                            ?.plus(it.subtitle)
                            ?: it.subtitle,
                        icon = SabyIcon.Icon.info,
                        clickAction = ResumeDocCreationAction(this, it)
                    )
                }
                is DocCreationEventsHandler.DocCreationData.EventCreation -> return@subscribeEventActionComplete
            }

        }

        // The legacy params are handled once: the deep link is dispatched and the argument is
        // cleared, so a later resume does not repeat it.
        val legacyParams = arguments?.getSerializable(PARAMS)
        if (legacyParams is TransferOpeningParams) {
            onNewDeeplinkAction(legacyParams.deepLink)
            arguments?.putSerializable(PARAMS, null)
        }
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
        viewModel.loadingProgress.value = false // on pause == загрузка завершена
        // Pairs with the subscription in onResume, so no document informer is shown while paused.
        docCreationEventsHandler.unsubscribeEventActionComplete()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 457 - код запроса добавления отчёта
        if (requestCode == 457 && resultCode == Activity.RESULT_OK) {
            successInformer(
                getString(CalendarDesignR.string.calendar_design_add_report_success_text),
                icon = SabyIcon.Icon.calendar
            )
        }
    }

    /**
     * This screen hides the navigation drawer's toolbar, since it draws its own.
     */
    override fun getToolbarState(): NavigationDrawerContent.ToolbarState = NavigationDrawerContent.ToolbarState.HIDE

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        presenter.onNewDeeplinkAction(args)
    }

    /**
     * The keyboard height goes to the shown child screen and to listeners inside an open
     * create-event dialog. Returns true in every case.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        getPrimaryNavigationFragmentAs<AdjustResizeHelper.KeyboardEventListener>()
            ?.onKeyboardOpenMeasure(keyboardHeight)
        childFragmentManager.findCreateEventInnerKeyboardEventListenerFragment().forEach {
            it.onKeyboardOpenMeasure(keyboardHeight)
        }
        return true
    }

    /**
     * Same routing as onKeyboardOpenMeasure, for the keyboard closing.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        getPrimaryNavigationFragmentAs<AdjustResizeHelper.KeyboardEventListener>()
            ?.onKeyboardCloseMeasure(keyboardHeight)
        childFragmentManager.findCreateEventInnerKeyboardEventListenerFragment().forEach {
            it.onKeyboardCloseMeasure(keyboardHeight)
        }
        return true
    }

    /**
     * Tapping the active bottom tab acts like the today FAB on the shown screen, if that screen
     * handles it.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        getPrimaryNavigationFragmentAs<TodayFabClickListener>()?.onTodayFabClick()
    }

    /**
     * Same action as the active-tab tap.
     */
    override fun onSameTabClicked(currentDate: GregorianCalendar) {
        getPrimaryNavigationFragmentAs<TodayFabClickListener>()?.onTodayFabClick()
    }

    /**
     * Запустить стартовый фрагмент на заданную дату.
     */
    override fun runStartFragment(
        viewType: ViewType,
        date: GregorianCalendar,
        profileUUID: UUID?,
        needToScrollToCurrentTime: Boolean
    ) {
        // The arguments are passed to the router unchanged.
        router.runStartFragment(
            viewType = viewType,
            date = date,
            profileUUID = profileUUID,
            needToScrollToCurrentTime = needToScrollToCurrentTime
        )
    }

    /**
     * Unlike navigate, this goes through the router's navigateStart.
     */
    override fun startScreenForced(destination: CalendarNavDestination) {
        router.navigateStart(destination)
    }


    /*******************************************************
     ***  CalendarMonthRoutingContract implementation    ***
     *******************************************************/

    override fun onCalendarMonthDayLongClick(date: LocalDate) {
        // Long clicks on a month day are left to the presenter to decide.
        presenter.onMonthDayLongClick(date)
    }

    /**
     * A null date leaves the screen as it is; otherwise it opens the activity day.
     */
    override fun onCalendarMonthSnackbarClick(date: GregorianCalendar?, profileUuid: UUID?) {
        date?.let {
            navigate(
                CalendarNavDestination.ActivityDay(date = LocalDate.fromCalendarFields(date), profileUuid = profileUuid)
            )
        }
    }

    /**
     * The profile UUID is read with the typed getSerializable on API 33 and above and with a cast
     * below that, so a value of another type gives null. "EVENTS" opens the week, and "ACTIVITY"
     * and "OTHER_ACTIVITY" open the activity list. Any other key does nothing.
     */
    override fun onCalendarMonthDayClick(date: LocalDate, key: String, customData: Bundle) {
        val profileUuid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                customData.getSerializable("profile_uuid", UUID::class.java)
            } else {
                customData.getSerializable("profile_uuid") as? UUID
            }
        val destination: CalendarNavDestination? = when (key) {
            "EVENTS" -> CalendarNavDestination.CalendarWeek(date, profileUuid)
            "ACTIVITY" -> CalendarNavDestination.ActivityList(profileUuid, date)
            "OTHER_ACTIVITY" -> CalendarNavDestination.ActivityList(profileUuid, date)
            else -> null
        }
        destination?.let {
            navigate(it)
        }
    }

    /**
     * Only the "EVENTS" key leads back to the year view; any other key is ignored.
     */
    override fun onCalendarMonthBackClick(year: LocalDate, key: String, customData: Bundle) {
        when (key) {
            "EVENTS" -> {
                val profileUuid =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        customData.getSerializable("profile_uuid", UUID::class.java)
                    } else {
                        customData.getSerializable("profile_uuid") as? UUID
                    }
                navigate(
                    CalendarNavDestination.CalendarYear(
                        year = year,
                        profileUuid = profileUuid
                    )
                )
            }
        }
    }

    /**
     * "EVENTS" opens month statistics for events, and the activity keys open them with activity =
     * true. A null date falls back to today, and any other key does nothing.
     */
    override fun onCalendarMonthStatisticsIconClick(
        date: GregorianCalendar?,
        key: String,
        customData: Bundle
    ) {
        val profileUuid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                customData.getSerializable("profile_uuid", UUID::class.java)
            } else {
                customData.getSerializable("profile_uuid") as? UUID
            }
        val destination = when (key) {
            "EVENTS" -> CalendarNavDestination.Statistics(
                profileUuid = profileUuid,
                date = date?.let { LocalDate.fromDateFields(it.time) } ?: LocalDate.now(),
                viewType = ViewType.MONTH,
                activity = false
            )
            "ACTIVITY", "OTHER_ACTIVITY" -> {
                CalendarNavDestination.Statistics(
                    profileUuid = profileUuid,
                    date = date?.let { LocalDate.fromDateFields(it.time) } ?: LocalDate.now(),
                    viewType = ViewType.MONTH,
                    activity = true
                )
            }
            else -> null
        }
        destination?.let {
            navigate(it)
        }
    }

    /**
     * Реализация [CalendarYearRoutingContract].
     */

    override fun onCalendarYearMonthSelected(month: LocalDate, customData: Bundle) {
        // The profile UUID is read from the bundle as in onCalendarMonthDayClick, and the chosen
        // month opens in month view.
        val profileUuid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                customData.getSerializable("profile_uuid", UUID::class.java)
            } else {
                customData.getSerializable("profile_uuid") as? UUID
            }
        navigate(
            CalendarNavDestination.CalendarMonth(
                month = month,
                profileUuid = profileUuid
            )
        )
    }

    /**
     * Always opens year statistics for events, and a null date falls back to today.
     */
    override fun onCalendarYearStatisticsIconClick(date: GregorianCalendar?, customData: Bundle) {
        val profileUuid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                customData.getSerializable("profile_uuid", UUID::class.java)
            } else {
                customData.getSerializable("profile_uuid") as? UUID
            }
        navigate(
            CalendarNavDestination.Statistics(
                profileUuid = profileUuid,
                date = date?.let { LocalDate.fromDateFields(it.time) } ?: LocalDate.now(),
                viewType = ViewType.YEAR,
                activity = false
            )
        )
    }

    /**
     * Реализация [CalendarActivityDayRoutingContract].
     */

    override fun onActivityDayVideoButtonClick(cctvInfo: List<CameraParams>) {
        // The camera list is passed on as it is.
        navigate(
            CalendarNavDestination.VideoMonitoring(
                cctvInfo = cctvInfo
            )
        )
    }

    /**
     * Реализация [CalendarMapRoutingContract].
     */

    override fun onMapBackButtonClick(profileUuid: UUID?, date: LocalDate) {
        // Going back from the map leads to the activity list for the same date and profile.
        navigate(
            CalendarNavDestination.ActivityList(
                profileUuid = profileUuid,
                date = date
            )
        )
    }

    /**
     * Реализация [CalendarActivityListRoutingContract].
     */

    override fun onActivityListItemClick(date: LocalDate, profileUUID: UUID?) {
        // A list item opens that day's activity.
        navigate(
            CalendarNavDestination.ActivityDay(
                date = date,
                profileUuid = profileUUID
            )
        )
    }

    /**
     * Going back from the list leads to the activity month.
     */
    override fun onActivityListBackButtonClick(month: LocalDate, profileUUID: UUID?) {
        navigate(
            CalendarNavDestination.ActivityMonth(
                month = month,
                profileUuid = profileUUID
            )
        )
    }

    /**
     * Opens month statistics with activity = true.
     */
    override fun onActivityListStatisticsClick(profileUuid: UUID?, date: LocalDate) {
        navigate(
            CalendarNavDestination.Statistics(
                profileUuid = profileUuid,
                date = date,
                viewType = ViewType.MONTH,
                activity = true
            )
        )
    }

    /**
     * Реализация [CalendarMonthCustomizedRoutingContract].
     */

    override fun onComplectCardDetailsClick(uuid: UUID, eventStateId: UUID?) {
        // Opens the set card with its event state.
        navigate(
            CalendarNavDestination.ComplectCard(
                uuid = uuid,
                eventStateId = eventStateId
            )
        )
    }

    override fun onReportingEventClick(
        uuid: UUID,
        caption: String?,
        inspCaption: String?,
        iconName: String?,
        iconColor: String?,
        orgsCaption: String?,
        date: Date,
        eventStateId: UUID?
    ) {
        // All the event's fields are passed in the order the destination takes them.
        navigate(
            CalendarNavDestination.ReportingEvent(
                uuid,
                caption,
                inspCaption,
                iconName,
                iconColor,
                orgsCaption,
                date,
                eventStateId
            )
        )
    }

    override fun onReportingGroupClick(
        caption: String?,
        docType: String?,
        docSubType: String?,
        periodYear: Short,
        periodCode: Short,
        eventDate: Date
    ) {
        // The period year and code are passed to the destination as they are.
        navigate(
            CalendarNavDestination.ReportingGroup(
                caption,
                docType,
                docSubType,
                periodYear,
                periodCode,
                eventDate
            )
        )
    }

    /***************************************
     ***  CalendarWeekRoutingContract    ***
     ***************************************/

    override fun onCalendarWeekBackButtonClick(date: LocalDate, profileUuid: UUID?) {
        // Going back from the week leads to the month that contains the date.
        navigate(CalendarNavDestination.CalendarMonth(date, profileUuid))
    }

    override fun processDisplayTypeSelection(displayType: DisplayType) {
        // The display type goes straight to the shown week screen, if it is one.
        getPrimaryNavigationFragmentAs<CalendarWeekScreenApi>()?.displayTypeChosen(displayType)
    }

    override fun onWeekGridClick(dateFrom: LocalDateTime, dateTo: LocalDateTime) {
        // The slot's time range is passed on for the presenter to handle.
        presenter.onWeekEmptyGridClick(dateFrom, dateTo)
    }

    override fun onWeekHeaderTimeClick(profileUuid: UUID, date: LocalDate) {
        // The header time opens that person's activity for the date.
        navigate(
            CalendarNavDestination.UserActivity(
                personUuid = profileUuid,
                date = date
            )
        )
    }

    /***************************************
     ***  WorkScheduleRoutingContract    ***
     ***************************************/

    override fun onWorkScheduleProfileClick(
        profileUUID: UUID,
        openingViewType: OpeningViewType?,
        date: GregorianCalendar?
    ) {
        // The presenter decides what to open for the profile.
        presenter.onWorkScheduleProfileClick(profileUUID, openingViewType, date)
    }

    override fun onWorkScheduleCellLongClick(personUuid: UUID?, date: LocalDate) {
        presenter.onScheduleCellLongClick(date = date, personUuid = personUuid)
    }

    override fun onWorkScheduleActivityClick(personUuid: UUID, date: LocalDate) {
        presenter.onScheduleActivityClick(personUuid, date)
    }

    override fun startEventCreation(
        departmentUuid: UUID,
        departmentOrgType: CalendarOrgTypeFilter?,
        eventCreationPersonType: EventCreationPersonType,
        params: CreateEventParams,
        analyticsContextKey: String,
        profileUuid: UUID?
    ) {
        // The component is first switched to the given profile, or to the component's own profile
        // when none is given, and the creation then starts with it.
        calendarCreateEventComponentMviCreator?.updateProfile(profileUuid ?: component.getProfileUuid())

        calendarCreateEventComponentMviCreator?.start(
            departmentUuid,
            departmentOrgType,
            eventCreationPersonType,
            params,
            analyticsContextKey
        )
    }

    /***************************************
     ***  CalendarEventOpenerContract    ***
     ***************************************/

    /**
     * Открывает событие по запросу через компонент открытия событий.
     */
    override fun openEventByRequest(request: EventOpenerRequest) {
        // Does nothing when no opener component was created in onCreateView.
        eventOpenerComponentCreator?.openEventByRequest(request)
    }

    override fun runTransferVacation(
        docId: Long?,
        personUUID: UUID,
        workId: Long?,
        chainId: Long?,
        date: Date?
    ) {
        // Launches only when workId is present. It runs in the fragment's scope, so an error goes
        // to its handler and the coroutine is cancelled with the view.
        if (workId != null) scope.launch {
            transferVacation(docId, personUUID, workId, date)
        }
    }

    override fun showTodayButton(date: Date, isWorkDay: Boolean, animated: Boolean) {
        // The FAB's click runs the same today action as a tap on the active tab.
        addTodayActionButton(
            this,
            TodayFab(null, date, isWorkDay) {
                getPrimaryNavigationFragmentAs<TodayFabClickListener>()?.onTodayFabClick()
            },
            animated,
            false
        )
    }

    override fun showConnectionError() {
        // Posts the resource id to the host view model, and the observer in onViewCreated turns it
        // into an error popup.
        hostViewModel.showErrorNotificationInformer.postValue(CalendarDesignR.string.calendar_design_no_internet_connection)
    }

    /**
     * Opens the event card in take-vacation mode for the profile from the opening params.
     */
    override fun showTakeVacationCard(eventType: String, uuid: UUID) {
        navigate(
            CalendarNavDestination.DayEventActivity(
                CalendarDayEventCardArg.OpenEvent.ByUuid(
                    eventType,
                    uuid,
                    null,
                    false,
                    null,
                    profileUUID,
                    null,
                    null,
                    CalendarOpenEventParams.TakeVacation,
                    null,
                    false
                )
            )
        )
    }

    /**
     * Builds a default card request from the event's type name, UUID and person, and starts an
     * activity only if the provider returns an intent.
     */
    override fun showEventCard(event: EventDto) {
        calendarDayEventActivityProvider?.let { provider ->
            val context = requireContext()
            provider
                .getDayEventActivityIntent(
                    CalendarDayEventCardArg.OpenEvent.ByUuid(
                        event.type.name,
                        event.uuid,
                        null,
                        false,
                        null,
                        event.personUuid,
                        null,
                        null,
                        CalendarOpenEventParams.Default,
                        null,
                        false
                    ),
                    context
                )
                ?.let {
                    startActivity(it)
                }
        }
    }

    override fun showSettingsScreen(profileUuid: UUID?) {
        // The settings screen gets the child fragment manager, and its display-type result comes
        // back to the listener in listenGridDisplayTypeChange.
        navigate(
            CalendarNavDestination.CalendarSettings(
                fragmentManager = childFragmentManager,
                profileUuid = profileUuid
            )
        )
    }

    override fun showSbisInfoView(msgInt: Int) {
        // Resolves the resource id and picks the icon from the connection state as
        // showErrorInformer does, but without the empty-message check.
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.ERROR,
            message = getString(msgInt),
            icon = if (!NetworkUtils.isConnected(requireContext())) SabyIcon.Icon.wifiOff else SabyIcon.Icon.info
        )
    }

    /**
     * The arguments key and the factory that fills it; the component reads params back from this
     * key.
     */
    companion object {
        /**
         * Ключ параметров открытия в аргументах фрагмента.
         */
        const val PARAMS = "CalendarMainActivity.opening_params"

        /**
         * Время, по истечении которого индикатор загрузки в тулбаре отключается.
         */
        private const val TIMER_SHOW_LOADING = 15_000L

        /**
         * Создание фрагмента.
         */
        fun newInstance(calendarOpeningParams: CalendarOpeningParams): CalendarMainFragment =
            CalendarMainFragment().apply {
                // The params are stored under PARAMS, where the lazy component reads them on first
                // attach.
                arguments = Bundle().apply {
                    putSerializable(PARAMS, calendarOpeningParams)
                }
            }
    }

    /**
     * One toolbar update, made of the content, the selected tab and the back-button flag, built by
     * combine in observeToolbarContent.
     */
    data class ToolbarMainContentParams(
        val backButtonVisible: Boolean,
        val toolbarContent: SbisTopNavigationContent,
        val selectedTabId: NavxIdDecl?
    )
}
