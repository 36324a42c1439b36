/*
 * Shows and edits a lunch event card, either a new one (from a date or a start and end time) or an
 * existing one opened by UUID. The companion object stores the creation argument in the fragment's
 * Bundle under one key, and the lazily built view model reads it back through its factory together
 * with the shared time, days and notifications models. In onViewCreated, the init methods
 * subscribe the views to the view model and cards model streams through viewDisposer. They also
 * push picker modes into the time picker model, whose subscription opens the picker dialog. The
 * view bindings are valid only between onCreateView and onDestroyView, so every view access must
 * run inside that window.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import io.reactivex.Observable

import kotlinx.coroutines.launch

import org.joda.time.Period

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragmentSimpleEventLunch
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.events.lunch.R
import ru.gardetra.sbis.calendar.events.lunch.data.LunchFragmentArg
import ru.gardetra.sbis.calendar.events.lunch.databinding.CalendarLunchCardFragmentBinding
import ru.gardetra.sbis.calendar.events.lunch.databinding.CalendarLunchCardMainContentBinding
import ru.gardetra.sbis.calendar.events.lunch.databinding.CalendarLunchCardToolbarContentBinding
import ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel.CalendarLunchDaysOfWeekViewModel
import ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel.CalendarLunchViewModel
import ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel.CalendarLunchViewModelFactory
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.dataValue
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Фрагмент просмотра деталей события "Обед"
 */
internal class CalendarLunchCardFragment : CalendarCardBaseFragmentSimpleEventLunch<CalendarLunchViewModel>() {

    /**
     * Companion factory. getNewInstance lets the base companion create this concrete type, and
     * newInstance adds lunch-specific arguments after the base builder has filled the Bundle.
     */
    companion object : CalendarCardBaseFragment.BaseCompanion<CalendarLunchCardFragment>() {

        override fun getNewInstance(): CalendarLunchCardFragment = CalendarLunchCardFragment()

        /**
         * The OPEN_LUNCH_PARAMS and CUSTOM_CALENDAR_KEY names resolve to the same key. Each
         * creation path stores only one value under it: a Serializable custom calendar UUID or a
         * Parcelable CalendarOpenEventParams.
         */
        const val OPEN_LUNCH_PARAMS = "custom_calendar_key"

        const val CUSTOM_CALENDAR_KEY = OPEN_LUNCH_PARAMS

        /**
         * Maps each LunchFragmentArg case to the matching base builder. The two create cases pass
         * a date or a time range, and OpenByUuid passes the event UUID.
         */
        fun newInstance(arg: LunchFragmentArg): CalendarLunchCardFragment =
            when (arg) {
                is LunchFragmentArg.CreateWithDate ->
                    super.newInstance(
                        eventDate = arg.eventDate,
                        profileUUID = arg.profileUUID
                    ).also {
                        // requireArguments works here because the base builder has already
                        // attached a Bundle to the returned fragment.
                        it.requireArguments().putSerializable(CUSTOM_CALENDAR_KEY, arg.customCalendar)
                    }
                is LunchFragmentArg.CreateWithDuration ->
                    super.newInstance(
                        eventStartTime = arg.eventStartTime,
                        eventEndTime = arg.eventEndTime,
                        profileUUID = arg.profileUUID,
                        fromGrid = arg.fromGrid
                    ).also {
                        // Same key as the date case, so the view model factory reads the custom
                        // calendar the same way for both create paths.
                        it.requireArguments().putSerializable(CUSTOM_CALENDAR_KEY, arg.customCalendar)
                    }
                is LunchFragmentArg.OpenByUuid -> super.newInstance(arg.eventUuid, null).apply {
                    // Reuses the existing arguments if present, or starts a new Bundle, so the
                    // values the base builder wrote are kept next to the open params.
                    setArguments((arguments ?: Bundle()).apply {
                        putParcelable(CUSTOM_CALENDAR_KEY, arg.openEventParams)
                    })
                } as CalendarLunchCardFragment
            }
    }

