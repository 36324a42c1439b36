/*
 * Shows a card for creating a time-off request. It inflates the layout and a custom toolbar, binds
 * the month picker, duration row, subtype chooser, description editor and employee-position
 * selector to TimeOffViewModel, and draws the view model's streams back into those views. The view
 * model comes from the activity-scoped ViewModelProvider together with the time-picker view model,
 * a create use case and the employee-position view model, so its state is shared with other users
 * of the same activity store. onCreateView must set _binding before onViewCreated runs;
 * onViewCreated builds the toolbar and month picker at once and posts the rest of the setup, which
 * is skipped if the view was destroyed in between. Rx subscriptions go into viewDisposer, while
 * LiveData observers and coroutines are tied to viewLifecycleOwner, and user answers from the
 * passage flow, the rules check and the all-day dialog are routed back into the view model.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Period
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSubtypeDelegate
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSubtypeDelegateImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.Locator
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.showEmployeePositionSelectionWindow
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffContainerDescriptionViewBinding
import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffDeltaTimeViewBinding
import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffFragmentBinding
import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffFragmentContentBinding
import ru.gardetra.sbis.calendar.events.time_off.databinding.CalendarTimeOffToolbarContentBinding
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode
import ru.gardetra.sbis.wheel_time_picker.feature.TimePickerFeature
import ru.gardetra.sbis.wheel_time_picker.feature.getTimePickerFeature
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDeltaStatus
import timber.log.Timber
import java.util.UUID

/**
 * Экран создания заявок на отгул.
 */
internal class TimeOffCardFragment : CalendarCardBaseFragment<TimeOffViewModel>(), AdjustResizeHelper.KeyboardEventListener, CalendarEventSubtypeDelegate by CalendarEventSubtypeDelegateImpl() {

    /**
     * Factory used through BaseCompanion; getNewInstance returns a new fragment with no arguments.
     */
    companion object : CalendarCardBaseFragment.BaseCompanion<TimeOffCardFragment>() {

        /**
         * Tag of the all-day confirmation dialog; showDialogAllDay looks it up in
         * childFragmentManager so that a second copy is never stacked on the first.
         */
        private const val DIALOG_ALLDAY_CREATE_REQUEST_TAG = "dialog_vacation_create_request_tag"

        /**
         * Создает фрагмент.
         */
        override fun getNewInstance() = TimeOffCardFragment()
    }

    /**
     * Main layout binding, set in onCreateView and cleared in onDestroyView; posted and delayed
     * callbacks check it for null because they can run after the view is gone.
     */
    private var _binding: CalendarTimeOffFragmentBinding? = null
    /**
     * Binding of the custom toolbar content, inflated in initToolbarContent rather than
     * onCreateView, so every access uses safe calls and does nothing until the toolbar has been
     * built.
     */
    private var customViewBinding: CalendarTimeOffToolbarContentBinding? = null

    /**
     * ViewModel, отвечающая за текущий экран.
     */
    override val eventCardViewModel: TimeOffViewModel by lazy {
        // Scoped to the activity, so a TimeOffViewModel already in that store is reused and the
        // factory arguments matter only on first creation. Reading this property also resolves the
        // timeViewModel, createVacationUseCase and employeePositionSelectionViewModel lazies, and
        // it requires the fragment to be attached.
        val parentViewModelProvider = ViewModelProvider(
                requireActivity(),
                TimeOffViewModelFactory(
                        requireActivity(),
                        this,
                        requireContext(),
                        cardsModel,
                        timeViewModel,
                        createVacationUseCase,
                        employeePositionSelectionViewModel
                )
        )
        parentViewModelProvider.get(TimeOffViewModel::class.java)
    }

    /**
     * ViewModel для показа окна выбора сотрудника + его должности.
     */
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel by lazy {
        // Also activity-scoped, so the selection window opened by
        // showEmployeePositionSelectionWindow and this card work on the same instance.
        val employeePositionSelectionViewModel = ViewModelProvider(
                requireActivity(),
                EmployeePositionSelectionViewModelFactory(requireActivity())
        )[EmployeePositionSelectionViewModel::class.java]
        // Runs on the first access in each fragment instance, even when the activity store already
        // held the view model.
        employeePositionSelectionViewModel.setAnyAvailable(false)

        employeePositionSelectionViewModel
    }

    /**
     * UseCase создания заявки на отгул.
     */
    private val createVacationUseCase: CreateVacationUseCase by lazy {
        // A new use case per fragment instance, handed only to the TimeOffViewModel factory.
        CreateVacationUseCaseFactory()
    }

    /**
     * Фича выбора временного интервала.
     */
    private val timePickerFeature: TimePickerFeature by lazy { getTimePickerFeature() }

