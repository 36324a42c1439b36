/*
 * Shows and edits one vacation event: it inflates a phone or wide-tablet layout and binds its
 * views to an activity-scoped VacationViewModel that is built from lazily provided use cases and
 * two shared view models. Data flows from the model into the views through Rx streams and
 * LiveData: toolbar title and colour, month picker state, balance and warnings, duration text and
 * employee position. User actions flow back through click listeners, the two-way description
 * binding and PopupConfirmation dialogs. Those dialogs' yes, no and dismiss callbacks are routed
 * by request code into the model's request methods. Every view reference is looked up by id on
 * each access, so it may only be used while the fragment's view exists. Rx subscriptions go into
 * viewDisposer and LiveData observers use viewLifecycleOwner, so both end with the view.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.date.view.year.YearPicker
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModelFactory
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSubtypeDelegate
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSubtypeDelegateImpl
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EmployeePositionSelectionItemView
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.Locator
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.showEmployeePositionSelectionWindow
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import timber.log.Timber
import ru.gardetra.sbis.calendar.design.R as RDesign

/**
 * Карточка события для типа событий "Отпуск".
 */
internal class VacationCardFragment : CalendarCardBaseFragment<VacationViewModel>(),
                             AdjustResizeHelper.KeyboardEventListener,
                             PopupConfirmation.DialogDismissListener,
                             PopupConfirmation.DialogYesNoWithTextListener,
                             CalendarEventSubtypeDelegate by CalendarEventSubtypeDelegateImpl(),
                             PopupConfirmation.DialogItemClickListener {

    /**
     * Starts at 0 and is written only by this fragment: it gets a fixed vacation colour when the
     * card becomes editable, and it is overwritten on each eventColor emission.
     */
    override var toolbarColor = 0
        private set

    /**
     * Keeps the last approve-schedule dialog, so that a new request arriving while that dialog is
     * still added is ignored.
     */
    private var dialogApproveSchedule: BaseAlertDialogFragment? = null

    /**
     * Each use case and provider below is resolved on first access. All of them are passed to
     * VacationViewModelFactory, so in practice they resolve when eventCardViewModel is first read.
     */
    private val createAnnualUseCase by lazy(CreateAnnualUseCaseProvider)

    private val createUnpaidUseCase by lazy(CreateUnpaidUseCaseProvider)

    private val startNewTransactionVacationUseCase by lazy(StartNewTransactionVacationUseCaseProvider)

    private val startTransactionEditVacationUseCase by lazy(StartTransactionEditVacationUseCaseProvider)

    private val rollbackTransactionVacationUseCase by lazy(RollbackTransactionVacationUseCaseProvider)

    private val previewVacationUseCase by lazy(PreviewVacationUseCaseProvider)

    private val periodsVacationUseCase by lazy(PeriodsVacationUseCaseProvider)

    private val vacationActionCompleteUseCase by lazy(VacationActionCompleteUseCaseProvider)

    private val createScheduleAndStartVacationUseCase by lazy(CreateScheduleAndStartVacationUseCaseProvider)

    private val createVSChangeUseCase by lazy(CreateVsChangeUseCaseProvider)

    private val featureServiceProvider by lazy(FeatureServiceProviderHolder)

    private val deleteVacationUseCase by lazy(DeleteVacationUseCaseProvider)

    /**
     * Activity-scoped, as in the other event cards, so the reminder selector shares it.
     */
    private val notificationsViewModel: NotificationSelectionViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            NotificationSelectionViewModelFactory(requireContext().applicationContext)
        )[NotificationSelectionViewModel::class.java]
    }

    /**
     * Taken from the activity's ViewModelStore, so it outlives this fragment's view. The apply
     * block runs once per fragment instance, on first access of this lazy, even when the store
     * returns an existing instance.
     */
    private val employeePositionSelectionViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            EmployeePositionSelectionViewModelFactory(
                requireActivity()
            )
        ).get(EmployeePositionSelectionViewModel::class.java).apply {
            setAnyAvailable(true)
        }
    }

    /**
     * ViewModelProvider calls the factory only when the activity store has no VacationViewModel
     * yet. If one already exists, the arguments and use cases given here are not applied to it.
     * The create-document parameters are read from the "calendar_create_document_params" argument
     * and are null when arguments are absent.
     */
    override val eventCardViewModel: VacationViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            VacationViewModelFactory(
                requireContext(),
                cardsModel,
                createAnnualUseCase,
                createUnpaidUseCase,
                startNewTransactionVacationUseCase,
                startTransactionEditVacationUseCase,
                previewVacationUseCase,
                rollbackTransactionVacationUseCase,
                periodsVacationUseCase,
                employeePositionSelectionViewModel,
                vacationActionCompleteUseCase,
                createScheduleAndStartVacationUseCase,
                createVSChangeUseCase,
                featureServiceProvider,
                arguments?.getParcelableUniversally("calendar_create_document_params", CalendarDayEventParam::class.java),
                notificationsViewModel,
                deleteVacationUseCase
            )
        ).get(VacationViewModel::class.java)
    }

    /**
     * Uses the default factory in the activity store. Its event is handed to the card model each
     * time the vacation list dialog is shown.
     */
    private val listVacationViewModel: VacationListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VacationListViewModel::class.java)
    }

    override val lightTheme = true

    /**
     * Saving is left entirely to the view model; the fragment only forwards the click.
     */
    override val onSaveCardClick: () -> Unit = {
        eventCardViewModel.save()
    }

    private val needChangeToolbarColor = true

    /**
     * Resolved lazily because requireContext() is valid only once the fragment is attached.
     */
    private val textToolbarColor: Int by lazy {
        TextColor.DEFAULT.getValue(
            requireContext()
        )
    }

    private val toolbarIconsColor: Int by lazy { IconColor.DEFAULT.getValue(requireContext()) }

    /**
     * Backing value for toolbarText. It is changed only through setToolbarText, which also pushes
     * the new text to subtype subscribers.
     */
    private var currentToolbarText = ""

    override val toolbarText
        get() = currentToolbarText

    /**
     * Localized base label, used alone as the toolbar title or as the prefix before a lower-cased
     * subtype name.
     */
    private val vacation by lazy {
        requireContext().getString(RDesign.string.calendar_design_fact_vacation_string)
    }

    /**
     * The request codes let the shared PopupConfirmation callbacks tell the replace, past-period
     * and schedule dialogs apart.
     */
    companion object : CalendarCardBaseFragment.BaseCompanion<VacationCardFragment>() {
        private const val DIALOG_SCHEDULE_REQUEST_CODE = 1233
        private const val DIALOG_SCHEDULE_REQUEST_TAG = "dialog_schedule_request_tag"
        /**
         * Compared against the screen width divided by a density factor in onCreateView, so it
         * acts as a width threshold in density-independent units.
         */
        private const val TABLET_SCREEN_MINIMUM = 700
        private const val EVENT_REQUEST_REPLACE = 1231
        private const val EVENT_REQUEST_PAST = 1232

        override fun getNewInstance() = VacationCardFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val density = resources.displayMetrics.density
        val densityDpi = resources.displayMetrics.scaledDensity
        // The divisor is the scaled density, capped at 1.15 times the plain density, so a large
        // font scale cannot shrink the computed width without limit. Example: density 2.0 and
        // scaledDensity 2.6 give min(2.6, 2.3) = 2.3.
        val evenDensityDpi = min(densityDpi, density * 1.15f)
        Timber.d("calendarcardfragment density = $density, scaledDensity = $evenDensityDpi, screen width = ${screenWidth()}")
        return when {
            // Continuing the example, a screenWidth() of 1800 gives 1800 / 2.3 ≈ 782, which is
            // above 700, so a tablet gets the tablet layout. A width of 1500 gives about 652, so
            // the phone layout is used even on a tablet.
            isTablet() && screenWidth() / evenDensityDpi > TABLET_SCREEN_MINIMUM -> {
                inflater.inflate(R.layout.calendar_vacation_fragment_tablet, container, false)
            }
            else -> {
                inflater.inflate(R.layout.calendar_vacation_card_fragment, container, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // When the model has asked to close after returning to this card, it first scrolls and
        // then emits true on onCloseCard, so the close is handled by whoever observes that
        // subject.
        if (eventCardViewModel.closeAfterResume) {
            eventCardViewModel.scrollBeforeCloseCard()
            eventCardViewModel.onCloseCard.onNext(true)
        }
    }

    /**
     * Positive answers confirm the replace and past-period requests. For the schedule dialog, the
     * positive button is "continue" and maps to requestApproveSchedule(false).
     */
    override fun onYes(requestCode: Int, item: String?) {
        when (requestCode) {
            EVENT_REQUEST_REPLACE -> {
                eventCardViewModel.requestReplaceVacation(true)
            }
            EVENT_REQUEST_PAST -> {
                eventCardViewModel.requestSavePastVacation(true)
            }
            DIALOG_SCHEDULE_REQUEST_CODE -> {
                eventCardViewModel.requestApproveSchedule(false)
            }
        }
    }

    override fun onNo(requestCode: Int, item: String?) {
        // The qualifier chooses which inherited onNo implementation runs before the request-code
        // dispatch below.
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(requestCode, item)

        when (requestCode) {
            EVENT_REQUEST_REPLACE -> {
                eventCardViewModel.requestReplaceVacation(false)
            }
            EVENT_REQUEST_PAST -> {
                eventCardViewModel.requestSavePastVacation(false)
            }
            // The schedule dialog's negative button is "send", which maps to
            // requestApproveSchedule(true), the inverse of onYes.
            DIALOG_SCHEDULE_REQUEST_CODE -> {
                eventCardViewModel.requestApproveSchedule(true)
            }
        }
    }

    /**
     * Only the replace dialog treats a dismissal as a cancel request; dismissals with other
     * request codes are ignored.
     */
    override fun onDismiss(requestCode: Int) {
        if (requestCode == EVENT_REQUEST_REPLACE) {
            eventCardViewModel.requestCancel()
        }
    }

    /**
     * Routes the three-button replace dialog by comparing the clicked button with the lazily
     * created buttons. A button that matches none of them does nothing.
     */
    override fun onItemClicked(requestCode: Int, button: PopupConfirmation.Button) {
        when (button) {
            btnYes -> {
                onYes(requestCode, null)
            }
            btnNo -> {
                onNo(requestCode, null)
            }
            btnCancel -> {
                onDismiss(requestCode)
            }
        }
    }

    /**
     * Chooses how the warning icon is vertically anchored from the number of text lines in the
     * unwanted and error messages. Blank texts count as zero lines.
     */
    private fun alignWarningIcon(model: VacationPeriodModel, view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val size = (if (!(model.unwanted.isBlank())) {
            model.unwanted.lineSequence().count()
        } else {
            0
        }) + if (!(model.error.isBlank())) {
            model.error.lineSequence().count()
        } else {
            0
        }
        // Example: unwanted "A" and error "" give size 1, so the icon sits on the unwanted line's
        // baseline. "A\nB" gives size 2, and both blank gives 0; both of these take the else
        // branch.
        if (size == 1) {
            params.baselineToBaseline = if (!(model.unwanted.isBlank())){
                R.id.fragment_vacation_unwanted} else { R.id.fragment_vacation_error
            }
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
            // 0 is ConstraintLayout's PARENT_ID, so for zero or several lines the icon is pinned
            // to the parent's top instead of a baseline.
            params.topToTop = 0
        }
        // Reassigning layoutParams is what makes the view pick up the changed constraints.
        view.layoutParams = params
    }

    /**
     * Receives the full text first and the short text second. It shows the short text only when
     * the full one does not fit into the width reported by widthShortTime().
     */
    private fun durationViewSetText(pair: Pair<Spannable, Spannable>) {
        if (shortTime == null) {
            return
        }
        if (!pair.first.isBlank()) {
            // A height of 0 means the duration row is collapsed. It is expanded to the standard
            // period height once there is text to show, and the params are reassigned to request a
            // relayout.
            if (shortTime!!.layoutParams.height == 0) {
                shortTime!!.layoutParams.height =
                    resources.getDimensionPixelSize(RDesign.dimen.calendar_design_event_screen_period_height)
                shortTime!!.layoutParams = shortTime!!.layoutParams
            }
        }
        // Identical texts need no measuring, so the full text is set directly.
        if (pair.first != pair.second) {
            // Сокращённый текст показывается, только если полный не помещается
            TextUtils.ellipsize(
                pair.first,
                shortTime!!.paint,
                shortTime!!.widthShortTime(),
                TextUtils.TruncateAt.END,
                true
            ) { start, end ->
                if (start != end) {
                    // TextUtils.ellipsize reports a non-empty range only when it would cut the
                    // text. In that case the short variant is set as SPANNABLE so its spans are
                    // kept.
                    shortTime!!.setText(pair.second, TextView.BufferType.SPANNABLE)
                } else {
                    shortTime!!.text = pair.first
                }
            }
        } else {
            shortTime!!.text = pair.first
        }
    }

    /**
     * Fills the balance, warning icon, unwanted and error texts from one period model.
     */
    @SuppressLint("CutPasteId")
    private fun showVacationPeriod(model: VacationPeriodModel) {
        // Positional destructuring: the third and fourth components of VacationPeriodModel are
        // taken as the balance text and the warning flag.
        val (_, _, balanceText, warning) = model

        balance.setOnClickListener {
            // The info dialog opens only when both snapshots are present. A missing date falls
            // back to the current moment.
            if (model.atDate != null && model.atEnd != null) {
                showVacationInfo(model.atDate, model.atEnd, model.date ?: Date())
            }
        }

        balance.text = balanceText
        alignWarningIcon(model, requireView().findViewById(R.id.fragment_vacation_warning_icon)!!)
        requireView().findViewById<View>(R.id.fragment_vacation_warning_icon)!!.visibility =
            if (warning) { View.VISIBLE } else { View.GONE }
        requireView().findViewById<TextView>(R.id.fragment_vacation_unwanted)!!.text = model.unwanted
        requireView().findViewById<View>(R.id.fragment_vacation_unwanted)!!.visibility =
            if (model.unwanted.isEmpty()) { View.GONE } else { View.VISIBLE }
        requireView().findViewById<TextView>(R.id.fragment_vacation_error)!!.text = model.error
        requireView().findViewById<View>(R.id.fragment_vacation_error)!!.visibility =
            if (model.error.isEmpty()) { View.GONE } else { View.VISIBLE }
    }

    /**
     * Shows the two vacation snapshots for the date in a solid-dimmed container, positioned by
     * screen locators in the child fragment manager.
     */
    private fun showVacationInfo(annualAtDate: VacationInfo, annualAtEnd: VacationInfo, date: Date) {
        val container: SbisContainer = createFragmentContainer(
            VacationInfoDialogFragmentCreator(annualAtDate, annualAtEnd, date)
        )
        container.dimType = DimType.SOLID
        container.show(
            childFragmentManager,
            ScreenHorizontalLocator(),
            ScreenVerticalLocator()
        )
    }

    /**
     * Replaces the balance text with the "try later" message; vacationPeriodChange uses this for a
     * model that carries nothing but a warning.
     */
    private fun showVacationLoadingError() {
        balance.setText(resources.getString(RDesign.string.calendar_design_vacation_try_later))
    }

    /**
     * The first value only gates visibility; the second is both the plural quantity and the number
     * shown. Example: (14, 2) shows the plural text for 2, while (14, 0) or (0, 5) hides the view.
     */
    private fun vacationDuration(pair: Pair<Long, Long>) {
        val vacationOnHolidays = requireView().findViewById<TextView>(R.id.vacation_on_holidays)!!
        vacationOnHolidays.visibility =
            if (pair.first == 0L || pair.second == 0L || pair.second <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The text is set even when the view is hidden. toInt() keeps only the low 32 bits of each
        // Long.
        vacationOnHolidays.text = resources.getQuantityString(
            RDesign.plurals.calendar_design_picker_days_on_vacation,
            pair.second.toInt(),
            pair.second.toInt()
        )
    }

    /**
     * These getters search the current view on each access. The ones using requireView() and !!
     * throw when the view is gone or the inflated layout lacks the id, so both layouts need these
     * ids.
     */
    override val stubView: StubView
        get() = requireView().findViewById(R.id.fragment_vacation_stub_view)!!

    /**
     * Unlike most getters here, this one and the next return null when the view is not created,
     * instead of throwing.
     */
    override val toolbar: SbisTopNavigationView?
        get() = view?.findViewById(R.id.fragment_vacation_toolbar)

    override val customToolbarContentRoot: View?
        get() = view?.findViewById(R.id.fragment_vacation_toolbar_layout)

    override val calendarEventToolbarLayout: View
        get() = requireView().findViewById(R.id.fragment_vacation_toolbar_title_layout)!!

    override val calendarPersonTitleView: CalendarEventSbisTitleView
        get() = requireView().findViewById(R.id.fragment_vacation_title_view)!!

    private val customToolbarIconDone: SbisRoundButton
        get() = requireView().findViewById(R.id.fragment_vacation_toolbar_icon_done)!!

    private val customToolbarIconDelete: View
        get() = requireView().findViewById(R.id.fragment_vacation_toolbar_icon_delete)!!

    override val customToolbarTitle: TextView
        get() = requireView().findViewById(R.id.fragment_vacation_toolbar_title)!!

    override val descriptionContainer: ViewGroup
        get() = requireView().findViewById(R.id.fragment_vacation_description_container)!!

    override val description: SbisEditText
        get() = requireView().findViewById(R.id.fragment_vacation_description)!!

    private val iconDoc: TextView
        get() = requireView().findViewById(R.id.fragment_calendar_vacation_document)!!

    /**
     * Returns a new lambda on each read, and each one delegates to the model's delete handler.
     */
    override val onDeleteCardClick: () -> Unit
        get() = {
            eventCardViewModel.onDeleteClick()
        }

    override val personDataObservable: Observable<PersonData>
        get() = eventCardViewModel.personDataObservable

    /**
     * Подпись типа события.
     */
    override val subtypeObservable: Observable<String>
        get() = subtypePublishSubject
    /**
     * A hot subject: subscribers receive only the texts emitted after they subscribe, and every
     * emission comes from setToolbarText.
     */
    private val subtypePublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * After the base setup, recolours the subtype label and the revert, document and more icons
     * with the theme's default text and icon colours.
     */
    override fun initToolbar(hostUUID: UUID) {
        super.initToolbar(hostUUID)

        vacationSubtype.setTextColor(textToolbarColor)

        iconRevert.setTextColor(toolbarIconsColor)

        iconDoc.setTextColor(toolbarIconsColor)

        iconMore.setTextColor(toolbarIconsColor)
    }

    /**
     * On tablets it returns false without touching padding. On phones it clears the padding that
     * onKeyboardOpenMeasure added and returns true.
     */
    override fun onKeyboardCloseMeasure(bounds: Int): Boolean {
        if (isTablet()) {
            return false
        }

        requireView().setPadding(0, 0, 0, 0)
        return true
    }

    /**
     * On phones the bottom padding is set to the keyboard bounds so the content stays above the
     * keyboard. The padding is applied only on API levels above 22, but true is returned either
     * way.
     */
    override fun onKeyboardOpenMeasure(bounds: Int): Boolean {
        if (isTablet()) {
            return false
        }

        val view = requireView()
        if (Build.VERSION.SDK_INT > 22) {
            view.setPadding(0, 0, 0, bounds)
        }
        return true
    }

    /**
     * Updates the stored text first, so subscribers reading toolbarText during the emission
     * already see the new value.
     */
    private fun setToolbarText(text: String) {
        currentToolbarText = text

        subtypePublishSubject.onNext(toolbarText)
    }

    /**
     * The buttons carry localized titles plus the fixed ids "YES", "NO" and "CANCEL". They are
     * lazy because getString needs an attached fragment.
     */
    private val btnYes by lazy {
        PopupConfirmation.Button(
            getString(RDesign.string.calendar_design_yes),
            "YES"
        )
    }

    private val btnNo by lazy {
        PopupConfirmation.Button(
            getString(RDesign.string.calendar_design_no),
            "NO"
        )
    }

    private val btnCancel by lazy {
        PopupConfirmation.Button(
            getString(RDesign.string.calendar_design_event_card_close_dialog_cancel),
            "CANCEL"
        )
    }

    /**
     * Created once per fragment instance. Its title is overwritten with the year on each
     * showRequestReplaceVacation call.
     */
    private val dialog by lazy {
        PopupConfirmation.newButtonsListInstance(
            getString(RDesign.string.calendar_design_event_card_vacation_replace_msg),
            EVENT_REQUEST_REPLACE,
            listOf(btnYes, btnNo, btnCancel)
        ).setEventProcessingRequired(true)
                .requestTitle(getString(RDesign.string.calendar_design_event_card_vacation_replace_header))
    }

    /**
     * A two-button message dialog for saving a vacation in a past period; its answers come back
     * under EVENT_REQUEST_PAST.
     */
    private val dialogPast by lazy {
        PopupConfirmation.newMessageInstance(
            EVENT_REQUEST_PAST,
            getString(RDesign.string.calendar_design_event_card_vacation_save_past_msg)
        ).requestPositiveButton(getString(RDesign.string.calendar_design_yes), true)
            .requestNegativeButton(getString(RDesign.string.calendar_design_no))
            .setEventProcessingRequired(true)
    }

    /**
     * dateStart is a year, taken from the first planned vacation's start date by the caller.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showRequestReplaceVacation(dateStart: Int) {
        // The same dialog instance is reused, and DialogFragment.showNow on an instance that is
        // already added throws. The guard skips the request while the dialog is on screen.
        if (!dialog.isAdded) {
            dialog.requestTitle(
                getString(RDesign.string.calendar_design_event_card_vacation_replace_header, dateStart)
            )
            // Not cancelable, so the user must press a button; the Cancel button reaches onDismiss
            // and becomes requestCancel.
            dialog.setCancelable(false)
            dialog.showNow(childFragmentManager, PopupConfirmation::class.java.canonicalName)
        }
    }

    /**
     * Shows the vacation list in a solid-dimmed container that does not close on outside touches.
     * It then hands the list model's event to the card model.
     */
    private fun showListVacations(vacations: ArrayList<VacationInfoDto>) {
        val tag = VacationListDialogContainer::class.java.name
        val container: SbisContainer = createFragmentContainer(
            contentCreator = VacationListDialogFragmentCreator(vacations),
            tag = tag
        )
        container.dimType = DimType.SOLID
        container.isCloseOnTouchOutside = false
        container.show(
            childFragmentManager,
            ScreenHorizontalLocator(),
            ScreenVerticalLocator()
        )
        eventCardViewModel.vacationListEvent = listVacationViewModel.event
    }

    private fun showRequestDialogPastPeriod() {
        dialogPast.setCancelable(false)
        dialogPast.showNow(childFragmentManager, PopupConfirmation::class.java.canonicalName)
    }

    /**
     * Builds a new dialog on each call, with the year formatted into the message. "Continue" is
     * the positive button and "send" the negative one, and their meaning is set in onYes and onNo.
     */
    private fun showRequestDialogApproveSchedule(dateStart: Int) {
        if (dialogApproveSchedule?.isAdded == true) return
        dialogApproveSchedule = PopupConfirmation.newMessageInstance(
            DIALOG_SCHEDULE_REQUEST_CODE,
            getString(
                RDesign.string.calendar_design_request_vacation_schedule_change,
                dateStart
            )
        ).requestTitle(getString(RDesign.string.calendar_design_request_vacation_schedule_create_title))
            .requestPositiveButton(
            requireContext().getString(RDesign.string.calendar_design_continue),
            true
        ).requestNegativeButton(requireContext().getString(RDesign.string.calendar_design_send))
            .setEventProcessingRequired(true).apply {
                setCancelable(false)
            }
        dialogApproveSchedule!!.showNow(
            childFragmentManager,
            DIALOG_SCHEDULE_REQUEST_TAG
        )
    }

    private val fragmentVacationEmployeePositionSelection
        get() = requireView().findViewById<EmployeePositionSelectionItemView>(R.id.fragment_vacation_employee_position_selection)!!

    private val vacationSubtype
        get() = requireView().findViewById<TextView>(R.id.fragment_vacation_subtype)!!

    private val balance
        get() = requireView().findViewById<TextView>(R.id.fragment_vacation_balance)!!

    private val shortTime: TextView?
        get() = requireView().findViewById<TextView>(R.id.short_time)!!

    private val bottomSheet
        get() = requireView().findViewById<View>(R.id.fragment_vacation_bottom_sheet)!!

    private val iconMore
        get() = requireView().findViewById<TextView>(R.id.fragment_vacation_toolbar_icon_more)!!

    private val iconRevert
        get() = requireView().findViewById<TextView>(R.id.fragment_vacation_toolbar_icon_revert)!!

    /**
     * The two-way binding is added to viewDisposer so it ends with the view. The editable flag
     * switches the description field between editable and read-only.
     */
    private fun initDescriptionView() {
        viewDisposer += eventCardViewModel.description.twoWayObserver(description)

        eventCardViewModel.isEditable.observe(viewLifecycleOwner) {
            editTextIsEditable(description, it)
        }
    }

    /**
     * Wires the month picker to the model's picker properties and live data. It enables the picker
     * only while both pickerEnable and isEditable are true.
     */
    private fun initMonthPicker() {
        val monthPicker = requireView().findViewById<YearPicker>(R.id.fragment_vacation_month_picker)!!

        viewDisposer += eventCardViewModel.datePickerBaseProperties.subscribe(YearPickerPropertiesSetter(monthPicker))
        monthPicker.setPickerLifeData(eventCardViewModel.monthPickerLifeData)

        // Each source's callback reads the other source's current value, and null counts as false.
        // Example: pickerEnable true with isEditable still null gives false; a later isEditable
        // true gives true.
        val participantsPickerEnableState = MediatorLiveData<Boolean>()
        participantsPickerEnableState
            .addSource(eventCardViewModel.pickerEnable) {
                participantsPickerEnableState.value = it && eventCardViewModel.isEditable.value == true
            }
        participantsPickerEnableState
            .addSource(eventCardViewModel.isEditable) {
                participantsPickerEnableState.value = it && eventCardViewModel.pickerEnable.value == true
            }

        participantsPickerEnableState.observe(viewLifecycleOwner) {
            YearPickerEnabler(monthPicker)(it)
        }

        // Decorates unwanted periods in the picker; the decoration is added once per created view.
        monthPicker.addUnwantedDecoration()
    }

    /**
     * The keyboard is hidden first. Phones get a container of options anchored to the more icon,
     * and tablets get an anchored context menu.
     */
    private fun initOptionIcon() {
        iconMore.setOnClickListener {
            KeyboardUtils.hideKeyboard(description)

            if (!DeviceConfigurationUtils.isTablet(requireContext())) {
                ContainerUtil.showInContainer(
                    requireContext(),
                    UniversalImmutableOptionsContentFragment.Creator(
                        eventCardViewModel.bottomSheetAction
                    ),
                    childFragmentManager,
                    true,
                    "UniversalImmutableOptionsContentFragment",
                    VisualParamsBuilder().topAnchor(R.id.fragment_vacation_toolbar_icon_more, AnchorGravity.END).build()
                )
            } else {

                showMenu()
            }
        }
    }

    /**
     * Every action must have a non-null name because of the !!. Each item forwards its optionValue
     * to onOptionClick.
     */
    private fun showMenu() {
        val items = eventCardViewModel.bottomSheetAction.map {
            DefaultItem(
                title = it.name!!,
                onClick = { onOptionClick(it.optionValue) }
            )
        }.toMutableList()
        val menu = SbisMenu(
            items = items
        )
        // The menu opens below the more icon, right-aligned to it, with medium standard padding.
        menu.showMenuWithLocators(
            childFragmentManager,
            AnchorVerticalLocator(
                VerticalAlignment.BOTTOM,
                0,
                false,
                false,
                SbisDimen.Res(RDesign.dimen.calendar_design_standard_padding_medium)
            ).apply {
                anchorView = iconMore
            },
            AnchorHorizontalLocator(
                HorizontalAlignment.RIGHT,
                0,
                false,
                true
            ).apply {
                anchorView = iconMore
            },
            DimType.SOLID
        )
    }

    /**
     * One listener is shared by the subtype label, the title view's subtype and the custom toolbar
     * title. It opens the selector only when the model has subtype options, and it passes the
     * chosen id back to the model.
     */
    private fun initSubtypeField() {
        val listener = View.OnClickListener {
            KeyboardUtils.hideKeyboard(description)

            if (eventCardViewModel.bottomSheetModel.isNotEmpty()) {
                showSubtypeSelectionDialog(
                    eventCardViewModel.bottomSheetModel,
                    vacationSubtype,
                    requireView(),
                    requireView() as ViewGroup
                ) {
                    eventCardViewModel.onSubtypeSelected(it.id)
                }
            }
        }
        vacationSubtype.setOnClickListener(listener)
        calendarPersonTitleView.setSubtypeClickListener(listener)
        customToolbarTitle.setOnClickListener(listener)
    }

    /**
     * Wires every view to the model once the view exists; all observers and subscriptions here
     * live only as long as that view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventCardViewModel.isEditable.observe(viewLifecycleOwner) { isEditable ->
            fragmentVacationEmployeePositionSelection.isEnabled = isEditable
            // Becoming editable resets the title to the base label and the toolbar colour to the
            // vacation colour. A later eventColor emission can still override that colour.
            if (isEditable) {
                setToolbarText(vacation)
                toolbarColor = ContextCompat.getColor(
                    requireContext(),
                    RDesign.color.calendar_design_vacation_card_toolbar_color
                )
            }
        }

        initToolbar(eventCardViewModel.host.ownerUUID)
        // Пикер
        initMonthPicker()
        // Селектор типа
        initSubtypeField()
        // Текст заметки
        initDescriptionView()
        // Меню дополнительных действий
        initOptionIcon()
        fragmentVacationEmployeePositionSelection.setOnClickListener {
            // The tag check keeps a second position window from opening while one is already
            // shown. Tablets get an anchored Locator, and phones pass null.
            if (childFragmentManager.findFragmentByTag(EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG) == null) {
                showEmployeePositionSelectionWindow(
                    childFragmentManager, cardsModel.personUUID, eventCardViewModel.isNew(),
                    if(!isTablet()) null else Locator(
                        AnchorHorizontalLocator(HorizontalAlignment.CENTER, 0, true, false).apply {
                            anchorView = fragmentVacationEmployeePositionSelection
                        },
                        AnchorVerticalLocator(VerticalAlignment.BOTTOM, 0, true, false).apply {
                            anchorView = fragmentVacationEmployeePositionSelection
                        })
                )
            }
        }

        iconRevert.setOnClickListener {
            eventCardViewModel.revertChanges()
        }

        eventCardViewModel.isSubtypeVisible.observe(viewLifecycleOwner) {
            calendarPersonTitleView.isSubTypeVisible = it
            vacationSubtype.isVisible = it
        }

        // Subscribes only after shortTime's first layout, so durationViewSetText can measure
        // against a real width. The listener removes itself, so the subscription is made once per
        // view, and stream errors are ignored.
        shortTime?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)

                viewDisposer += eventCardViewModel.dateSelectionStringObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { durationViewSetText(it) },
                        {}
                    )
            }
        })

        eventCardViewModel.run {
            revertVisible.observe(viewLifecycleOwner) { iconRevert.isVisible = it }

            viewDisposer.addAll(
                subtypeSelected.subscribe {
                    // The pair is (name, flag). When the flag is true, the title is the base label
                    // alone; otherwise it is the label plus the lower-cased name. Example: name
                    // "Annual" with false gives "<label> annual".
                    val subtypeName = it.first

                    val shortSubtypeName = if (it.second) {
                        vacation
                    } else {
                        "$vacation ${subtypeName.lowercase(Locale.getDefault())}"
                    }

                    setToolbarText(shortSubtypeName)

                    customToolbarTitle.text = toolbarText.trim()
                },
                doneIconClickable.subscribe { customToolbarIconDone.isClickable = it },
                vacationDurationWithPeriod.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ vacationDuration(it) }, {}),
                eventColor.subscribe { sbisColor ->
                    val color = sbisColor.getColor(requireContext())
                    // The colour is stored for later toolbar uses and also applied to the toolbar
                    // and the status bar. With lightTheme fixed to true, the light status-bar mode
                    // branch is taken.
                    toolbarColor = color
                    toolbar?.setBackgroundColor(color)
                    val activity = activity
                    if (activity != null) {
                        StatusBarHelper.setStatusBarColor(activity, color, lightTheme)
                        if (lightTheme) {
                            StatusBarHelper.setLightMode(activity)
                        } else {
                            StatusBarHelper.setDarkMode(activity)
                        }
                    }
                },
                toolbarTitle.subscribe { titleInfo ->
                    setToolbarText(titleInfo)
                    customToolbarTitle.text = toolbarText
                },
                showRequestPlanVacations.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ annualVacations ->
                        showRequestReplaceVacation(LocalDate(annualVacations.first().dateStart).year)
                    }, {}),
                showRequestPastPeriod.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        showRequestDialogPastPeriod()
                    }, {}),
                showRequestApproveSchedule.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ annualVacations ->
                        showRequestDialogApproveSchedule(annualVacations)
                    }, {}),
                showVacationsList.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ annualVacations ->
                        showListVacations(annualVacations)
                    }, {}),
                optionIconState.subscribe({ visible ->
                    iconMore.isVisible = visible
                }, {})
            )

            // Looked up on each change, so the id must exist in whichever layout was inflated.
            progressBarVisibility.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.fragment_calendar_vacation_progress_bar)!!.isVisible = it
            }

            vacationInfoVisible.observe(viewLifecycleOwner) { balance.isVisible = it }

            vacationPeriod.observe(viewLifecycleOwner) {
                vacationPeriodChange(it) }

            // A visible description takes the bottom space, so the sheet's bottom padding drops to
            // 0. When it is hidden, the standard padding is restored, and the other three paddings
            // are kept as they are.
            descVisible.observe(viewLifecycleOwner) {
                val paddingLeft = bottomSheet.paddingLeft
                val paddingTop = bottomSheet.paddingTop
                val paddingRight = bottomSheet.paddingRight

                if(it){
                    bottomSheet.setPadding(paddingLeft, paddingTop, paddingRight, 0)
                } else {
                    bottomSheet.setPadding(paddingLeft, paddingTop, paddingRight,
                        resources.getDimensionPixelSize(RDesign.dimen
                        .calendar_design_standard_padding))
                }
            }
        }

        viewDisposer += employeePositionSelectionViewModel.selectedEmployeePositionModel.distinctUntilChanged().subscribe { employeePositionModel ->
            val positionDto: PositionDto? = employeePositionModel.value
            // A missing selection or one with chainId -1 falls back to positions() from the
            // selection model. distinctUntilChanged skips repeated equal emissions.
            val employeePosition = if (positionDto?.chainId == -1L || positionDto == null) {
                employeePositionSelectionViewModel.positions()
            } else {
                positionDto
            }
            fragmentVacationEmployeePositionSelection.setData(employeePosition, false)
        }

        viewDisposer += employeePositionSelectionViewModel.selectedEmployeePositionVisibility.distinctUntilChanged().subscribe {
            fragmentVacationEmployeePositionSelection.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Tapping empty sheet area only dismisses the keyboard.
        bottomSheet.setOnClickListener {
            KeyboardUtils.hideKeyboard(description)
        }
    }

    /**
     * A model with blank comment, error and unwanted texts and the warning flag set is shown as a
     * loading error. Any other model, including one with the warning flag and some non-blank text,
     * is rendered as a period.
     */
    private fun vacationPeriodChange(vacationPeriodModal: VacationPeriodModel) {
        if (vacationPeriodModal.comment.isBlank()
            && vacationPeriodModal.error.isBlank()
            && vacationPeriodModal.unwanted.isBlank()
            && vacationPeriodModal.isWarning
        ) {
            showVacationLoadingError()
        } else {
            showVacationPeriod(vacationPeriodModal)
        }
    }
}