    /**
     * The lunch card has no description field, so the base fragment gets null.
     */
    override val description: EditText? = null

    /**
     * The lunch card has no subtype, so the stream completes without emitting.
     */
    override val subtypeObservable: Observable<String> = Observable.empty()

    override val onSaveCardClick: () -> Unit
        get() = eventCardViewModel::onSaveCardClick

    /**
     * Delete passes false to deletePeriodicEvent, so the same call handles both periodic and
     * single lunches.
     */
    override val onDeleteCardClick: () -> Unit
        get() = { eventCardViewModel.deletePeriodicEvent(false) }

    override val notificationsView: NotificationsView
        get() = binding.calendarLunchCardFragmentMainContent.calendarLunchNotifications

    /**
     * Non-null from onCreateView until onDestroyView. The binding getter throws outside that window.
     */
    private var _binding: CalendarLunchCardFragmentBinding? = null
    /**
     * Inflated in initToolbarContent and cleared in onDestroyView. All the toolbar getters below
     * return null outside that window.
     */
    private var customViewBinding: CalendarLunchCardToolbarContentBinding? = null

    /**
     * Lazy because requireContext needs the fragment to be attached. A customization title
     * resource takes priority over the default lunch menu string.
     */
    override val toolbarText: String by lazy {
        requireContext().getString(
            CalendarEventCardsPlugin.customizationOptions
                .configurationType.lunchCustomTitle
                ?: ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_menu_lunch
        )
    }