    /**
     * ViewModel выбора временного интервала.
     */
    private val timeViewModel by lazy { timePickerFeature.viewModel }


    private val deltaTimeBinding: CalendarTimeOffDeltaTimeViewBinding
        get() = fragmentContent.fragmentTimeOffDeltaTimeView
    private val descriptionContainerBinding: CalendarTimeOffContainerDescriptionViewBinding
        get() = fragmentContent.fragmentTimeOffContainerDescription
    /**
     * These computed getters all go through binding, so reading any of them before onCreateView or
     * after onDestroyView throws.
     */
    private val fragmentContent: CalendarTimeOffFragmentContentBinding
        get() = binding.calendarTimeOffFragmentContent
    private val passageComponent by lazy {
        // Obtained for this fragment from the shared dependency; its events are collected and its
        // start is called in setupFragmentVisibilityAndObservers.
        CalendarEventCardsComponentProvider.get().calendarEventCardsDependency.getOrCreatePassageComponent(this)
    }
    override val lightTheme = true

    /**
     * Save in the toolbar only forwards to the view model; the fragment does no checking of its
     * own.
     */
    override val onSaveCardClick: () -> Unit = { eventCardViewModel.saveClick() }

    /**
     * Текст тулбара экрана.
     */
    override var toolbarText = ""
        set(value) {
            field = value
            // Every assignment, even of the same text, is pushed to subtypePublishSubject; a
            // PublishSubject does not replay, so a subscriber to subtypeObservable that attaches
            // later sees only later titles.
            subtypePublishSubject.onNext(toolbarText)
        }

