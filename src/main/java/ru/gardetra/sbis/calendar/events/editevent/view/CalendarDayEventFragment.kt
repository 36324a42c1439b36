/*
 * Implements the screen that creates, views and edits a simple calendar day event, and binds its
 * views to CalendarDayEventViewModel. onCreate injects the view model through a lazily built
 * Dagger component, onCreateView builds the binding, and onViewCreated runs the init steps in a
 * fixed order. Those steps connect Rx subjects, LiveData and Flows to the views. View
 * subscriptions go into viewDisposer, which is cleared in onDestroyView and disposed in onDestroy.
 * Attached documents are shown through CalendarTasksFeature, with a plain preview as fallback, and
 * the companion builds instances from SimpleEventFragmentArg.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragmentSimpleEventLunch
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContent
import ru.gardetra.sbis.calendar.eventcards.ui.OptionsDialogContentItem
import ru.gardetra.sbis.calendar.events.calendarsselection.EVENT_CALENDARS_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModel
import ru.gardetra.sbis.calendar.events.calendarsselection.EventCalendarsSelectionViewModelFactory
import ru.gardetra.sbis.calendar.events.calendarsselection.Locator
import ru.gardetra.sbis.calendar.events.calendarsselection.showEventCalendarsSelectionFragment
import ru.gardetra.sbis.calendar.events.editevent.R
import ru.gardetra.sbis.calendar.events.editevent.data.SimpleEventFragmentArg
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventClientContainerBinding
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventDocViewAddDocBinding
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventToolbarContentBinding
import ru.gardetra.sbis.calendar.events.editevent.di.DaggerDayEventComponent
import ru.gardetra.sbis.calendar.events.editevent.toOffsiteWorkCompanyInfo
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Экран просмотра/создания простого события.
 *
 * @property eventCardViewModel вью-модель.
 */