    // Наша кастомная ViewModel-фабрика
    override val eventCardViewModel: CalendarLunchViewModel by lazy {
        // Built on first access, which needs both context and arguments, so first access must come
        // after attach. The same key is read twice, as a UUID and as open params, and only the one
        // matching the creation path holds a value.
        val factory = CalendarLunchViewModelFactory(
            requireContext(),
            timeViewModel,
            daysViewModel,
            notificationsViewModel,
            cardsModel,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed overload is used. Below that, the safe cast turns
                // a non-UUID value, such as open params, into null instead of throwing.
                requireArguments().getSerializable(
                    CUSTOM_CALENDAR_KEY, UUID::class.java
                )
            } else {
                requireArguments().getSerializable(CUSTOM_CALENDAR_KEY) as? UUID
            },
            requireArguments().getParcelableUniversally(
                CUSTOM_CALENDAR_KEY, CalendarOpenEventParams::class.java
            )
        )
        // The ViewModel is scoped to this fragment, so each fragment instance gets one built from
        // its own arguments.
        ViewModelProvider(this, factory)[CalendarLunchViewModel::class.java]
    }

    override val personDataObservable: Observable<PersonData>
        get() = eventCardViewModel.personDataObservable

    /** VM выбора дней недели обеда. */
    private val daysViewModel by lazy {
        // Scoped to the activity rather than this fragment, so the days-of-week dialog fragment
        // shown from initPeriodView shares this instance and its selection.
        ViewModelProvider(requireActivity())[CalendarLunchDaysOfWeekViewModel::class.java]
    }

    private val timeViewModel: PeriodPickerViewModel by lazy {
        // Comes from the time picker feature, so the picker dialog and this card push to and read
        // from the same mode subject.
        timePickerFeature.viewModel
    }

    /** Биндинг фрагмента. */
    private val binding: CalendarLunchCardFragmentBinding
        get() = _binding!!

    /**
     * Shortcut to the included main content layout. Like binding, it throws outside the view
     * lifecycle.
     */
    private val mainContent: CalendarLunchCardMainContentBinding
        get() = binding.calendarLunchCardFragmentMainContent

    override val toolbar: SbisTopNavigationView
        get() = binding.calendarLunchCardToolbar

    /**
     * Always true for the lunch card; the base fragment uses it to decide on confirmation for new
     * dialogs.
     */
    override fun isNewDialogConfirmation(): Boolean = true

    /** Инициализация вьюшки длительности. */
    private fun initDurationView() {
        // Each tap only pushes a mode into timeViewModel.mode, and the subscription below turns
        // that mode into a dialog. The end time, the duration view and the period text all open
        // the duration mode.
        with(mainContent) {
            calendarLunchDuration.shortTimeStart.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.START)
            }
            calendarLunchDuration.shortTimeEnd.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            calendarLunchDuration.durationView.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            calendarLunchDuration.shortPeriod.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            calendarLunchDuration.shortTimeHint.setOnClickListener {
                // Tapping the hint shown when no time is chosen asks the view model to select the
                // current date instead of opening the picker.
                eventCardViewModel.selectCurrentDate()
            }

            // Opens the picker only for START and ONE_DAY_DURATION; any other mode is ignored. The
            // dialog is anchored below the duration block and spans the screen horizontally.
            viewDisposer += timeViewModel.mode.subscribe { mode ->
                when (mode) {
                    // The picker gets the current start and end values from cardsModel, which may
                    // be null when no time has been chosen yet.
                    PeriodPickerMode.ONE_DAY_DURATION,
                    PeriodPickerMode.START,
                    -> timePickerFeature.showDateTimePickerDialog(
                        fragmentManager = childFragmentManager,
                        horizontalLocator = ScreenHorizontalLocator(),
                        verticalLocator = AnchorVerticalLocator(
                            alignment = VerticalAlignment.BOTTOM,
                            innerPosition = false
                        ).apply { anchorView = calendarLunchDuration.root },
                        start = cardsModel.startDateSubject.dataValue,
                        end = cardsModel.endDateSubject.dataValue,
                        mode = mode,
                        isNeedHandleResult = true,
                        // Шаг 5 минут, если время начала и конца кратно пяти минутам.
                        dividingStep = if ((cardsModel.startDateSubject.dataValue?.minuteOfHour?.mod(5) ?: 0) == 0 &&
                            (cardsModel.endDateSubject.dataValue?.minuteOfHour?.mod(5) ?: 0) == 0
                        ) 5 else 1,
                    )
                    else -> Unit
                }
            }
        }

        // Sends picker results back into cardsModel's start and end subjects. Tying it to the view
        // lifecycle scope stops collection when the view is destroyed.
        observeTimePickerResult(
            timePickerFeature = timePickerFeature,
            scope = viewLifecycleOwner.lifecycleScope,
            startTimeReceiver = cardsModel.startDateSubject,
            endTimeReceiver = cardsModel.endDateSubject,
        )

        // При изменении времени обновляем отображение даты и периода.
        val monthCaption = binding.root.findViewById<View?>(R.id.calendar_lunch_card_tablet_date_string) as? MonthCaption
        val eventAdditionalTimeString = monthCaption
            ?.eventAdditionalTimeString ?: mainContent.calendarLunchCardMonthPicker.eventAdditionalTimeString
        val eventDateStartToDateFinish = monthCaption
            ?.eventDateStartToDateFinish ?: mainContent.calendarLunchCardMonthPicker.eventDateStartToDateFinish
        // combineLatest emits only after both the time range and the editability stream have
        // emitted once, then again on every change of either one.
        viewDisposer += Observable.combineLatest(
            cardsModel.timeChangeObservable,
            eventCardViewModel.eventCanEdit
        ) { timeRange, eventEditable -> timeRange to eventEditable }
            .subscribe { (timeRange, eventEditable) ->
                val (startDateTime, endDateTime) = timeRange
                // Three display states. With no start time, a hint is shown. With an end time that
                // differs from the start, the card shows start, end and length. Otherwise, with no
                // end time or an end equal to the start, it shows the start plus the duration
                // label.
                when {
                    // No start time: the hint replaces the time texts, the duration view stops
                    // reacting to taps, and the date line shows the "not selected" string.
                    startDateTime == null -> {
                        monthCaption?.isVisible = false

                        // Выбрать время.
                        mainContent.calendarLunchDuration.shortTimeStart.text = ""
                        mainContent.calendarLunchDuration.shortTimeEnd.text = ""
                        mainContent.calendarLunchDuration.shortPeriod.text = ""
                        mainContent.calendarLunchDuration.shortPeriod.isGone = true
                        mainContent.calendarLunchDuration.shortTimeHint.isVisible = true

                        mainContent.calendarLunchDuration.durationView.isClickable = false
                        mainContent.calendarLunchDuration.shortDurationText.isGone = true

                        eventAdditionalTimeString.text = ""
                        eventDateStartToDateFinish.text =
                            binding.root.context.getString(
                                ru.gardetra.sbis.calendar.design.R.string.calendar_design_did_not_select
                            )
                        mainContent.calendarLunchDuration.secondTimePeriod.text = ""
                        mainContent.calendarLunchDuration.shortTimeDelimiter.isGone = true
                    }

                    // Example: start 13:00 and end 14:00 differ, so both times and the delimiter
                    // show, and the period text prints the one-hour Period through periodFormat.
                    startDateTime != endDateTime && endDateTime != null -> {
                        // Месяц пикер.
                        monthCaption?.isVisible = true

                        mainContent.calendarLunchDuration.shortTimeStart.text = timeFormat.format(startDateTime.toDate())
                        // Время начала.
                        mainContent.calendarLunchDuration.shortTimeStart.isVisible = true

                        // Время конца.
                        mainContent.calendarLunchDuration.shortTimeEnd.text = timeFormat.format(endDateTime.toDate())

                        mainContent.calendarLunchDuration.shortTimeDelimiter.isVisible = true

                        // Период.
                        mainContent.calendarLunchDuration.shortPeriod.text =
                            periodFormat.print(Period(startDateTime, endDateTime))
                        mainContent.calendarLunchDuration.shortPeriod.isVisible = true
                        mainContent.calendarLunchDuration.shortTimeHint.isGone = true

                        mainContent.calendarLunchDuration.shortDurationText.isGone = true
                        // Tap handling follows editability. lunchCardCanEdit also sets this flag,
                        // and whichever subscription emits last decides it.
                        mainContent.calendarLunchDuration.durationView.isClickable = eventEditable

                        eventAdditionalTimeString.text = ""
                        // Builds the date line as the year-aware date, a comma, then the day name
                        // with its first character upper-cased.
                        eventDateStartToDateFinish.text = "${
                            simpleDateFormatYear.format(startDateTime.toDate())
                        }, ${ simpleDayFormat.format(startDateTime.toDate()).replaceFirstChar { it.uppercase() } }"
                        mainContent.calendarLunchDuration.secondTimePeriod.text = ""
                    }

                    else -> {
                        // Месяц пикер.
                        monthCaption?.isVisible = true

                        // Время начала.
                        mainContent.calendarLunchDuration.shortTimeStart.text = timeFormat.format(startDateTime.toDate())
                        // Start 13:00 with no end, or with end also 13:00, lands here: only the
                        // start time shows, next to the duration label, and the period text is
                        // hidden.
                        mainContent.calendarLunchDuration.shortTimeStart.isVisible = true

                        // Время конца.
                        mainContent.calendarLunchDuration.shortTimeEnd.text = ""
                        mainContent.calendarLunchDuration.shortDurationText.isVisible = true
                        // Период.
                        mainContent.calendarLunchDuration.shortPeriod.text = ""
                        mainContent.calendarLunchDuration.shortPeriod.isGone = true
                        mainContent.calendarLunchDuration.shortTimeHint.isGone = true

                        mainContent.calendarLunchDuration.durationView.isClickable = eventEditable
                        eventAdditionalTimeString.text = ""
                        eventDateStartToDateFinish.text = "${
                            simpleDateFormatYear.format(startDateTime.toDate())
                        }, ${ simpleDayFormat.format(startDateTime.toDate()).replaceFirstChar { it.uppercase() } }"
                        mainContent.calendarLunchDuration.secondTimePeriod.text = ""
                        mainContent.calendarLunchDuration.shortTimeDelimiter.isGone = true
                    }
                }
            }
    }
    /** Инициализация Индикатора периода в месяце. */
    private fun initMonthPicker() {
        // The month picker is enabled and can expand only while the event is editable and the view
        // model reports the picker as clickable. Both flags wait for both streams to emit.
        viewDisposer += Observable.combineLatest(
            eventCardViewModel.eventCanEdit,
            eventCardViewModel.isPickerClickable
        ) { eventCanEdit, pickerClickable -> eventCanEdit to pickerClickable }
            .subscribe { (eventCanEdit: Boolean, pickerClickable: Boolean) ->
                mainContent.calendarLunchCardMonthPicker.isEnabled =
                    pickerClickable && eventCanEdit
                mainContent.calendarLunchCardMonthPicker.isMonthExpandable =
                    eventCanEdit && pickerClickable
            }

        // The base properties need a context, so this runs only after the fragment is attached.
        // lifeData links the picker to the view model's month state.
        with(mainContent.calendarLunchCardMonthPicker) {
            baseProperties = eventCardViewModel.getDatePickerBaseProperties(requireContext())
            lifeData = eventCardViewModel.monthPickerLifeData
            collapsedString.setOnClickListener {
                // Tapping the collapsed date string pushes false into hide, asking the picker to
                // show again.
                eventCardViewModel.monthPickerLifeData.hide.onNext(false)
            }
        }
    }

    /** Инициализация вьюшки лента периода */
    private fun initPeriodView() {
        // Binds the lunch mode strip to the view model's mode data before the days selector
        // subscription starts.
        with(mainContent.calendarLunchModeView) {
            init(eventCardViewModel.lunchModeLifeData)
        }
        viewDisposer += eventCardViewModel.showDaysOfWeekSelector.subscribe {
            val view = mainContent.calendarLunchModeView.dialogAnchorView
            // The days model is shared at activity scope, so its selection is cleared before each
            // showing to avoid carrying over an earlier unconfirmed choice.
            daysViewModel.resetSelection()
            // On phones the locator is null. On tablets the dialog is anchored to the right of and
            // above dialogAnchorView, kept inside the root view's bounds.
            val locator = when (isTablet().not()) {
                true -> null
                false -> {
                    Locator(
                        horizontalLocator = AnchorHorizontalLocator(
                            alignment = HorizontalAlignment.RIGHT,
                            boundsViewId = binding.root.id
                        ).apply { this.anchorView = view },
                        verticalLocator = AnchorVerticalLocator(
                            alignment = VerticalAlignment.TOP,
                            boundsViewId = binding.root.id,
                            innerPosition = false
                        ).apply { this.anchorView = view }
                    )
                }
            }

            // Uses the child fragment manager, so the dialog belongs to this card and is removed
            // with it.
            showLunchDaysOfWeekFragment(
                fragmentManager = childFragmentManager,
                locator = locator
            )
        }
    }

    /**
     * Replaces the standard title with an empty small title and puts the inflated custom layout in
     * the left custom slot.
     */
    override fun initToolbarContent() {
        toolbar.content = SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Value(""),
        )
        // Inflated with the toolbar as parent for layout params but not attached, because it is
        // attached below through leftCustomView. The custom view container must exist, or the !!
        // throws.
        customViewBinding = CalendarLunchCardToolbarContentBinding.inflate(
            LayoutInflater.from(toolbar.customViewContainer!!.context),
            toolbar,
            false
        )
        // updateBackButton runs after the custom view is set, so it works on the final toolbar
        // content.
        toolbar.leftCustomView = customViewBinding!!.root
        updateBackButton()
        // Collects in the view lifecycle scope, so the collection ends with the view. Each
        // visibility change swaps between the empty listener and no listener.
        viewLifecycleOwner.lifecycleScope.launch {
            personTitleViewVisible.collect {
                if (it) {
                    // Пустой обработчик делает контейнер кликабельным.
                    toolbar.leftCustomViewContainer
                        ?.setOnClickListener { }
                } else {
                    // Hidden person title: the container's click listener is removed.
                    toolbar.leftCustomViewContainer
                        ?.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Applies editability to the duration controls on every eventCanEdit emission. The month
     * picker's string auto-setter is turned off whatever the value is.
     */
    private fun lunchCardCanEdit(canEdit: Boolean) {
        with(mainContent) {
            calendarLunchDuration.durationView.isClickable = canEdit
            calendarLunchDuration.shortPeriod.isClickable = canEdit
            calendarLunchDuration.shortTimeStart.isClickable = canEdit
            calendarLunchDuration.shortTimeEnd.isClickable = canEdit
            calendarLunchCardMonthPicker.setStringAutoSetter(false)
        }
    }

    /**
     * customToolbarTitle and calendarEventToolbarLayout return the same title view from the custom
     * toolbar layout.
     */
    override val customToolbarTitle: TextView?
        get() = customViewBinding?.calendarLunchCardToolbarTitle
    override val calendarEventToolbarLayout: View?
        get() = customViewBinding?.calendarLunchCardToolbarTitle
    override val customToolbarContentRoot: View?
        get() = customViewBinding?.root
    override val calendarPersonTitleView: CalendarEventSbisTitleView?
        get() = customViewBinding?.calendarLunchCardTitleView

    /** Строка варианта удаления серии событий. */
    override val deleteAllRecordsStringRes: Int get() = CalendarEventCardsPlugin.customizationOptions
        .configurationType.lunchDeleteAllRecordsOption
        ?: ru.gardetra.sbis.calendar.events.lunch.R.string.lunch_delete_all_lunches

    /** Строка варианта удаления экземпляра события. */
    override val deleteOnlyThatRecordStringRes: Int get() = CalendarEventCardsPlugin.customizationOptions
            .configurationType
            .lunchDeleteOnlyThisRecordOption
            ?: ru.gardetra.sbis.calendar.events.lunch.R.string.lunch_delete_only_that_lunch

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied to the context's theme before inflation, so the inflated layout resolves the
        // container's corner radius and dim attributes. Passing true overrides values already in
        // the theme.
        requireContext().theme.applyStyle(R.style.ContainerDimCornerRadius, true)
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        _binding = CalendarLunchCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // super runs first so base cleanup can still reach the bindings before they are cleared.
        super.onDestroyView()
        customViewBinding = null
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the system bars' top inset as a top margin on the main content.
        binding.calendarLunchCardFragmentMainContent.root.setViewInsetsDelegate {
            systemBars {
                margin {
                    top()
                }
            }
        }
        // The toolbar is set up first with the host owner UUID. The init calls then subscribe the
        // views, and they need binding and eventCardViewModel ready, which holds only from this
        // point on.
        initToolbar(eventCardViewModel.host.ownerUUID)
        initMonthPicker()
        initDurationView()
        initPeriodView()
        // While loading, the scroll content is hidden and the progress bar shown, and the reverse
        // once the value becomes false. LiveData observation stops with the view lifecycle.
        eventCardViewModel.progressBarVisibility.observe(viewLifecycleOwner) {
            mainContent.calendarLunchCardScrollView.isGone = it
            binding.calendarLunchProgressBar.isVisible = it
        }
        // The lunch mode strip reacts to taps only while the calendar mode is editable.
        viewDisposer += eventCardViewModel.calendarModeCanEdit.subscribe {
            mainContent.calendarLunchModeView.isClickable = it
        }
        // Added after the duration subscription, so editability updates may override the
        // clickability that the time display sets.
        viewDisposer += eventCardViewModel.eventCanEdit.subscribe(::lunchCardCanEdit)
    }
    //endregion
}