    /**
     * Default title assigned in onViewCreated, before the view model's own title arrives.
     */
    private val timeOff by lazy { requireContext().getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_time_off) }
    private val subtypePublishSubject: PublishSubject<String> = PublishSubject.create()
    override val subtypeObservable: Observable<String> = subtypePublishSubject

    init {
        Timber.d("TimeOffCard init")
    }

    /**
     * @SelfDocumented
     */
    @SuppressLint("DefaultLocale")
    private fun buildStringDate(date: LocalDateTime) = StringBuilder().apply {
        // Joins the year-formatted date, a comma and a space, and the day-formatted date with only
        // its first character upper-cased.
        append(simpleDateFormatYear.format(date.toDate()))
        append(", ")
        append(simpleDayFormat.format(date.toDate()).run { replaceFirstChar { it.uppercase() } })
    }

    private val binding: CalendarTimeOffFragmentBinding
        get() = _binding!!

    /**
     * WORKER maps to the success text color and UNWORKED to the danger color; null and every other
     * status get the default color.
     */
    private fun getColor(status: TimeOffDeltaStatus?): Int {
        return when (status) {
            TimeOffDeltaStatus.WORKER -> TextColor.SUCCESS.getValue(requireContext())
            TimeOffDeltaStatus.UNWORKED -> TextColor.DANGER.getValue(requireContext())
            else -> TextColor.DEFAULT.getValue(requireContext())
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installs an insets delegate on the content root with an empty configuration block.
        binding.calendarTimeOffFragmentContent.root.setViewInsetsDelegate { }
        if (DeviceConfigurationUtils.isTablet(requireContext())) {
            // On tablets the root is given a minimum height of 500dp converted to pixels, for
            // example 1000px at a display density of 2.0.
            binding.fragmentTimeOffRootView.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 500.0f, resources.displayMetrics).toInt()
        }

        fragmentContent.fragmentTimeOffError.fragmentTimeOffErrorIcon.setSabyIcon(SabyIcon.Icon.alert)
        descriptionContainerBinding.fragmentTimeOffDescriptionIcon.setSabyIcon(SabyIcon.Icon.emptyMessage)

        // The toolbar is built synchronously here because the posted block below reads
        // customViewBinding for the subtype field.
        initToolbar(eventCardViewModel.host.ownerUUID)
        initMonthPicker()
        // Sets the default title, which is also emitted through subtypeObservable.
        toolbarText = timeOff
        calendarPersonTitleView?.isSubTypeVisible = true
        // Posted so that it runs after the view is attached and laid out; the null check skips the
        // whole setup if onDestroyView happened in between.
        view.post {
            if (_binding != null) {
                initDurationView()
                initSubtypeField()
                initDescriptionView()
                initEmployeePositionSelectionView()
                setupFragmentVisibilityAndObservers()
            }
        }

        // Tapping the empty area of the form hides the keyboard of the description field.
        fragmentContent.fragmentTimeOffFreeSpace.setOnClickListener {
            KeyboardUtils.hideKeyboard(descriptionContainerBinding.fragmentTimeOffDescription.description)
        }
        // Each CheckRulesResult shows the rules dialog; onYes starts the passage when the answer
        // is YES for the CHECK_RULES tag.
        eventCardViewModel.rulesDialog.observe(viewLifecycleOwner) { showRulesDialog(it) }
    }

    private fun initDescriptionView() {
        val description =
            descriptionContainerBinding.fragmentTimeOffDescription.description

        // Two-way binding: values from the view model fill the edit text, and each user edit is
        // pushed into both description and richTextDescription.
        viewDisposer += eventCardViewModel.description.twoWayObserver(description) {
            eventCardViewModel.description.onNext(it)
            eventCardViewModel.richTextDescription.onNext(it as RxContainer<Spannable>)
        }
        viewDisposer += eventCardViewModel.richTextDescription.subscribe {
            with(descriptionContainerBinding.fragmentTimeOffDescription) {
                // While the field is actively being typed into, the links view is switched off
                // before the new text is set.
                if (KeyboardUtils.isActiveInput(descriptionContainerBinding.fragmentTimeOffDescription.description))
                    needShowLinksView = false

                setTextWithLink(it.value)
            }

        }
        descriptionContainerBinding.fragmentTimeOffDescription.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On gaining focus, the month picker is told to hide only when a first selected
                // date exists; on losing focus, the keyboard is closed.
                eventCardViewModel.monthPickerLifeData.hide.onNext(eventCardViewModel.monthPickerLifeData.selectedDates.value?.first != null)
            } else {
                KeyboardUtils.hideKeyboard(description)
            }
        }
        // The description stays editable only while the view model allows editing.
        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            descriptionContainerBinding.fragmentTimeOffDescription.isEditable = it
        }
    }

    /**
     * Установка пикера времени длительности на экран
     */
    private fun initDurationView() {
        // None of these clicks opens the picker directly; each one emits a mode into
        // timeViewModel.mode, and the subscription further down reacts to it.
        fragmentContent.fragmentTimeOffMonthEndDatetime.root.setOnClickListener {
            timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
        }

        fragmentContent.fragmentTimeOffDuration.apply {
            shortTimeStart.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.START)
            }
            shortTimeEnd.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            durationView.setOnClickListener {
                // The duration view does nothing while all-day is set; a null or false value lets
                // it open the picker.
                if (timeViewModel.allDayLong.value != true)
                    timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            // An empty listener makes the delimiter clickable, so taps on it are consumed and do
            // nothing.
            shortTimeDelimiter.setOnClickListener { }
            shortPeriod.setOnClickListener {
                timeViewModel.mode.onNext(PeriodPickerMode.ONE_DAY_DURATION)
            }
            shortTimeHint.setOnClickListener {
                // The hint, shown when no start is chosen, fills in the current date through the
                // view model.
                eventCardViewModel.selectCurrentDate()
            }

            // All parts of the duration row follow the card's editability together.
            eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
                fragmentContent.fragmentTimeOffDuration.root.isEnabled = it
                shortTimeStart.isEnabled = it
                shortTimeEnd.isEnabled = it
                durationView.isEnabled = it
                shortPeriod.isEnabled = it
                shortTimeHint.isEnabled = it
            }
        }

        // Every mode emission first closes the keyboard. START opens the picker at once,
        // ONE_DAY_DURATION opens it through delayOnLifecycle(150L) on the description field, and
        // any other mode is ignored.
        viewDisposer += timeViewModel
            .mode
            .subscribe { mode ->
                // Показ диалога выбора даты и времени, привязанного снизу к блоку длительности
                fun showDialog(pickerMode: PeriodPickerMode) {
                    // The picker opens only while the fragment is attached and the view model does
                    // not restrict the card to all-day; isAdded is checked again inside post
                    // because the fragment can detach before the runnable runs.
                    if (isAdded && !eventCardViewModel.isOnlyAllDayAvailable()) {
                        view?.post {
                            if (isAdded) {
                                KeyboardUtils.hideKeyboard(descriptionContainerBinding.fragmentTimeOffDescription.description)
                                // Anchored below the duration block and placed horizontally by the
                                // screen locator, with the current start and end from cardsModel
                                // as initial values, in one-day mode.
                                timePickerFeature.showDateTimePickerDialog(
                                    childFragmentManager,
                                    ScreenHorizontalLocator(),
                                    AnchorVerticalLocator(
                                        alignment = VerticalAlignment.BOTTOM,
                                        innerPosition = false
                                    ).apply {
                                        anchorView = fragmentContent.fragmentTimeOffDuration.root
                                    },
                                    cardsModel.startDateSubject.getDataValue(),
                                    cardsModel.endDateSubject.getDataValue(),
                                    pickerMode,
                                    isOneDay = true
                                )
                                Timber.d("TimeOffCard showDateTimePickerDialog")
                            }
                        }
                    }
                }

                KeyboardUtils.hideKeyboard(descriptionContainerBinding.fragmentTimeOffDescription.description)
                when (mode) {
                    PeriodPickerMode.START -> showDialog(mode)
                    PeriodPickerMode.ONE_DAY_DURATION ->
                        descriptionContainerBinding.fragmentTimeOffDescription.description
                            .delayOnLifecycle(150L) { showDialog(mode) }
                    else -> Unit
                }
            }

        // The view scope is captured now, and the picker, that scope and the two date subjects are
        // handed to Utils.observeTimePickerResult after the view is posted.
        val viewScope = viewLifecycleOwner.lifecycleScope
        view?.post {
            Utils.observeTimePickerResult(
                timePickerFeature,
                viewScope,
                cardsModel.startDateSubject,
                cardsModel.endDateSubject
            )
        }

        // Tablet layouts may contain a separate MonthCaption; when it is missing or of another
        // type, the safe cast gives null and the month picker's own date text is used instead.
        val tabletStartDateBinding = binding.root
            .findViewById<View>(ru.gardetra.sbis.calendar.events.time_off.R.id.calendar_time_off_tablet_date_string) as? MonthCaption
        val eventDateStartToDateFinish = tabletStartDateBinding?.eventDateStartToDateFinish
            ?: fragmentContent.fragmentTimeOffMonthPicker.eventDateStartToDateFinish

        // Redraws on each new value of either the (start, end) pair or the all-day flag. There are
        // four cases: all-day, a start with a different non-null end, a start alone (end null or
        // equal to start), and no start at all.
        viewDisposer += Observable.combineLatest(
                cardsModel.timeChangeObservable,
                timeViewModel.allDayLong
        ) { timeChange, allDayLong -> timeChange to allDayLong }
                .subscribe { (timeChange, allDayLong) ->
                    val (start, end) = timeChange
                    fragmentContent.fragmentTimeOffDuration.apply {
                        // All-day shows only the all-day label and the start date, which is empty
                        // when start is null, and marks the view model as all-day.
                        if (allDayLong) {
                            tabletStartDateBinding?.visibility = View.VISIBLE
                            shortTimeStart.text = getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_time_selection_all_day)
                            shortTimeEnd.text = ""
                            shortTimeDelimiter.visibility = View.GONE
                            shortPeriod.text = ""
                            shortTimeHint.visibility = View.GONE
                            eventDateStartToDateFinish.text = start?.let { buildStringDate(it) } ?: ""
                            eventCardViewModel.setAllDayLong(true)
                        } else if (start != null) {
                            if (start != end && end != null) {
                                tabletStartDateBinding?.visibility = View.VISIBLE
                                shortTimeStart.text = timeFormat.format(start.toDate())
                                // If the view model is still in all-day mode, its saved duration
                                // is restored instead of being recomputed, and the end-time text
                                // is left unchanged.
                                if (eventCardViewModel.isAllDayLong()) {
                                    eventCardViewModel.restoreDurationInterval()
                                } else {
                                    // Изменение выбранной длительности, отрицательная заменяется нулём
                                    val interval = if (end > start) {
                                        // For example, start 10:00 and end 12:30 give 9,000,000
                                        // ms; an end equal to or before the start gives 0.
                                        Interval(start.toDateTime(), end.toDateTime()).toDuration().millis.toInt()
                                    } else {
                                        0
                                    }
                                    eventCardViewModel.setDurationInterval(interval)
                                    shortTimeEnd.text = timeFormat.format(end.toDate())
                                }
                                shortTimeDelimiter.visibility = View.VISIBLE
                                // Prints the Period between the two local date-times with
                                // periodFormat, for example 2 hours 30 minutes for 10:00 to 12:30.
                                shortPeriod.text = periodFormat.print(Period(start, end))
                                shortTimeHint.visibility = View.GONE
                                durationView.isClickable = true
                                eventDateStartToDateFinish.text = buildStringDate(start)
                                fragmentContent.fragmentTimeOffMonthEndDatetime.root.visibility = View.GONE
                                // The whole duration row is hidden when the start falls on a later
                                // calendar day than the end.
                                fragmentContent.fragmentTimeOffDuration.root.visibility =
                                        if (LocalDate(start) > LocalDate(end)) View.GONE else View.VISIBLE
                            } else {
                                // With only a start, the start time is shown next to the duration
                                // prompt string and no end time.
                                tabletStartDateBinding?.visibility = View.VISIBLE
                                shortTimeStart.text = timeFormat.format(start.toDate())
                                shortTimeEnd.text = ""
                                shortPeriod.text =
                                        getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_time_selection_duration)
                                shortTimeHint.visibility = View.GONE
                                durationView.isClickable = true
                                eventDateStartToDateFinish.text = buildStringDate(start)
                                fragmentContent.fragmentTimeOffMonthEndDatetime.root.visibility = View.GONE
                                fragmentContent.fragmentTimeOffDuration.root.visibility = View.VISIBLE
                                shortTimeDelimiter.visibility = View.GONE
                            }
                        } else {
                            // With no start, all texts are cleared, the hint is shown, the
                            // duration view stops taking clicks, the tablet caption is hidden and
                            // the date reads as not selected.
                            shortTimeStart.text = ""
                            shortTimeEnd.text = ""
                            shortPeriod.text = ""
                            shortTimeHint.visibility = View.VISIBLE
                            durationView.isClickable = false
                            shortTimeDelimiter.visibility = View.GONE
                            tabletStartDateBinding?.visibility = View.GONE
                            eventDateStartToDateFinish.text = binding.root.context
                                    .getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_did_not_select)
                        }
                    }
                }
    }

    /**
     * Установка окна выбора должности сотрудника на экран
     */
    private fun initEmployeePositionSelectionView() {
        fragmentContent.fragmentTimeOffEmployeePositionSelection.setOnClickListener {
            // Opens only when no window with that tag is already in childFragmentManager, so
            // repeated taps do not stack windows.
            if (childFragmentManager.findFragmentByTag(EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG) == null) {
                KeyboardUtils.hideKeyboard(descriptionContainerBinding.fragmentTimeOffDescription.description)
                val anchorView = fragmentContent.fragmentTimeOffEmployeePositionSelection

                // На планшете всплывающее окно позиционируется относительно якоря
                val windowLocator = if (isTablet()) {
                    Locator(
                        horizontalLocator = AnchorHorizontalLocator(
                            alignment = HorizontalAlignment.CENTER,
                            boundsViewId = binding.fragmentTimeOffRootView.id,
                            innerPosition = false,
                            offset = SbisDimen.Res(ru.gardetra.sbis.calendar.events.employee_position_selection.R.dimen.employee_position_selection_start_offset)
                        ).apply { this.anchorView = anchorView },

                        verticalLocator = AnchorVerticalLocator(
                            alignment = VerticalAlignment.BOTTOM,
                            boundsViewId = binding.fragmentTimeOffRootView.id,
                            innerPosition = false
                        ).apply {
                            this.anchorView = anchorView
                        }
                    )
                } else {
                    null
                }

                // The window is opened for the card's personUUID from cardsModel.
                showEmployeePositionSelectionWindow(
                    fragmentManager = childFragmentManager,
                    profileUuid = cardsModel.personUUID,
                    locator = windowLocator
                )
            }
        }
    }

    private fun initMonthPicker() = with(fragmentContent) {
        // The picker takes its base properties and the shared monthPickerLifeData from the view
        // model, and automatic string setting is turned off, so the date text is written by
        // initDurationView instead.
        fragmentTimeOffMonthPicker.setBaseProperties(eventCardViewModel.getDatePickerBaseProperties(requireContext()))
        fragmentTimeOffMonthPicker.setLifeData(eventCardViewModel.monthPickerLifeData)
        fragmentTimeOffMonthPicker.setStringAutoSetter(false)

        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            fragmentTimeOffMonthPicker.isEnabled = it
        }
    }

    private fun initSubtypeField() {
        val listener = View.OnClickListener {
            KeyboardUtils.hideKeyboard(descriptionContainerBinding.fragmentTimeOffDescription)
            // The selection dialog opens only when there is more than one subtype and the card is
            // editable; a null editable value counts as not editable.
            if (eventCardViewModel.bottomSheetModel.size > 1 && eventCardViewModel.isEditable.value == true) {
                // Anchored to the subtype arrow in the toolbar; if the toolbar content has not
                // been inflated, the click does nothing.
                customViewBinding?.fragmentTimeOffSubtype?.let { anchor ->
                    showSubtypeSelectionDialog(
                        eventCardViewModel.bottomSheetModel,
                        anchor,
                        binding.fragmentTimeOffRootView,
                        binding.fragmentTimeOffRootView
                    ) { subtypeItem ->
                        toolbarText = subtypeItem.title
                        // The chosen item's title goes to the toolbar before the view model is
                        // told its id.
                        eventCardViewModel.onSubtypeSelected(subtypeItem.id)
                    }
                }
            }
        }

        eventCardViewModel.isSubtypeVisible.observe(viewLifecycleOwner) {
            customViewBinding?.fragmentTimeOffSubtype?.visibility = View.GONE
        }
        // The same listener is attached to the arrow, the custom title and the person title view,
        // so any of them opens the chooser.
        customViewBinding?.fragmentTimeOffSubtype?.setOnClickListener(listener)
        customToolbarTitle?.setOnClickListener(listener)
        calendarPersonTitleView?.setSubtypeClickListener(listener)
    }

    override fun onYes(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        // The base class handles every answer first; only a YES on the CHECK_RULES tag also starts
        // the passage.
        super.onYes(tag, buttonId, sbisContainer)
        if (tag == "CHECK_RULES" && buttonId == ConfirmationButtonId.YES.toString()) {
            eventCardViewModel.startPassage()
        }
    }

    private fun setupFragmentVisibilityAndObservers() {
        // Success closes the card as created; a failure shows an informer.
        viewLifecycleOwner.lifecycleScope.launch {
            // Rx events are turned into a Flow collected in the view lifecycle scope, so
            // collection stops when the view is destroyed.
            passageComponent.events
                .asFlow()
                .collect(PassageEventCollector(this@TimeOffCardFragment))
        }

        eventCardViewModel.run {
            // A visible subtype also makes the toolbar title shorten its text.
            isSubtypeVisible.observe(viewLifecycleOwner) { visible ->
                calendarPersonTitleView?.isSubTypeVisible = visible
                customViewBinding?.fragmentTimeOffToolbarTitle?.isTextShortened = visible
            }

            // The view model's title is shown once an input option is known.
            viewDisposer += Observable.combineLatest(
                    inputOptionSubject,
                    toolbarTitle
            ) { _, title -> title }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Assigned through the setter, so each title is also emitted
                                // through subtypeObservable.
                                this@TimeOffCardFragment.toolbarText = it
                            },
                            {
                                Timber.e(it, "Error with input option")
                            }
                    )

            // Each TimeOffDelta sets the delta text and color through showDeltaTimeData.
            viewDisposer += deltaTime
                    .subscribe(::showDeltaTimeData, { Timber.e(it, "Error deltaTime") })
            viewDisposer += deltaTimeLoadVisibility
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::showDeltaTimeLoad, { Timber.e(it, "Error deltaTimeLoad") })
            // Repeated equal values are dropped, and only the first component of each value
            // controls the field's visibility.
            viewDisposer += deltaTimeFieldVisibility
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showDeltaTimeField(it.first) }, { Timber.e(it, "Error deltaTimeFieldVisibility") })

            // Every emission asks for the all-day dialog; showDialogAllDay ignores it while one is
            // already open.
            viewDisposer += dialogAllDay
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showDialogAllDay() }, { Timber.e(it, "Error dialogAllDay") })


            progressBarVisibility.observe(viewLifecycleOwner) {
                // Exactly one of the scroll view and the loading view is visible at a time.
                fragmentContent.fragmentTimeOffScrollView.visibility = if (!it) View.VISIBLE else View.GONE
                binding.fragmentTimeOffLoading.visibility = if (it) View.VISIBLE else View.GONE
            }
            additionalFields.observe(viewLifecycleOwner) {
                // The additional fields are shown as a list with a single section.
                fragmentContent.fragmentTimeOffAdditionalFields.setListData(
                        Sections(listOf(Section(it)))
                )
            }
            errorEventMsg.observe(viewLifecycleOwner) {
                // The error block is shown only for a non-null, non-empty message.
                fragmentContent.fragmentTimeOffError.root.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                fragmentContent.fragmentTimeOffError.fragmentTimeOffErrorMsg.text = it
            }
        }

        viewDisposer += employeePositionSelectionViewModel
                .selectedEmployeePositionModel
                .distinctUntilChanged()
                .subscribe(
                        { model ->
                            model.value?.let {
                                // Null model values are skipped, so the last shown employee
                                // position stays on screen.
                                fragmentContent.fragmentTimeOffEmployeePositionSelection.setData(it, false)
                            }
                        },
                        { Timber.e(it, "Error with selected employee position model") }
                )

        // Hides or shows the employee-position selector; consecutive equal values are dropped.
        viewDisposer += employeePositionSelectionViewModel
                .selectedEmployeePositionVisibility
                .distinctUntilChanged()
                .subscribe(
                        { isVisible ->
                            fragmentContent.fragmentTimeOffEmployeePositionSelection.visibility = if (isVisible) View.VISIBLE else View.GONE
                        },
                        { Timber.e(it, "Error with employee position visibility") }
                )

        // The selector follows the card's editability.
        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            fragmentContent.fragmentTimeOffEmployeePositionSelection.isEnabled = it
        }

        // Each new config starts the passage flow in the child fragment manager; its results come
        // back through the events collected above.
        eventCardViewModel.passageConfig.observe(viewLifecycleOwner) { config ->
            passageComponent.start(childFragmentManager, config)
        }
    }

    private fun showDeltaTimeData(timeOffDelta: TimeOffDelta) {
        Timber.d("TimeOffCard showDeltaTimeData")
        // If resolving or applying the color throws, the text keeps its previous color.
        deltaTimeBinding.fragmentTimeOffDeltaTime.text = timeOffDelta.text
        try {
            deltaTimeBinding.fragmentTimeOffDeltaTime.setTextColor(getColor(timeOffDelta.status))
        } catch (e: Exception) {
        }
        // Non-blank text shows the field, but blank text does not hide it; hiding is left to
        // deltaTimeFieldVisibility.
        if (timeOffDelta.text.isNotBlank()) {
            showDeltaTimeField(true)
        }
    }

    private fun showDeltaTimeField(isVisibility: Boolean) {
        // When hiding, the progress bar found by id is hidden too; when showing, it follows the
        // current deltaTimeLoadVisibility value, and null counts as not loading.
        deltaTimeBinding.root.visibility = if (isVisibility) View.VISIBLE else View.GONE
        if (!isVisibility) {
            view?.findViewById<View>(ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_progress_bar)?.visibility = if (isVisibility) View.VISIBLE else View.GONE
        } else {
            view?.findViewById<View>(ru.gardetra.sbis.calendar.events.time_off.R.id.fragment_time_off_progress_bar)?.visibility = if (eventCardViewModel.deltaTimeLoadVisibility.value ?: false) View.VISIBLE else View.GONE
        }
    }

    private fun showDeltaTimeLoad(isLoad: Boolean) {
        // While loading, the text turns the secondary color and reads as the loading string and
        // the please-wait string joined by a space; the text is not restored here when loading
        // ends.
        if (isLoad) {
            deltaTimeBinding.fragmentTimeOffDeltaTime.setTextColor(StyleColor.SECONDARY.getTextColor(requireContext()))
            deltaTimeBinding.fragmentTimeOffDeltaTime.text = resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_vacation_data_is_loading) +
                " " + resources.getString(ru.gardetra.sbis.design.R.string.design_please_wait)
        }
        // The progress bar is visible exactly while loading is true.
        deltaTimeBinding.fragmentTimeOffProgressBar.visibility = if (isLoad) View.VISIBLE else View.GONE
    }

    private fun showDialogAllDay() {
        // Returns early if the dialog is already in childFragmentManager, so answers cannot be
        // duplicated.
        if (childFragmentManager.findFragmentByTag(DIALOG_ALLDAY_CREATE_REQUEST_TAG) != null) {
            return
        }
        ConfirmationDialog.UseCase.YesNoDialog(
                title = requireContext().getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_time_off_create_allday),
                message = null,
                tag = DIALOG_ALLDAY_CREATE_REQUEST_TAG
        ) { model, id ->
            eventCardViewModel.greaterDialogTimeOff(id == ConfirmationButtonId.YES)
            // YES passes true and any other button passes false; the container is closed in both
            // cases.
            model.closeContainer()
        }.show(childFragmentManager)
    }

    override fun onDestroyView() {
        // The base class runs first, then both bindings are cleared; after this the nullable
        // getters return null and binding throws.
        super.onDestroyView()
        _binding = null
        customViewBinding = null
    }

    private fun showRulesDialog(result: CheckRulesResult) {
        // Shows the check-rules dialog with the violated-rule title and the result, and passes an
        // empty callback.
        DialogCommon.showDialogCheckRules(this, getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_time_off_violated_rule), result) { }
    }

    override val toolbar: SbisTopNavigationView?
        get() = _binding?.fragmentTimeOffToolbar
    override val calendarEventToolbarLayout: View?
        get() = customViewBinding?.fragmentTimeOffToolbarTitleLayout
    override val customToolbarTitle: TextView?
        get() = customViewBinding?.fragmentTimeOffToolbarTitle
    override val customToolbarContentRoot: View?
        get() = customViewBinding?.root
    override val calendarPersonTitleView: CalendarEventSbisTitleView?
        get() = customViewBinding?.fragmentTimeOffTitleView
    override val descriptionContainer: ViewGroup
        get() = descriptionContainerBinding.fragmentTimeOffDescription
    override val stubView: StubView
        get() = binding.fragmentTimeOffStubView
    /**
     * Resolved from the view model's color on every read, so it needs an attached context.
     */
    override val toolbarColor: Int
        get() = eventCardViewModel.toolbarColor.getColor(requireContext())

    /**
     * @SelfDocumented
     */
    override val personDataObservable: Observable<PersonData>
        get() = eventCardViewModel.personDataObservable
    /**
     * Delete is handled as a no-op on this card.
     */
    override val onDeleteCardClick: () -> Unit
        get() = { }
    override val description: SbisEditText
        get() = descriptionContainerBinding.fragmentTimeOffDescription.description

    /**
     * @SelfDocumented
     */
    override fun initToolbar(ownerUuid: UUID) {
        super.initToolbar(ownerUuid)
        // After the base set-up, gives the subtype field the down-arrow icon.
        customViewBinding?.fragmentTimeOffSubtype?.setSabyIcon(SabyIcon.Icon.arrowTimeDown)
    }

    override fun initToolbarContent() {
        val sbisToolbar = toolbar
        sbisToolbar?.apply {
            // The built-in title is set to empty because the title is drawn by the custom content
            // inflated below.
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
            // Throws if the toolbar has no left custom container; the inflated content fills it
            // with match-parent size and becomes the toolbar's leftCustomView.
            this.leftCustomViewContainer!!.let { leftCustomContainer ->
                LayoutInflater.from(leftCustomContainer.context).run {
                    val binding = CalendarTimeOffToolbarContentBinding.inflate(this, sbisToolbar, false)
                    customViewBinding = binding
                    binding.root.run {
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        sbisToolbar.leftCustomView = this
                    }
                }
            }
            // An empty listener makes the container clickable, so taps on its free area are
            // consumed.
            leftCustomViewContainer?.setOnClickListener { }
        }
        updateBackButton()

        viewLifecycleOwner.lifecycleScope.launch {
            // Start padding is 8dp while the person title is visible and 16dp otherwise (16 or 32
            // px at density 2), top and end padding are offset_base, and bottom is 0; equal pairs
            // are dropped so padding is not reapplied without a change.
            combine(
                    personTitleViewVisible, eventCardViewModel.isEditable.asFlow()
            ) { isPersonVisible, isEditable ->
                isPersonVisible to isEditable
            }.distinctUntilChanged()
                    .collect { (isPersonVisible, isEditable) ->
                        customToolbarContentRoot?.setPadding(
                                dpToPx(requireContext(), if (isPersonVisible) 8 else 16),
                                requireContext().resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_base),
                                requireContext().resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.offset_base),
                                0
                        )
                        // The custom title area is enabled only while the card is editable.
                        customToolbarContentRoot?.isEnabled = isEditable
                    }
        }
    }

    /**
     * @SelfDocumented
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The style is forced onto the context theme before inflation, so the inflated views
        // resolve their attributes with it.
        requireContext().theme.applyStyle(ru.gardetra.sbis.calendar.events.time_off.R.style.ContainerDimCornerRadius, true)

        // _binding must be set here, because onViewCreated and every getter built on binding
        // depend on it.
        _binding = CalendarTimeOffFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        val root = binding.fragmentTimeOffRootView
        // While the keyboard is open, the description does not show its links view.
        descriptionContainerBinding.fragmentTimeOffDescription.needShowLinksView = false

        // On phones the root gets bottom padding equal to the keyboard height, keeping the form
        // above the keyboard; tablets are left unchanged.
        if (!isTablet()) root.setContentPadding(0, 0, 0, keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val root = binding.fragmentTimeOffRootView
        // On phones the bottom padding is set to the height reported on close.
        if (!isTablet()) root.setContentPadding(0, 0, 0, keyboardHeight)
        descriptionContainerBinding.fragmentTimeOffDescription.description.text?.let {
            if (it.isNotEmpty()) {
                // Non-empty text turns the links view back on and switches to links mode after 150
                // ms, but only if the view still exists at that moment.
                descriptionContainerBinding.fragmentTimeOffDescription.needShowLinksView = true
                descriptionContainerBinding.fragmentTimeOffDescription.delayOnLifecycle(150L) {
                    if (_binding != null)
                        descriptionContainerBinding.fragmentTimeOffDescription.setLinksMode(true)
                }
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // In this pair, onPause drops the action-complete callback and starts the handler's
        // subscription, and onResume does the opposite with an empty callback and a paused
        // subscription.
        docCreationEventsHandler.unsubscribeEventActionComplete()
        docCreationEventsHandler.startSubscription()

    }

    override fun onResume() {
        super.onResume()
        docCreationEventsHandler.subscribeEventActionComplete { }
        docCreationEventsHandler.pauseSubscription()
        // If the view model asked to close the card once the screen resumes, it emits onCloseCard
        // here.
        if (eventCardViewModel.closeAfterResume) {
            eventCardViewModel.onCloseCard.onNext(true)
        }
    }

    /**
     * Обработчик событий создания документов
     */
    private val docCreationEventsHandler: DocCreationEventsHandler
        get() = CalendarEventCardsComponentProvider.get().docCreationEventsHandler
}