internal class CalendarDayEventFragment : CalendarCardBaseFragmentSimpleEventLunch<CalendarDayEventViewModel>(),
    AdjustResizeHelper.KeyboardEventListener,
    CalendarDurationDelegate,
    ClientSingleSelectionContract {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: CalendarSimpleEventFragmentBinding2? = null
    /**
     * Callbacks that can run after the view is destroyed use _binding instead.
     */
    internal val binding: CalendarSimpleEventFragmentBinding2 get() = _binding!!
    /**
     * Set in initToolbarContent and cleared in onDestroyView; the toolbar overrides return null
     * while it is unset.
     */
    private var customViewBinding: CalendarSimpleEventToolbarContentBinding? = null

    /**
     * These getters read through binding on each call, so they are only valid while the view
     * exists.
     */
    private val contentViewsWrapper get() = binding.contentWrapper
    private val docViewContainer: FrameLayout get() = contentViewsWrapper.docViewContainer
    private val addDocViewBinding: CalendarSimpleEventDocViewAddDocBinding get() = contentViewsWrapper.addDocViewBinding
    private val durationLayoutView get() = contentViewsWrapper.durationBinding
    private val clientContainerBinding: CalendarSimpleEventClientContainerBinding
        get() = contentViewsWrapper.clientContainer
    private val editTextWithLinks: EditTextWithLinks get() = contentViewsWrapper.editTextBinding.editTextWithLinks
    private val selectedCalendarsView get() = contentViewsWrapper.selectedCalendarsView
    private val periodicityInfoLabel get() = contentViewsWrapper.periodicityInfo

    /**
     * Exposes the injected instance under the base-class contract; reading it before onCreate
     * injects it throws UninitializedPropertyAccessException.
     */
    override val eventCardViewModel: CalendarDayEventViewModel
        get() = _eventCardViewModel

    /**
     * Scoped to the activity through ViewModelProvider, so the instance outlives this fragment and
     * is shared with any other user of the same activity and class. The profile UUID falls back to
     * the owner UUID. The event type comes from the EVENT_TYPE argument and defaults to USUAL;
     * valueOf throws if the stored string is not an EventType constant name.
     */
    private val calendarsViewModel: EventCalendarsSelectionViewModel by lazy {
        val owner = requireActivity()
        val context = requireContext().applicationContext
        val profileUuid = cardsModel.profileUUID
            ?: cardsModel.ownerUUID
        val eventType = EventType.valueOf(arguments?.getString(EVENT_TYPE) ?: EventType.USUAL.name)
        val factory = EventCalendarsSelectionViewModelFactory(context, profileUuid, eventType)

        // apply returns calendarsVM, so requestCalendarUuid runs once per fragment instance, on
        // first access.
        val calendarsVM = ViewModelProvider(owner, factory)[EventCalendarsSelectionViewModel::class.java]
        calendarsVM.apply {
            requestCalendarUuid(
                cardsModel.profileUUID,
                cardsModel.ownerUUID
            )
        }
    }

    /**
     * Открыта ли клавиатура.
     */
    private var isKeyboardOpened: Boolean = false

    /**
     * Holds the pending show-keyboard job, so a new request or onDestroyView can cancel it.
     */
    private var showHideKeyboardJob: Job? = null

    /**
     * @see CalendarCardBaseFragment.viewDisposer
     */
    override val viewDisposer = CompositeDisposable()

    /**
     * Filled by component.inject in onCreate.
     */
    @Inject
    lateinit var _eventCardViewModel: CalendarDayEventViewModel

    /**
     * A Provider, so the feature is fetched only in initDocumentView; the code there treats the
     * result as possibly null.
     */
    @Inject
    lateinit var calendarTasksFeature: Provider<CalendarTasksFeature>

    /**
     * Keeps the last resolved toolbar string; initToolbar reuses it when the view model emits a
     * null resource id.
     */
    override var toolbarText: String = ""
    override val subtypeObservable: Observable<String>
        get() = subtitleTextSubject
    /**
     * A BehaviorSubject seeded with an empty string, so each subscriber to subtypeObservable gets
     * the current subtitle at once.
     */
    private val subtitleTextSubject = BehaviorSubject.createDefault("")

    /**
     * Built on first access in onCreate. Building it also initialises calendarsViewModel and
     * timeViewModel, so it needs an attached activity and a ready cardsModel.
     */
    private val component by lazy {
        DaggerDayEventComponent
            .factory()
            .create(
                this@CalendarDayEventFragment,
                calendarsViewModel,
                timeViewModel,
                notificationsViewModel,
                cardsModel,
                requireContext().applicationContext,
                CalendarEventCardsComponentProvider.get().themedContext,
                CalendarCommonComponent
                    .getInstance(requireContext()).dependency.openLinkController
            )
    }

    /**
     * Computed on each access from the current context configuration.
     */
    override val isTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Returns true when the back press is consumed. Child fragments, such as the document picker
     * added in initDocumentView, are popped one at a time, and the screen closes only when the
     * child back stack is empty.
     */
    override fun onBackPressed(): Boolean {
        val fragmentManager = childFragmentManager
        return when {
            /* Закрываем экран, если в бекстеке нет дочерних фрагментов. */
            fragmentManager.backStackEntryCount == 0 -> super.onBackPressed()

            else -> {
                fragmentManager.popBackStack()
                true
            }
        }
    }

    /**
     * Subscribed to eventCanEdit in onViewCreated. durationView's clickability is only ever
     * cleared here. stringAutoSetter is set to false whatever the value of canEdit.
     */
    private fun eventCardCanEdit(canEdit: Boolean) {
        editTextWithLinks.isEditable = canEdit
        if (!canEdit) {
            durationLayoutView.durationView.isClickable = canEdit
        }
        durationLayoutView.durationView.isFocusable = canEdit
        durationLayoutView.shortPeriod.isClickable = canEdit
        durationLayoutView.shortTimeStart.isClickable = canEdit
        durationLayoutView.shortTimeEnd.isClickable = canEdit
        hideableMonthPicker.monthExpandable = canEdit
        hideableMonthPicker.stringAutoSetter = false
        hideableMonthPicker.isEnabled = canEdit
        selectedCalendarsView.setArrowRightIconVisibility(canEdit)
        addDocViewBinding.root.isClickable = canEdit
        clientContainerBinding.apply {
            clientHint.isEnabled = canEdit
            clientHint.isClickable = canEdit
            clientName.isEnabled = canEdit
            clientName.isClickable = canEdit
            clientAddress.isEnabled = canEdit
            clientAddress.isClickable = canEdit
            clearAddressIcon.isClickable = canEdit
            selectClientIcon.isClickable = canEdit
            icon.isClickable = canEdit
            clientAddressClose.isClickable = canEdit
        }
    }

    /**
     * Always clears the container first. When a preview is allowed and the feature exists, it
     * builds the feature view and passes the plain preview as its fallback; otherwise it shows the
     * plain preview directly.
     */
    private fun createDocumentPreview(
        eventTitle: String?,
        onDeleteButtonClickRunnable: Runnable?,
        cardClickListener: () -> Unit,
        canGetEventPreview: Boolean,
        calendarTasksFeature: CalendarTasksFeature?,
        documentUuid: UUID
    ) {
        docViewContainer.removeAllViews()

        // Wraps the arguments once, so the feature path and the direct path render the same plain
        // preview.
        val showSimplePreviewOnError: () -> Unit = {
            showSimplePreview(eventTitle, onDeleteButtonClickRunnable, cardClickListener)
        }

        /* Если можно получить превью из дополнений, показываем его. */
        when {
            canGetEventPreview && calendarTasksFeature !== null -> {
                loadCalendarTasksFeaturePreview(
                    calendarTasksFeature = calendarTasksFeature,
                    documentUuid = documentUuid,
                    showSimplePreview = showSimplePreviewOnError,
                    cardClickListener = cardClickListener,
                    onDeleteButtonClickRunnable = onDeleteButtonClickRunnable
                )
            }

            else -> {
                showSimplePreviewOnError()
            }
        }
    }

    /**
     * Opens the client picker as a child dialog. The selection comes back through the
     * ClientSingleSelectionContract callbacks onClickClient and onCloseClients.
     */
    private fun initClientSection() {
        eventCardViewModel.clientVisible.observe(viewLifecycleOwner) { clientVisible ->
            clientContainerBinding.root.isVisible = clientVisible == true
        }
        // Hides the keyboard and clears focus before opening the picker, so the description field
        // does not keep input behind the dialog.
        val clickListener = View.OnClickListener {
            KeyboardUtils.hideKeyboard(it)

            requireActivity().run { currentFocus }?.clearFocus()

            // The tag is what onCloseClients uses to find and dismiss this dialog.
            CalendarEventCardsComponentProvider
                .get()
                .calendarEventCardsDependency
                .getClientsListFragment(
                    selectionType = ClientsFeature.SelectionType.Single(),
                    viewParams = ClientsViewParams(
                        searchHint = getString(ru.gardetra.sbis.design.R.string.design_search_panel_hint)
                    ),
                    useCase = SelectionStatisticUseCase.CALENDAR_DAY_CASE
                )
                .show(childFragmentManager, CLIENT_SELECTION_FRAGMENT_TAG)
        }
        clientContainerBinding.apply {
            // The close icon is hidden in OPEN mode or when no client is set; it updates on every
            // client emission.
            viewDisposer += eventCardViewModel.client.subscribe { client ->
                clientAddressClose.isGone = cardsModel.mode == EventCardModel.Mode.OPEN || client.value == null
            }
            selectClientIcon.setOnClickListener(clickListener)
            clientHint.setOnClickListener(clickListener)
            icon.setOnClickListener(clickListener)
            clientName.setOnClickListener(clickListener)
            val removeClick = View.OnClickListener {
                // Clearing the client pushes an empty container rather than completing the
                // subject, so the subscription above keeps working.
                eventCardViewModel.client.onNext(RxContainer(null))
            }
            clearAddressIcon.setOnClickListener(removeClick)
            clientAddressClose.setOnClickListener(removeClick)
            clientName.isClickable = cardsModel.mode != EventCardModel.Mode.OPEN
            // Applied at once too, because the subscription above may emit only later.
            clientAddressClose.isGone = cardsModel.mode == EventCardModel.Mode.OPEN || eventCardViewModel.client.value == null
            // The clear icon follows the address text: it is shown only for non-empty text outside
            // OPEN mode.
            clientAddress.addTextChangedListener { text ->
                clearAddressIcon.isVisible = !text.isNullOrEmpty() && cardsModel.mode != EventCardModel.Mode.OPEN
            }
        }
        // Sets the initial visibility by event type. The clientVisible observer above, and the
        // eventModel subscription in onViewCreated, can change it again later.
        when (eventCardViewModel.eventType) {
            EventType.OFFSITE_WORK -> {
                addDocViewBinding.root.isGone = true
                docViewContainer.isGone = true
                clientContainerBinding.root.isVisible = true
            }
            else -> {
                clientContainerBinding.root.isGone = true
            }
        }
    }

    /**
     * Links the view model's description and the edit text in both directions. A user edit is
     * pushed into both description and richTextDescription; the unchecked cast assumes the
     * container holds a Spannable.
     */
    private fun initDescriptionView() {
        viewDisposer += twoWayObserver(
            eventCardViewModel.description,
            editTextWithLinks.description
        ) {
            eventCardViewModel.description.onNext(it)
            @Suppress("UNCHECKED_CAST")
            eventCardViewModel.richTextDescription.onNext(it as RxContainer<Spannable>)
        }
        // Every richTextDescription emission rewrites the field. While the field is the active
        // input, the links view is turned off so typing is not interrupted by link rendering.
        viewDisposer += eventCardViewModel.richTextDescription.subscribe {
            if (KeyboardUtils.isActiveInput(editTextWithLinks.description)) {
                editTextWithLinks.needShowLinksView = false
            }
            editTextWithLinks.setTextWithLink(it.value)
        }
        // Gaining focus hides the month picker only when a start date is selected (first != null).
        // Losing focus hides the keyboard.
        editTextWithLinks.description.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                eventCardViewModel.monthPickerLifeData.hide.onNext(eventCardViewModel.monthPickerLifeData.selectedDates.value?.first != null)
            } else {
                KeyboardUtils.hideKeyboard(editTextWithLinks.description)
            }
        }
    }

    /**
     * For physical-person accounts both document blocks are hidden and no visibility subscriptions
     * are made, yet the click and result listeners below are still registered.
     */
    internal fun initDocumentView() {
        val calendarTasksFeature = calendarTasksFeature.get()
        val account = CalendarCommonComponent.getInstance(requireContext()).dependency.loginInterface.currentAccount
        if (account?.isPhysic == true) {
            docViewContainer.isGone = true
            addDocViewBinding.root.isGone = true
        } else {
            subscribeAddDocVisibility(calendarTasksFeature)
            subscribeDocumentItemVisibility(calendarTasksFeature)
        }

        // The feature fragment is added over the root view and pushed onto the child back stack,
        // so onBackPressed removes it.
        addDocViewBinding.root.setOnClickListener {
            calendarTasksFeature
                ?.createFragment()
                ?.let { fragment ->
                    KeyboardUtils.hideKeyboard(addDocViewBinding.root)
                    childFragmentManager
                        .beginTransaction()
                        .add(R.id.fragment_simple_event_root_view, fragment)
                        .addToBackStack(null)
                        .commit()
                }
        }

        // Receives the picked document from the feature fragment. The !! throws if the bundle has
        // no ViewIds under the result key. The following onBackPressed pops the picker fragment.
        childFragmentManager
            .setFragmentResultListener("REQUEST_CALENDAR_TASKS", viewLifecycleOwner) { _, bundle ->
                val viewIds: CalendarTasksFeature.ViewIds =
                    bundle.getParcelableUniversally("RESULT_CALENDAR_TASKS", CalendarTasksFeature.ViewIds::class.java)!!

                eventCardViewModel.onDocumentChosen(viewIds.id)
                onBackPressed()
            }
    }

    /**
     * A missing start is replaced by now, and a missing end by the start. A period longer than a
     * day opens the time picker in START mode, through the mode flow watched in initDurationView;
     * otherwise the month picker is expanded by emitting false to hide.
     */
    private fun initMonthPickerView() {
        fun onCollapseStringMode() {
            val startTime = cardsModel.timeChangeObservable.blockingFirst().first ?: LocalDateTime.now()
            val endTime = cardsModel.timeChangeObservable.blockingFirst().second ?: startTime
            when (periodMore1Day(startTime, endTime)) {
                true -> timeViewModel.mode.onNext(PeriodPickerMode.START)
                else -> eventCardViewModel.monthPickerLifeData.hide.onNext(false)
            }
            // Focus is cleared after the picker choice, because the description focus listener
            // would otherwise act on the month picker.
            if (editTextWithLinks.description.isFocused) {
                editTextWithLinks.description.clearFocus()
            }
        }

        // This view exists only in layouts that contain the tablet date string; elsewhere
        // findViewById returns null and no listener is set.
        binding.root.findViewById<View>(R.id.calendar_simple_event_tablet_date_string)?.setOnClickListener {
            onCollapseStringMode()
        }

        hideableMonthPicker.collapsedString.setOnClickListener {
            onCollapseStringMode()
        }

        viewDisposer += eventCardViewModel.datePickerBaseProperties.subscribe {
            hideableMonthPicker.setBaseProperties(it)
        }
        // The picker shares the view model's live data, so hide and selectedDates emissions from
        // other code reach it directly.
        hideableMonthPicker.lifeData = eventCardViewModel.monthPickerLifeData

        // The tablet date string is clickable only for periods over a day on an editable event.
        // eventCanEdit is read as a snapshot at each time emission, so a later permission change
        // applies only at the next time change.
        viewDisposer += cardsModel.timeChangeObservable.subscribe { times: Pair<LocalDateTime?, LocalDateTime?> ->
            val startTime = times.first ?: LocalDateTime.now()
            val endTime = times.second ?: startTime
            binding.root.findViewById<View>(R.id.calendar_simple_event_tablet_date_string)?.isClickable =
                periodMore1Day(startTime, endTime) && eventCardViewModel.eventCanEdit.value == true
        }
    }

    private fun initSelectedCalendarsView() {
        // On phones the keyboard padding is removed before the selection window opens; on tablets
        // it is left as it is.
        selectedCalendarsView.setOnClickListener {
            if (!isTablet)
                binding.root.setPadding(0, 0, 0, 0)
            KeyboardUtils.hideKeyboard(it)
            eventCardViewModel.calendarsClick()
        }

        // Each new selection refreshes the list and emits onEventCardChange, which marks the card
        // as modified.
        viewDisposer += calendarsViewModel.calendarsSelection.subscribe {
            selectedCalendarsView.setCalendarsList(it)
            eventCardViewModel.onEventCardChange.onNext(Unit)
        }

        eventCardViewModel.calendarsVisibleFlow
            .onEach { selectedCalendarsView.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        eventCardViewModel.eventCanCalendarSelect
            .onEach {
                selectedCalendarsView.isClickable = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected in the fragment's lifecycleScope rather than the view's, unlike the two flows
        // above.
        eventCardViewModel.showCalendarsSelectionWindow
            .onEach { (profileUuid, eventType) -> showEventCalendarsSelectionView(profileUuid, eventType) }
            .launchIn(lifecycleScope)
    }

    /**
     * Показать вью для дополнения.
     *
     * @param documentUuid идентификатор документа.
     * @param showSimplePreview запасной механизм показа простой заглушки.
     * @param cardClickListener слушатель клика на вью.
     */
    private fun loadCalendarTasksFeaturePreview(
        calendarTasksFeature: CalendarTasksFeature,
        documentUuid: UUID,
        showSimplePreview: () -> Unit,
        cardClickListener: () -> Unit,
        onDeleteButtonClickRunnable: Runnable?
    ) {
        // The ViewIds carry only the document UUID; the two strings are empty and the last field
        // is null. The first handler falls back to the plain preview, and the next two both run
        // cardClickListener. Without a delete runnable, the feature's default delete handler is
        // used.
        val taskCardView = calendarTasksFeature.createView(
            CalendarTasksFeature.ViewIds(
                documentUuid,
                "",
                "",
                null
            ),
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            CalendarTasksFeature.ViewHandlers(
                { showSimplePreview() },
                { cardClickListener() },
                { cardClickListener() },
                onDeleteClick = if (onDeleteButtonClickRunnable != null) {
                    { onDeleteButtonClickRunnable.run() }
                } else {
                    CalendarTasksFeature.ViewHandlers.DEFAULT_CREATE_VIEW_ON_DELETE
                }
            ),
            CalendarTasksFeature.ViewCustomization(
                CalendarTasksFeature.ViewCustomization.Color.Value(
                    StyleColor.UNACCENTED.getBackgroundColor(requireContext())
                )
            )
        )
        // Added with full width and content height into the container that createDocumentPreview
        // has just cleared.
        docViewContainer.addView(
            /* child = */ taskCardView,
            /* layoutParams = */ FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        )
    }

    /**
     * Only the first emission is handled. When the fragment is recreated with saved state, that
     * emission is consumed without showing the dialog.
     */
    private fun observeIntersectionResolveFlow(savedInstanceState: Bundle?) {
        eventCardViewModel.intersectionResolveDialogShowFlow
            .take(1)
            .onEach {
                if (savedInstanceState == null) {
                    showIntersectionResolveDialog(it)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A null info hides the label; any other value shows it with that text.
     */
    private fun observePeriodicityInfo() {
        eventCardViewModel.periodicityInfoString
            .onEach { info ->
                periodicityInfoLabel.run {
                    isVisible = info != null
                    text = info
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Each emission opens the single-or-all dialog, and the choice is handled in onYes under
        // its tag.
        eventCardViewModel.showUpdatePeriodicEventDialog
            .onEach { showUpdatePeriodicEventDialog() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The tag lookup stops a second window from opening while one is shown. Tablets anchor the
     * window to the right of and top-aligned with selectedCalendarsView, limited by the root
     * view's measured height; phones pass a null locator. Both branches return Unit.
     */
    private fun showEventCalendarsSelectionView(profileUuid: UUID, eventType: EventType) =
        if (childFragmentManager.findFragmentByTag(EVENT_CALENDARS_SELECTION_FRAGMENT_TAG) == null) {
            val locator = if (isTablet) {
                // Показываем справа от selectedCalendarsView.
                with(selectedCalendarsView) {
                    Locator(
                        AnchorHorizontalLocator(
                            HorizontalAlignment.RIGHT,
                            binding.root.id
                        ).apply { anchorView = this@with },
                        AnchorVerticalLocator(
                            VerticalAlignment.TOP,
                            binding.root.id,
                            false,
                            true
                        ).apply { anchorView = this@with },
                        requireView().rootView.measuredHeight
                    )
                }
            } else {
                null
            }
            showEventCalendarsSelectionFragment(
                profileUuid,
                eventType,
                childFragmentManager,
                locator
            )
        } else {
            Unit
        }

    /**
     * Показать простой вид документа-вложения события календаря.
     *
     * @param eventTitle Заголовок события календаря, к которому привязан документ.
     * @param cardClickListener слушатель клика на вью.
     */
    private fun showSimplePreview(
        eventTitle: String?,
        onDeleteButtonClickRunnable: Runnable?,
        cardClickListener: () -> Unit
    ) {
        // Replaces whatever the container holds, including a feature view that triggered this
        // fallback.
        docViewContainer.removeAllViews()
        val documentPreviewView = createSimpleDocumentPreview(
            docViewContainer,
            eventTitle,
            cardClickListener,
            onDeleteButtonClickRunnable
        )
        docViewContainer.addView(
            /* child = */ documentPreviewView,
            /* layoutParams = */ FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        )
    }

    /**
     * Hides the keyboard, then defers the picker. The delay is 150L only when the keyboard was
     * reported open, and 0 otherwise.
     */
    private fun showTimePicker(mode: PeriodPickerMode) {

        KeyboardUtils.hideKeyboard(description)
        description.delayOnLifecycle(if (isKeyboardOpened) 150L else 0L) {
            // The fragment can be detached before the deferred block runs; childFragmentManager
            // and cardsModel are not touched in that case.
            if (!isAdded) return@delayOnLifecycle

            // Chooses the picker step. Example: start 10:17 gives 17 rem 5 = 2, so the end is not
            // checked and the step is 1. Start 10:15 and end 10:40 both give 0, so the step is 5.
            // A missing date counts as 0.
            val startTimeMinutes = cardsModel.startDateSubject.getDataValue()?.minuteOfHour?.rem(5) ?: 0
            val endTimeMinutes = if (startTimeMinutes == 0) {
                cardsModel.endDateSubject.getDataValue()?.minuteOfHour?.rem(5) ?: 0
            } else {
                0
            }
            val useMinutes = startTimeMinutes == 0 && endTimeMinutes == 0
            // Шаг 5 минут, если начало и конец уже кратны 5 минутам.
            val dividerStep = if (useMinutes) 5 else 1

            // Anchors the dialog below the duration block and fills the screen width. OFFSITE_WORK
            // events get a date-only picker, because withTime is false.
            with(timePickerFeature) {
                val horizontalLocator = ScreenHorizontalLocator()
                val verticalLocator = AnchorVerticalLocator(
                    VerticalAlignment.BOTTOM,
                    force = false
                ).apply {
                    anchorView = durationLayoutView.root
                }
                showDateTimePickerDialog(
                    childFragmentManager,
                    horizontalLocator,
                    verticalLocator,
                    cardsModel.startDateSubject.getDataValue(),
                    cardsModel.endDateSubject.getDataValue(),
                    mode,
                    withTime = eventCardViewModel.eventType != EventType.OFFSITE_WORK,
                    dividingStep = dividerStep
                )
            }
        }
    }

    /**
     * Показываем диалог с выбором изменения одиночного события или всех в цепочке
     */
    private fun showUpdatePeriodicEventDialog() {
        // The option keys match the radio keys read in onYes. The option labels reuse the
        // delete-dialog string resources.
        ConfirmationDialog(
            OptionsDialogContent(
                getString(R.string.simple_event_update_record),
                listOf(
                    OptionsDialogContentItem(UPDATE_SINGLE_EVENT_OPTION, getString(deleteOnlyThatRecordStringRes)),
                    OptionsDialogContentItem(UPDATE_ALL_EVENTS_OPTION, getString(deleteAllRecordsStringRes))
                )
            ),
            { YES_NO },
            tag = EVENT_PERIODIC_UPDATE_DIALOG_REQUEST_CODE,
            isCancelable = true
        ).apply { containerParameters = ContainerParameters(isCancelable = true) }.show(childFragmentManager)
    }

    /**
     * Подписаться на то, когда нужно отображать блок "Добавить документ", в зависимости от того,
     * можно ли его вообще редактировать и отображается ли уже его выбранный документ.
     *
     * @param calendarTasksFeature фича для работы с дополнениями.
     */
    private fun subscribeAddDocVisibility(calendarTasksFeature: CalendarTasksFeature?) {
        // Shows the add-document block only when adding is allowed, the feature exists and no
        // document is attached. Example: canAddDocument true with a document UUID set gives false,
        // so the block is hidden. distinctUntilChanged skips repeated identical values.
        combine(
            eventCardViewModel.canAddDocument,
            eventCardViewModel.documentLoadDataFlow
        ) { canAddDocument, documentLoadData ->
            canAddDocument && calendarTasksFeature != null && documentLoadData.uuid == null
        }
            .distinctUntilChanged()
            .onEach { addDocViewBinding.root.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Подписаться на отображение контентного вью документа-вложения события календаря.
     *
     * Его отображение зависит от наличия фичи "Дополнения" и от того, был ли к событию
     * прикреплен документ.
     *
     * Либо показываем контент документа, которое он имеет в приложении "Дополнения", либо показываем простое
     * текстовое отображение с названием события, к которому привязан документ.
     *
     * @param calendarTasksFeature фича для работы с дополнениями.
     */
    private fun subscribeDocumentItemVisibility(calendarTasksFeature: CalendarTasksFeature?) {
        // The preview is rebuilt only when the load data changes. Without a UUID the container is
        // hidden, but its old child views are not removed.
        eventCardViewModel.documentLoadDataFlow
            .distinctUntilChanged()
            .onEach { data ->
                val documentUuid = data.uuid

                docViewContainer.isVisible = documentUuid != null

                if (documentUuid != null) {
                    createDocumentPreview(
                        eventTitle = data.title,
                        onDeleteButtonClickRunnable = when {
                            // Only editable documents get a delete action, which detaches the
                            // document by choosing null.
                            data.isEditable -> Runnable { eventCardViewModel.onDocumentChosen(null) }
                            else -> null
                        },
                        cardClickListener = { eventCardViewModel.openWebDocument(documentUuid) },
                        canGetEventPreview = data.isAccessedForPreview,
                        calendarTasksFeature = calendarTasksFeature,
                        documentUuid = documentUuid
                    )
                }

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * These toolbar views stay null until initToolbarContent inflates customViewBinding, and after
     * onDestroyView.
     */
    override val calendarEventToolbarLayout: View? get() = customViewBinding?.customToolbarTitle2
    override val calendarPersonTitleView: CalendarEventSbisTitleView? get() = customViewBinding?.calendarPersonTitleView2
    override val customToolbarContentRoot: View? get() = customViewBinding?.root
    override val customToolbarTitle: TextView? get() = customViewBinding?.customToolbarTitle2
    override val deleteAllRecordsStringRes
        get() = R.string.simple_event_delete_all_events
    override val deleteOnlyThatRecordStringRes
        get() = R.string.simple_event_delete_only_this_event
    override val durationBinding get() = contentViewsWrapper.durationBinding
    override val eventCanEdit: Subject<Boolean> get() = eventCardViewModel.eventCanEdit
    override val hideableMonthPicker: HidableMonthPicker get() = contentViewsWrapper.hidableMonthPicker
    override val notificationsView: NotificationsView get() = contentViewsWrapper.notificationsView
    /**
     * Deletion always calls deletePeriodicEvent with false.
     */
    override val onDeleteCardClick: () -> Unit get() = { eventCardViewModel.deletePeriodicEvent(false) }
    override val onSaveCardClick: () -> Unit
        get() = eventCardViewModel.let { viewModel -> { viewModel.onSaveCardClick() } }
    override val personDataObservable get() = eventCardViewModel.personDataObservable
    /**
     * Non-null only when the wrapper is the tablet variant.
     */
    override val tabletStartDateBinding: MonthCaption?
        get() = (contentViewsWrapper as? ContentViewsWrapperTablet)?.monthCaption
    /**
     * Lazy, and first read when the Dagger component is built in onCreate, so the picker view
     * model exists before any view setup.
     */
    override val timeViewModel: PeriodPickerViewModel by lazy {
        timePickerFeature.viewModel
    }
    /**
     * Null once the view is destroyed, so callers must handle a missing toolbar.
     */
    override val toolbar get() = _binding?.topNavigationView

    /**
     * Runs the delegate's setup first. Every mode other than NONE opens the time picker, and the
     * picker results are written back into the card's start and end subjects.
     */
    override fun initDurationView() {
        super<CalendarDurationDelegate>.initDurationView()

        timeViewModel.mode.asFlow()
            .filter { it != PeriodPickerMode.NONE }
            .onEach(::showTimePicker)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        observeTimePickerResult(timePickerFeature, viewLifecycleOwner.lifecycleScope, cardsModel.startDateSubject, cardsModel.endDateSubject)
    }

    override fun initToolbar(ownerUuid: UUID) {
        super.initToolbar(ownerUuid)
        // A null resource id keeps the previous toolbarText. Each emission updates the stored
        // text, the subtitle stream and the title view together.
        eventCardViewModel.toolbarText.observe(viewLifecycleOwner) { resId: Int? ->
            toolbarText = resId?.let { requireContext().getString(it) } ?: toolbarText
            subtitleTextSubject.onNext(toolbarText)
            customToolbarTitle?.text = toolbarText
        }
    }

    /**
     * Replaces the standard navigation content with the inflated custom view, which fills its
     * parent. The binding is stored so the title and person views can be reached through it.
     */
    override fun initToolbarContent() {
        toolbar?.let { toolbar ->
            toolbar.content = SbisTopNavigationContent.EmptyContent
            val toolbarContentBinding = CalendarSimpleEventToolbarContentBinding
                .inflate(LayoutInflater.from(toolbar.customViewContainer.context), toolbar, false)
            customViewBinding = toolbarContentBinding
            val customView = toolbarContentBinding.root.also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            toolbar.leftCustomView = customView
        }
        updateBackButton()
        // Collected in the view scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            personTitleViewVisible.collect { visible ->
                calendarPersonTitleView?.isVisible = visible
            }
        }
    }

    /**
     * A result for request code 0 finishes the whole host activity, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * The chosen client is stored as offsite-work company info. When the start picker may not be
     * shown, the month picker is collapsed instead.
     */
    override fun onClickClient(client: CrmClient.Client) {
        eventCardViewModel.client.onNext(RxContainer(client.toOffsiteWorkCompanyInfo()))
        if (!eventCardViewModel.allowShowStartPicker) {
            eventCardViewModel.monthPickerLifeData.hide.onNext(true)
        }
    }

    override fun onCloseClients() {
        (childFragmentManager.findFragmentByTag(CLIENT_SELECTION_FRAGMENT_TAG) as? DialogFragment)
            ?.dismiss()
    }

    /**
     * Injection builds the lazy component here, after super.onCreate, so _eventCardViewModel is
     * set before onCreateView and onViewCreated run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Applies the container style to the context theme before any view is created; force =
        // true lets it override attributes already set.
        requireContext().theme.applyStyle(R.style.ContainerDimCornerRadius, true)

        // The binding is built in code from the inflater's context rather than inflated from XML.
        // On tablets the root gets a minimum height of 500 dp.
        _binding = CalendarSimpleEventFragmentBinding2(inflater.context)
        if (isTablet) {
            binding.root.minimumHeight = dp(resources, 500.0f)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes for good; onDestroyView has already cleared the subscriptions of the last view.
        viewDisposer.dispose()
    }

    /**
     * The pending keyboard job is cancelled and the subscriptions are cleared while the views
     * still exist. The bindings are nulled only after super.onDestroyView.
     */
    override fun onDestroyView() {
        showHideKeyboardJob?.cancel()
        viewDisposer.clear()
        super.onDestroyView()
        _binding = null
        customViewBinding = null
    }

    /**
     * On phones it removes the keyboard padding. If the description has text, it re-enables the
     * links view and switches to links mode after 150L, but only if the binding still exists then.
     * Returns true.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = false
        _binding?.root?.apply {
            if (!isTablet) setContentPadding(0, 0, 0, 0)
            val descriptionText = editTextWithLinks.description.text
            if (descriptionText?.isNotEmpty() == true) {
                editTextWithLinks.needShowLinksView = true
                editTextWithLinks.delayOnLifecycle(150L) {
                    _binding?.let {
                        editTextWithLinks.setLinksMode(true)
                    }
                }
            }
        }
        return true
    }

    /**
     * On phones the bottom padding equals the keyboard height, keeping the content above it. The
     * links view is turned off while typing.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = true
        _binding?.root?.apply {
            editTextWithLinks.needShowLinksView = false
            if (!isTablet) setContentPadding(0, 0, 0, keyboardHeight)
        }
        return true
    }

    override fun onShortTimeHintClick() {
        eventCardViewModel.selectCurrentDate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init order matters. The toolbar and the month picker are wired before duration,
        // documents, client, description and calendars, and the eventModel subscription below runs
        // after initClientSection, so it can override that section's type-based visibility.
        initToolbar(eventCardViewModel.host.ownerUUID)
        initMonthPickerView()
        initDurationView()
        initDocumentView()
        initClientSection()
        initDescriptionView()
        initSelectedCalendarsView()

        // Loading hides the scroll content and shows the progress bar; loaded state does the
        // reverse.
        eventCardViewModel.progressBarVisibility.observe(viewLifecycleOwner) { isLoading: Boolean ->
            contentViewsWrapper.scrollView.isVisible = !isLoading
            binding.progressBar.isVisible = isLoading
        }
        eventCardViewModel.isOneDay.observe(viewLifecycleOwner) {
            timeViewModel.setOneDay(it)
        }
        // Each emission schedules the keyboard through showKeyboardOnResume, which cancels any
        // earlier pending request.
        eventCardViewModel.openKeyboard.observe(viewLifecycleOwner) {
            showKeyboardOnResume()
        }

        this.viewDisposer += eventCardViewModel.eventCanEdit.subscribe(::eventCardCanEdit)
        // Events with a null value are filtered out. OFFSITE_WORK events hide the document blocks,
        // show the client section, are forced to one day and cannot have zero length; other types
        // allow zero-length events.
        viewDisposer += eventCardViewModel.eventModel
            .filter { it.value != null }
            .subscribe {
                if (it.value?.type == EventType.OFFSITE_WORK) {
                    addDocViewBinding.root.isGone = true
                    docViewContainer.isGone = true
                    clientContainerBinding.root.isVisible = true
                    timeViewModel.setOneDay(true)
                }
                timeViewModel.setCanCreateZeroLengthEvent(it.value?.type != EventType.OFFSITE_WORK)
            }
        observePeriodicityInfo()
        observeIntersectionResolveFlow(savedInstanceState)

        // Tapping empty space only hides the keyboard.
        binding.freeSpace.setOnClickListener {
            KeyboardUtils.hideKeyboard(description)
        }
    }

    /**
     * For the periodic-update tag, the selected radio key picks all events (true) or only this one
     * (false). A null or unknown key does nothing. Other tags go to the base class.
     */
    override fun onYes(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        if (tag == EVENT_PERIODIC_UPDATE_DIALOG_REQUEST_CODE) {
            val selectedKey = sbisContainer.view
                ?.findViewById<SbisRadioGroupView>(ru.gardetra.sbis.calendar.eventcards.R.id.intersection_dialog_radio_group)
                ?.selectedKey
            when (selectedKey) {
                UPDATE_ALL_EVENTS_OPTION -> eventCardViewModel.updateExistingEvent(true)
                UPDATE_SINGLE_EVENT_OPTION -> eventCardViewModel.updateExistingEvent(false)
            }
        } else {
            super.onYes(tag, buttonId, sbisContainer)
        }
        // The dismiss listener is removed before dismissing, so this dismissal does not run it.
        sbisContainer.setOnDismissListener(null)
        sbisContainer.dismiss()
    }

    /**
     * Uses the CalendarDurationDelegate implementation explicitly.
     */
    override fun periodMore1Day(startTime: LocalDateTime, endTime: LocalDateTime): Boolean =
        super<CalendarDurationDelegate>.periodMore1Day(startTime, endTime)

    /**
     * Cancels any pending request and shows the keyboard on the description after 100L, tied to
     * that view's lifecycle.
     */
    override fun showKeyboardOnResume() {
        showHideKeyboardJob?.cancel()
        showHideKeyboardJob = editTextWithLinks.description.delayOnLifecycle(100L) {
            KeyboardUtils.showKeyboard(editTextWithLinks.description)
        }
    }

    /**
     * Resolved through the binding on each access, so it is valid only while the view exists.
     */
    override val description: SbisEditText
        get() = contentViewsWrapper.editTextBinding.editTextWithLinks.description

    /**
     * Always reports true.
     */
    override fun isNewDialogConfirmation(): Boolean = true

    companion object : CalendarCardBaseFragment.BaseCompanion<CalendarDayEventFragment>() {
        /**
         * Ключ аргумента с типом события.
         */
        const val EVENT_TYPE = "CalendarDayEventActivity.EVENT_TYPE"

        /**
         * Код запроса диалога выбора изменения периодического события.
         */
        const val EVENT_PERIODIC_UPDATE_DIALOG_REQUEST_CODE = "EVENT_PERIODIC_UPDATE_DIALOG_REQUEST_CODE"

        /**
         * Ключ аргумента с идентификатором подразделения профиля.
         */
        const val PROFILE_DEPARTMENT_UUID = "CalendarDayEventActivity.PROFILE_DEPARTMENT_UUID"

        /**
         * Ключ аргумента с параметрами открытия события по его UUID.
         */
        const val OPEN_EVENT_PARAMS = "open_event_params"

        /**
         * Тег диалога выбора клиента.
         */
        private const val CLIENT_SELECTION_FRAGMENT_TAG = "CLIENT_SELECTION_FRAGMENT_TAG"

        /**
         * Radio keys shared by the update dialog and onYes; changing one requires changing the
         * other.
         */
        const val UPDATE_ALL_EVENTS_OPTION = "UPDATE_ALL_EVENTS"
        const val UPDATE_SINGLE_EVENT_OPTION = "UPDATE_SINGLE_EVENT"

        /**
         * Creates a bare instance with no arguments.
         */
        override fun getNewInstance() = CalendarDayEventFragment()

        /**
         * Создать фрагмент по набору аргументов.
         *
         * @param eventArg аргументы для одного из сценариев:
         * - создание события на дату;
         * - создание события на промежуток времени;
         * - открытие существующего события.
         *
         * @return Экземпляр фрагмента.
         */
        fun newInstance(eventArg: SimpleEventFragmentArg): CalendarDayEventFragment =
            when (eventArg) {
                is SimpleEventFragmentArg.CreateWithDate -> {
                    // The base companion builds the fragment from the date and profile. arguments
                    // ?: Bundle() covers a fragment returned without arguments. The type is stored
                    // with toString, which for an enum without an override is its name, so valueOf
                    // in calendarsViewModel can read it back.
                    val fragment = super.newInstance(
                        eventArg.eventDate,
                        eventArg.profileUUID
                    )
                    val arguments = fragment.arguments ?: Bundle()
                    arguments.putString(EVENT_TYPE, eventArg.eventType.toString())
                    fragment.arguments = arguments
                    fragment
                }

                is SimpleEventFragmentArg.CreateWithDuration -> {
                    val fragment = super.newInstance(
                        eventArg.eventStartTime,
                        eventArg.eventEndTime,
                        eventArg.profileUUID,
                        eventArg.fromGrid
                    )
                    val arguments = fragment.arguments ?: Bundle()
                    arguments.putString(EVENT_TYPE, eventArg.eventType.toString())
                    // Only the duration scenario stores the department UUID.
                    arguments.putSerializable(PROFILE_DEPARTMENT_UUID, eventArg.profileDepartmentUUID)
                    fragment.arguments = arguments
                    fragment
                }

                is SimpleEventFragmentArg.OpenByUuid -> {
                    val fragment = super.newInstance(
                        eventArg.eventUuid,
                        eventArg.profileUUID
                    )
                    val arguments = fragment.arguments ?: Bundle()
                    arguments.putString(EVENT_TYPE, eventArg.eventType.toString())
                    // Only the open-by-UUID scenario stores the open parameters, as a Parcelable
                    // under OPEN_EVENT_PARAMS.
                    arguments.putParcelable(OPEN_EVENT_PARAMS, eventArg.openEventParams)
                    fragment.arguments = arguments
                    fragment
                }
            }
    }
}

/**
 * Entry point for other modules; it returns the screen typed as a plain Fragment, since the class
 * is internal.
 */
internal fun createSimpleEventFragment(arg: SimpleEventFragmentArg): Fragment = CalendarDayEventFragment.newInstance(arg)
