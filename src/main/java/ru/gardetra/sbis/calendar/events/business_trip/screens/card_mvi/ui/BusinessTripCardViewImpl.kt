/*
 * Binds a business-trip card screen to an MVIKotlin store: clicks, list callbacks, month-picker
 * selections, panel expansion and dialog or screen results become BusinessTripCardView.Event
 * values through dispatch, and the renderer writes each changed Model field back into views,
 * adapters and Rx subjects. The init block must run first, because it creates the four list
 * adapters that the lateinit fields hold and that the renderer later feeds. Toolbar state does not
 * go to the toolbar directly: five diff setters push into MutableStateFlows, which are combined
 * into ToolbarParams and rebuilt by updateToolbar. Month navigation goes the same way, with model
 * months and picker months sharing monthSubject, whose distinct values are reported back as
 * MonthForLoadChanged. All coroutine work runs in the view tree's lifecycle scope and is skipped
 * when no lifecycle owner is found.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.date.view.HidableMonthPickerExpandMode
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemTypeUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.TaskItemViewHolder
import ru.gardetra.sbis.calendar.events.business_trip.helper.formatDuration
import ru.gardetra.sbis.calendar.events.business_trip.helper.scrollToAddField
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripDestinationsAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripExpensesAdapterNew
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripParticipantsAdapter
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter.BusinessTripQuickAddExpenseAdapter
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.PredefinedPurposeSelectionReceiver
import ru.gardetra.sbis.calendar.expense_items.presentation.SelectExpenseItemReceiver
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.subjectProvider
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * The MVI view for the business-trip card; it also receives expense-item and purpose selections,
 * back presses and confirmation-dialog buttons, and turns each into a store event.
 */
internal class BusinessTripCardViewImpl(
    private val rootView: View,
    private val viewWrapper: BusinessTripViewWrapper<*>,
    private val calendarTasksFeature: CalendarTasksFeature?
) : BaseMviView<BusinessTripCardView.Model, BusinessTripCardView.Event>(),
    BusinessTripCardView,
    SelectExpenseItemReceiver,
    FragmentBackPress,
    PredefinedPurposeSelectionReceiver,
    ConfirmationButtonHandler {

    companion object {
        /**
         * Milliseconds that the attachment and add-entity buttons wait before dispatching, so
         * those events arrive after preClickAction has run.
         */
        private const val HIDE_KEYBOARD_DELAY = 150L
        /**
         * Upper limit on the lines of the small toolbar title.
         */
        private const val TITLE_MAX_LINES = 2
    }

    private val context: Context
        get() = rootView.context

    private val resources: Resources
        get() = rootView.resources

    /**
     * Looked up on every access, so it is null until the root view is attached to a view tree with
     * a lifecycle owner; every scope?.launch then does nothing, and anything it would emit is
     * lost.
     */
    private val scope: CoroutineScope?
        get() = rootView.findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * Assigned in init by the participants list's initListView; the renderer's participants diff
     * needs it.
     */
    private lateinit var participantsAdapter: BusinessTripParticipantsAdapter

    private lateinit var destinationsAdapter: BusinessTripDestinationsAdapterNew
    /**
     * Built right after the destinations adapter; the adapter's drag-start callback reads this
     * field when a drag starts, not at construction, so the later assignment is in time.
     */
    private var destinationsTouchHelper: ItemTouchHelper? = null

    private lateinit var expensesAdapter: BusinessTripExpensesAdapterNew

    private lateinit var quickAddEntityAdapter: BusinessTripQuickAddExpenseAdapter

    /**
     * Set from outside; many click handlers call it before they dispatch, and it may be null.
     */
    var preClickAction: (() -> Unit)? = null

    private val unitFormatter = MoneyFormatter()

    /**
     * Resolved lazily from the root view on first use; it is null if that id is not in the
     * hierarchy, and every panel call is null-safe.
     */
    private val movablePanel: MovablePanel? by viewInitializer<MovablePanel>(R.id.business_trip_card_movable_panel)

    /**
     * Read once at construction through the context getter, so rootView must already have a
     * context; it is reused for the picker's selection fill and the toolbar background.
     */
    private val toolbarColor: Int = EventTypeColor.BUSINESS_TRIP.getBackgroundColor(context)

    /**
     * The panel state that counts as expanded; only panel emissions equal to this Percent(1f)
     * reach the store.
     */
    private var expandedPeekHeight: MovablePanelPeekHeight.Percent = MovablePanelPeekHeight.Percent(1f)

    /**
     * The last list rendered into the additional-fields view, kept so scrollToAdditionalField can
     * find an item's position; it stays empty until the first render.
     */
    private var additionalFieldsItems: List<Item<*, *>> = emptyList()

    /**
     * Shared by the renderer, which pushes the model's month, and the month picker, which reads
     * and writes it as its monthObservable; being a BehaviorSubject it replays the latest month to
     * a late subscriber.
     */
    private val monthSubject = BehaviorSubject.create<LocalDate>()

    /**
     * A PublishSubject keeps no value, so coloring data emitted before the picker subscribes is
     * not seen by it.
     */
    private val monthColoringData = PublishSubject.create<Map<LocalDate, Day>>()

    /**
     * Public stream of the swipe-back lock; it has no replay, so a value emitted with no collector
     * is dropped.
     */
    val swipeBackLockFlow = MutableSharedFlow<Boolean>()

    /**
     * The five toolbar inputs start as false and an empty title, so the first toolbar built shows
     * no actions and an empty title until the renderer emits.
     */
    private val revertButtonVisibility = MutableStateFlow(false)
    private val iconMoreVisibility = MutableStateFlow(false)
    private val applyButtonVisibility = MutableStateFlow(false)
    private val toolbarProgressVisibility = MutableStateFlow(false)
    private val toolbarTitleFlow = MutableStateFlow("")

    /**
     * Wires every listener and list once; dispatch calls made here reach the store only through
     * callbacks that fire later.
     */
    init {
        with(viewWrapper.panelBinding) {
            businessTripPeriodBlock.businessTripPeriodIcon.setSabyIcon(SabyIcon.Icon.calendar)
            businessTripCardBeginPointIcon.setSabyIcon(SabyIcon.Icon.propertyNull)
            businessTripCardAddressIcon.setSabyIcon(SabyIcon.Icon.mapMarkerNull)
        }

        movablePanel?.setViewInsetsDelegate(TopStatusBarInsetsDelegate())

        // The dates selected in the month picker; the model's dates are written to it too.
        val selectedDatesSubject = BehaviorSubject.create<Pair<LocalDate?, LocalDate?>>()

        // Collects the panel's state subject for as long as the lifecycle scope lives.
        scope?.launch {
            // Only the panel's expanded state is reported to the store.
            movablePanel?.panelStateSubject?.asFlow()?.collect { peekHeight ->
                if (peekHeight == expandedPeekHeight) {
                    // An event without a payload; the store learns only that the panel reached the
                    // expanded height.
                    dispatch(BusinessTripCardView.Event.MovablePanelStateChanged)
                }
            }
        }

        scope?.launch {
            // distinctUntilChanged lets each month through once in a row, so a month pushed by the
            // renderer and echoed by the picker does not ask for the same load twice.
            monthSubject.asFlow().distinctUntilChanged().collect { month ->
                dispatch(BusinessTripCardView.Event.MonthForLoadChanged(month))
            }
        }

        with(viewWrapper.monthPicker) {
            // The selection fill uses the trip toolbar color, so the picker matches the card's
            // header.
            setBaseProperties(
                DatePickerBaseProperties(
                    2,
                    FillSelectedDayDrawable(context, SbisColor.Int(toolbarColor))
                )
            )
            // Links the picker to this view's subjects: monthSubject for the visible month,
            // selectedDatesSubject for the selection, and monthColoringData for per-day coloring.
            val pickerLifeData = DatePickerLifeData(
                isDeferredObservable = subjectProvider(BehaviorSubject.createDefault(false)),
                monthObservable = subjectProvider(monthSubject),
                dateSelectionMode = subjectProvider(selectedDatesSubject),
                monthColoringDataMap = monthColoringData,
                loadMonthPeriod = 4,
                expandMode = HidableMonthPickerExpandMode.ALWAYS_EXPANDED
            )
            // The life data must be set before selectedDatesWithNoTimePickerSubscribe is
            // collected, since that stream belongs to this same object.
            setPickerLifeData(pickerLifeData)
            scope?.launch {
                // Each picker selection is sent as a start/end pair; either end may be null.
                pickerLifeData.selectedDatesWithNoTimePickerSubscribe.asFlow().collect { (start, end) ->
                    dispatch(BusinessTripCardView.Event.YearPickerDatesClick(start, end))
                }
            }
        }

        // Local helper for all four lists: it sets the adapter from the factory and returns the
        // same RecyclerView so decorations can be chained.
        fun RecyclerView.initListView(createAdapter: () -> RecyclerView.Adapter<*>): RecyclerView {
            adapter = createAdapter()
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
            return this
        }

        // The first and last callbacks both send ParticipantItemClick, so the two touch targets
        // behind them lead to the same event.
        val participantsList = viewWrapper.panelBinding.businessTripParticipantsList.initListView {
            BusinessTripParticipantsAdapter(
                { participant -> dispatch(BusinessTripCardView.Event.ParticipantItemClick(participant)) },
                { participant -> dispatch(BusinessTripCardView.Event.ParticipantPositionClick(participant)) },
                { uuid -> dispatch(BusinessTripCardView.Event.ParticipantItemRemoveClick(uuid)) },
                { participant, purpose ->
                    dispatch(BusinessTripCardView.Event.ParticipantPurposeDescriptionChanged(participant, purpose))
                },
                { participant -> dispatch(BusinessTripCardView.Event.ParticipantItemClick(participant)) },
            ).also { participantsAdapter = it }
        }
        // Bottom spacing of the X3S offset on items that OffsetPredicate(0, 1) selects.
        participantsList.addItemDecoration(
            Decoration().apply {
                setOffsets(BaseOffsetProvider(bottom = Offset.X3S.getDimenPx(context)))
                setPredicate(OffsetPredicate(0, 1))
            }
        )
        // A separate decoration, gated by LastItemPredicate, adds the XS bottom offset.
        participantsList.addItemDecoration(
            Decoration().apply {
                When(LastItemPredicate())
                setOffsets(BaseOffsetProvider(bottom = Offset.XS.getDimenPx(context)))
            }
        )

        // Destinations can be clicked, removed and dragged; a finished move is sent with the moved
        // uuid and the uuid it now sits next to.
        val addressList = viewWrapper.panelBinding.businessTripAddressList.initListView {
            BusinessTripDestinationsAdapterNew(
                { destination -> dispatch(BusinessTripCardView.Event.DestinationItemClick(destination)) },
                { uuid -> dispatch(BusinessTripCardView.Event.DestinationItemRemoveClick(uuid)) },
                { uuid, nextToUuid -> dispatch(BusinessTripCardView.Event.DestinationItemMoved(uuid, nextToUuid)) },
                { viewHolder -> destinationsTouchHelper?.startDrag(viewHolder) },
            ).apply {
                destinationsAdapter = this
                // Dragging uses the adapter's own itemTouchCallback on the same list. Moves are
                // reported as DestinationItemMoved.
                destinationsTouchHelper = ItemTouchHelper(getItemTouchCallback()).apply {
                    attachToRecyclerView(viewWrapper.panelBinding.businessTripAddressList)
                }
            }
        }
        addressList.addItemDecoration(
            Decoration().apply {
                setOffsets(BaseOffsetProvider(bottom = Offset.X3S.getDimenPx(context)))
                setPredicate(OffsetPredicate(0, 1))
            }
        )
        // The destinations list gets a larger L offset from the decoration gated by
        // LastItemPredicate, where participants get XS.
        addressList.addItemDecoration(
            Decoration().apply {
                When(LastItemPredicate())
                setOffsets(BaseOffsetProvider(bottom = Offset.L.getDimenPx(context)))
            }
        )

        // Expenses arrive grouped, and click and remove both pass the grouped item on as it is.
        viewWrapper.panelBinding.businessTripExpensesList.initListView {
            BusinessTripExpensesAdapterNew(
                { expense -> dispatch(BusinessTripCardView.Event.ExpenseGroupedItemClick(expense)) },
                { expense -> dispatch(BusinessTripCardView.Event.ExpenseGroupedItemRemoveClick(expense)) },
            ).also { expensesAdapter = it }
        }

        // One adapter serves three kinds of quick-add entry; its type decides the event.
        val quickAddExpenseList = viewWrapper.panelBinding.businessTripQuickAddExpenseList.initListView {
            BusinessTripQuickAddExpenseAdapter { plusItemUi ->
                preClickAction?.invoke()
                dispatch(
                    when (plusItemUi.type) {
                        // Participant quick-add has no payload, while the expense entry passes the
                        // whole item so the store knows which expense kind was picked.
                        BtPlusItemTypeUi.PARTICIPANT -> BusinessTripCardView.Event.QuickAddParticipantClick
                        // false matches the specify-address button below; only the begin-point
                        // button sends true.
                        BtPlusItemTypeUi.DESTINATION -> BusinessTripCardView.Event.QuickAddDestinationClick(false)
                        BtPlusItemTypeUi.EXPENSE -> BusinessTripCardView.Event.QuickAddExpenseItemClick(plusItemUi)
                    }
                )
            }.also { quickAddEntityAdapter = it }
        }
        // A divider in the theme's separator color and common separator size, drawn where
        // nextViewTypeIn(0) holds.
        quickAddExpenseList.addItemDecoration(
            Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        ThemeUtil.getThemeColorInt(context, DesignR.attr.separatorColor),
                        resources.getDimensionPixelSize(DesignR.dimen.common_separator_size)
                    )
                )
                When(nextViewTypeIn(0))
            }
        )

        // Inside this with block the receiver is the attachments button.
        with(viewWrapper.addAttachmentsButton) {
            setIcon(SabyIcon.Icon.tFAttach)
            setOnClickListener {
                preClickAction?.invoke()

                // rootView here is the button's own View.rootView, the top of its hierarchy, not
                // this class's rootView field; the dispatch still waits HIDE_KEYBOARD_DELAY.
                this@with.rootView.delayOnLifecycle(HIDE_KEYBOARD_DELAY) {
                    dispatch(BusinessTripCardView.Event.AddAttachmentButtonClick)
                }
            }
        }

        viewWrapper.addEntityButton.setIcon(SabyIcon.Icon.roundPlus)
        viewWrapper.addEntityButton.setOnClickListener {
            preClickAction?.invoke()

            // Unlike the attachments button, this uses the class's rootView field; the event
            // carries the button's view id.
            rootView.delayOnLifecycle(HIDE_KEYBOARD_DELAY) {
                dispatch(BusinessTripCardView.Event.AddEntityButtonClick(viewWrapper.addEntityButton.id))
            }
        }

        // Same event as the quick-add destination entry, with false.
        viewWrapper.panelBinding.businessTripCardSpecifyAddress.setOnClickListener {
            preClickAction?.invoke()

            dispatch(BusinessTripCardView.Event.QuickAddDestinationClick(false))
        }

        // true separates the begin point from an ordinary destination in the one
        // QuickAddDestinationClick event.
        viewWrapper.panelBinding.businessTripCardSpecifyBeginPoint.setOnClickListener {
            preClickAction?.invoke()

            dispatch(BusinessTripCardView.Event.QuickAddDestinationClick(true))
        }

        // No preClickAction here; the renderer's correctionReasonClickable flag decides whether
        // this view takes clicks.
        viewWrapper.panelBinding.businessTripCardCorrectionReason.setOnClickListener {
            dispatch(BusinessTripCardView.Event.CorrectionReasonClicked)
        }

        viewWrapper.panelBinding.businessTripCardTripPurposeContainer.setOnClickListener {
            preClickAction?.invoke()

            dispatch(BusinessTripCardView.Event.TripPurposeDocumentSummaryClick)
        }

        viewWrapper.panelBinding.businessTripCardResultContent.setOnClickListener {
            preClickAction?.invoke()

            dispatch(BusinessTripCardView.Event.ResultFieldClick)
        }

        // A single listener shared by the start and end date texts, so either one sends the same
        // event.
        val openPanelListener = View.OnClickListener {
            dispatch(BusinessTripCardView.Event.DateInMovablePanelClicked)
        }

        viewWrapper.panelBinding.businessTripPeriodBlock.startDate.setOnClickListener(openPanelListener)
        viewWrapper.panelBinding.businessTripPeriodBlock.endDate.setOnClickListener(openPanelListener)

        // combine emits once every flow has a value, which StateFlows always have, and again on
        // any later change; StateFlow skips equal values, so setting an unchanged flag does not
        // rebuild the toolbar.
        scope?.launch {
            combine(
                toolbarTitleFlow,
                revertButtonVisibility,
                iconMoreVisibility,
                applyButtonVisibility,
                toolbarProgressVisibility
            ) { title, revert, iconMore, apply, progress ->
                ToolbarParams(
                    title,
                    revert,
                    iconMore,
                    apply,
                    progress
                )
            }.collect { updateToolbar(it) }
        }
    }

    /**
     * Writes one date as "dd.MM.yy" plus a capitalized short weekday name, with only the weekday
     * colored and sized, or shows the placeholder text centered when the date is null.
     */
    @SuppressLint("DefaultLocale")
    private fun drawDate(
        textView: SbisTextView,
        localDate: LocalDate?,
        fallbackText: String,
        @ColorInt
        weekdayTextColor: Int
    ) {
        val period = SpannableStringBuilder()
        if (localDate != null) {
            // The trailing space inside the pattern separates the date from the weekday that
            // follows.
            period.append(localDate.toString("dd.MM.yy "))
            // The "E" pattern gives the short weekday name in the default locale, and capitalize
            // uses the default locale too, which is why DefaultLocale lint is suppressed.
            val text = localDate.toString("E").capitalize()
            period.append(text)
            // The span covers just the weekday: with a three-letter name it runs from length-3 to
            // length, so the date digits keep the view's style.
            period.setSpan(
                ForegroundColorSpan(weekdayTextColor),
                period.length - text.length,
                period.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The weekday is sized to the smaller of the scaled body size and the unscaled title2
            // size, so system font scaling cannot grow it past title2.
            period.setSpan(
                AbsoluteSizeSpan(
                    minOf(
                        resources.getDimensionPixelSize(DesignR.dimen.size_body1_scaleOn),
                        resources.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOff)
                    )
                ),
                period.length - text.length,
                period.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            period.append(fallbackText)
            period.setSpan(
                ThemeUtil.getThemeColorInt(context, DesignR.attr.placeholderColorInputText),
                0,
                period.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the placeholder branch centers the text.
            period.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                period.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The placeholder is drawn in the theme's input placeholder color.
            period.setSpan(
                ForegroundColorSpan(
                    ThemeUtil.getThemeColorInt(
                        context,
                        DesignR.attr.placeholderColorInputText
                    )
                ),
                0,
                period.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = SpannableString.valueOf(period)
    }

    /**
     * Builds a lazy lookup by id; the view is searched on first access and the result may be null.
     */
    private fun <VIEW_TYPE : View> viewInitializer(@IdRes id: Int): Lazy<VIEW_TYPE?> =
        lazy { rootView.findViewById<VIEW_TYPE>(id) }

    /**
     * Always returns true, so the host does not handle back itself; the store decides whether to
     * close.
     */
    override fun onBackPressed(): Boolean {
        dispatch(BusinessTripCardView.Event.NavigateBackClick)
        return true
    }

    /**
     * Not an override; the host screen must forward its results here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Request code of the correction creation screen
        if (requestCode == 32819 && resultCode == Activity.RESULT_OK) {
            dispatch(BusinessTripCardView.Event.CreateCorrectionSuccessful)
        }
    }

    /**
     * Serves two dialogs by tag; only the YES button sends an event, and every click, whatever the
     * tag or button, dismisses the container.
     */
    override fun onButtonClick(tag: String?, buttonId: String, container: SbisContainerImpl) {
        if (tag == "exittag") {
            if (buttonId == "YES") {
                dispatch(BusinessTripCardView.Event.CloseDialogClickYes)
            }
        } else if (tag == "event_delete_dialog_tag") {
            if (buttonId == "YES") {
                dispatch(BusinessTripCardView.Event.DeleteDialogClickYes)
            }
        }
        container.dismiss()
    }

    /**
     * Uses additionalFieldsItems from the last render to find the target; before the first
     * additionalFields render that list is empty.
     */
    override fun scrollToAdditionalField(event: AddFieldsScrollEvent) {
        viewWrapper.panelBinding.businessTripCardAdditionalFields.scrollToAddField(
            event = event,
            items = additionalFieldsItems,
        )
    }

    /**
     * Rebuilds the whole toolbar from one ToolbarParams snapshot, called from the combined flow
     * whenever any of the five inputs changes.
     */
    private fun updateToolbar(toolbarParams: ToolbarParams) {
        with(viewWrapper.toolbar) {
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(toolbarParams.title)
            )
            // this@BusinessTripCardViewImpl is written out because inside with(toolbar) a bare
            // rootView could resolve on the toolbar; the trip color is applied only when the theme
            // is not dark.
            if (!ThemeUtil.getThemeBoolean(this@BusinessTripCardViewImpl.rootView.context, DesignR.attr.isDark)) {
                setBackgroundColor(SbisColor.Int(toolbarColor))
            }
            smallTitleMaxLines = TITLE_MAX_LINES
            showBackButton = true
            // The back button goes through onBackPressed, so it sends the same NavigateBackClick
            // as the system back press.
            backBtn?.setOnClickListener { onBackPressed() }
            // On tablets the back button shows the multiplication icon instead.
            if (DeviceConfigurationUtils.isTablet(context)) {
                backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
            }
            syncState = if (toolbarParams.toolbarProgressVisibility) SbisTopNavigationSyncState.Running else SbisTopNavigationSyncState.NotRunning
            // Right actions are rebuilt from scratch, a new round button included, each time; they
            // are added in the order apply, settings, undo.
            rightActions = mutableListOf<SbisTopNavigationActionItem>().apply {
                if (toolbarParams.applyButtonVisibility) {
                    this += SbisTopNavigationActionItem.Button(
                        SbisRoundButton(rootView.context).apply {
                            setIcon(SabyIcon.Icon.yes)
                            size = SbisRoundButtonSize.S
                            style = successButtonStyle
                            setOnClickListener { dispatch(BusinessTripCardView.Event.SaveButtonClick) }
                        }
                    )
                }

                if (toolbarParams.iconMoreVisibility) {
                    this += SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.settingsNew
                        ) {
                            // The toolbar id is sent along with the menu event.
                            dispatch(BusinessTripCardView.Event.MenuButtonClick(R.id.business_trip_card_toolbar))
                        }
                    )
                }

                if (toolbarParams.revertButtonVisibility) {
                    this += SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.undo2
                        ) {
                            dispatch(BusinessTripCardView.Event.RevertPeriodCorrectionClicked)
                        }
                    )
                }
            }
        }
    }

    /**
     * Resume and pause come from the host and are passed to the store as events.
     */
    override fun onResume() {
        dispatch(BusinessTripCardView.Event.OnResume)
    }

    override fun onPause() {
        dispatch(BusinessTripCardView.Event.OnPause)
    }

    /**
     * A menu item picked from a correction-regulation menu is passed through unchanged.
     */
    override fun onClick(item: BaseMenuItem) {
        dispatch(BusinessTripCardView.Event.CorrectionRegulationSelected(item))
    }

    /**
     * Both arguments are nullable and are forwarded as they are.
     */
    override fun predefinedPurposeSelected(predefinedPurposeId: Long?, purpose: String?) {
        dispatch(
            BusinessTripCardView.Event.PredefinedPurposeSelected(
                predefinedPurposeId,
                purpose
            )
        )
    }

    /**
     * MVIKotlin's diff calls each setter on the first render and after that only when its getter
     * returns a value not equal to the previous one, so every block below must fully set its view
     * from that one field.
     */
    override val renderer: ViewRenderer<BusinessTripCardView.Model> = diff<BusinessTripCardView.Model> {
        diff(get = BusinessTripCardView.Model::isCancelled, set = {
            viewWrapper.panelBinding.businessTripCardCancelled.isVisible = it
        })
        // Besides the toolbar spinner, a progress-time zone is shown and hidden with the same
        // flag.
        diff(get = BusinessTripCardView.Model::toolbarProgressVisible, set = { isVisible ->
            scope?.launch { toolbarProgressVisibility.emit(isVisible) }
            viewWrapper.nonClickableZone.isVisible = isVisible
        })
        diff(get = BusinessTripCardView.Model::applyButtonVisible, set = { isVisible ->
            scope?.launch { applyButtonVisibility.emit(isVisible) }
        })
        diff(get = BusinessTripCardView.Model::iconMoreVisible, set = { isVisible ->
            scope?.launch { iconMoreVisibility.emit(isVisible) }
        })
        diff(get = BusinessTripCardView.Model::isLoading, set = {
            viewWrapper.progressBar.isVisible = it
        })
        // The stub case is set to NO_PERMISSIONS on every change, hidden or not, so no other stub
        // case is ever shown.
        diff(get = BusinessTripCardView.Model::isShowStubView, set = {
            viewWrapper.stubView.isVisible = it
            viewWrapper.stubView.setCase(StubViewCase.NO_PERMISSIONS)
        })
        // A null or empty error hides the error layout; the text is still written.
        diff(
            get = BusinessTripCardView.Model::creationSyncError,
            set = { error ->
                viewWrapper.panelBinding.businessTripSyncErrorLayout.root.isVisible =
                    !error.isNullOrEmpty()
                viewWrapper.panelBinding.businessTripSyncErrorLayout.businessTripCreationSyncErrorText.text = error
            }
        )
        // A null title is ignored and the last title stays in the toolbar.
        diff(
            get = BusinessTripCardView.Model::title,
            set = { title ->
                scope?.launch { title?.let { toolbarTitleFlow.emit(it) } }
            }
        )
        // The adapters are fed by different calls: submitList, setItems, setData and the entities
        // property below.
        diff(get = BusinessTripCardView.Model::participants, set = {
            participantsAdapter.submitList(it)
        })
        diff(get = BusinessTripCardView.Model::destinationsGrouped, set = {
            destinationsAdapter.setItems(it)
        })
        diff(get = BusinessTripCardView.Model::expenseGrouped, set = { expenseGrouped ->
            expensesAdapter.setData(expenseGrouped)
        })
        diff(
            get = BusinessTripCardView.Model::correctionReason,
            set = { correctionReason ->
                viewWrapper.panelBinding.businessTripCardCorrectionReason.isVisible =
                    !correctionReason.isNullOrEmpty()
                viewWrapper.panelBinding.businessTripCardCorrectionReason.text = correctionReason
            }
        )

        diff(get = BusinessTripCardView.Model::correctionReasonClickable, set = {
            viewWrapper.panelBinding.businessTripCardCorrectionReason.isClickable = it
        })
        diff(get = BusinessTripCardView.Model::tripPurposeDocumentSummaryVisible, set = {
            viewWrapper.panelBinding.businessTripCardTripPurposeContainer.isVisible = it
        })
        diff(get = BusinessTripCardView.Model::tripPurposeDocumentSummaryClickable, set = {
            viewWrapper.panelBinding.businessTripCardTripPurposeContainer.isClickable = it
        })
        // A blank or null purpose shows the description hint in link color; any other text is
        // shown in the default color.
        diff(get = BusinessTripCardView.Model::tripPurposeDocumentSummaryText, set = {
            val stubText =
                context.getString(CalendarDesignR.string.calendar_design_business_trip_description_hint)
            if (it.isNullOrBlank()) {
                viewWrapper.panelBinding.businessTripCardTripPurposeText.text = stubText
                viewWrapper.panelBinding.businessTripCardTripPurposeText.setTextColor(
                    TextColor.LINK.getValue(
                        context
                    )
                )
            } else {
                viewWrapper.panelBinding.businessTripCardTripPurposeText.text = it
                viewWrapper.panelBinding.businessTripCardTripPurposeText.setTextColor(
                    TextColor.DEFAULT.getValue(context)
                )
            }
        })
        diff(get = BusinessTripCardView.Model::addDestinationButtonVisible, set = {
            viewWrapper.panelBinding.businessTripCardSpecifyAddress.isVisible = it
        })
        diff(get = BusinessTripCardView.Model::addBeginPointButtonVisible, set = {
            viewWrapper.panelBinding.businessTripCardSpecifyBeginPoint.isVisible = it
        })
        diff(get = BusinessTripCardView.Model::addEntityButtonVisible, set = {
            viewWrapper.addEntityButton.isVisible = it
        })
        // Only the picker is disabled; the start and end date texts keep their click listener and
        // still send DateInMovablePanelClicked.
        diff(get = BusinessTripCardView.Model::areDatesEditable, set = {
            viewWrapper.monthPicker.isEnabled = it
        })
        diff(get = BusinessTripCardView.Model::quickAddExpenseItems, set = { items ->
            quickAddEntityAdapter.entities = items
        })
        diff(get = BusinessTripCardView.Model::quickAddExpenseListVisible, set = {
            viewWrapper.panelBinding.businessTripQuickAddExpenseList.isVisible = it
        })
        diff(get = BusinessTripCardView.Model::expensesSumRootVisible, set = {
            viewWrapper.panelBinding.businessTripExpensesSumRoot.isVisible = it
        })
        // Zero or negative sums clear the text; positive sums are formatted with a large
        // default-colored part and a smaller read-only-colored part.
        diff(get = BusinessTripCardView.Model::expensesSumValue, set = {
            viewWrapper.panelBinding.businessTripExpensesSum.text =
                if (it > .0) unitFormatter.formatMoneyWithColors(
                    it, TextColor.DEFAULT.getValue(context),
                    FontSize.X4L.getScaleOffDimenPx(context),
                    TextColor.READ_ONLY.getValue(context),
                    FontSize.M.getScaleOffDimenPx(context),
                )
                else null
        })
        // Assumes the content root's layout params are MarginLayoutParams; reassigning them makes
        // the new bottom margin take effect.
        diff(get = BusinessTripCardView.Model::panelBottomPadding, set = {
            viewWrapper.panelBinding.businessTripMovablePanelContentRoot.run {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = it
                this.layoutParams = params
            }
        })
        diff(get = BusinessTripCardView.Model::addAttachmentButtonVisible, set = {
            viewWrapper.addAttachmentsButton.isVisible = it
        })
        // Each end is a date with a planned flag; planned ends draw their weekday in primary
        // color, others in unaccented color.
        diff(get = BusinessTripCardView.Model::businessTripDates, set = {
            val (start, end) = it
            val (startDate, startIsPlanned) = start
            val (endDate, endIsPlanned) = end
            with(viewWrapper.monthPicker) {
                // The picker's selection is set from the model, so it follows the store even after
                // a picker click.
                setSelectedDates(startDate to endDate)
            }
            drawDate(
                textView = viewWrapper.panelBinding.businessTripPeriodBlock.startDate,
                localDate = startDate,
                fallbackText = context.getString(CalendarDesignR.string.calendar_design_time_selection_start),
                weekdayTextColor = if (startIsPlanned) StyleColor.PRIMARY.getTextColor(context) else StyleColor.UNACCENTED.getTextColor(
                    context
                )
            )
            drawDate(
                textView = viewWrapper.panelBinding.businessTripPeriodBlock.endDate,
                localDate = endDate, fallbackText = context.getString(CalendarDesignR.string.calendar_design_time_selection_end),
                weekdayTextColor = if (endIsPlanned) StyleColor.PRIMARY.getTextColor(context) else StyleColor.UNACCENTED.getTextColor(
                    context
                )
            )
            val duration = when {
                // The span counts both ends: three days apart gives 3 + 1 = 4, the same day gives
                // 1, a missing end counts as one day, and no start gives 0.
                startDate == null -> 0
                else ->
                    Period(startDate, endDate ?: startDate, PeriodType.days()).days + 1
            }
            viewWrapper.panelBinding.businessTripPeriodBlock.durationText.text =
                if (duration > 1) formatDuration(
                    context,
                    duration,
                    FontSize.X2L.getScaleOffDimenPx(context)
                ) else ""
            val isSingleDay = endDate != null && duration <= 1
            viewWrapper.panelBinding.businessTripPeriodBlock.endDate.isVisible = !isSingleDay
            viewWrapper.panelBinding.businessTripPeriodBlock.delimiter.isVisible = !isSingleDay
        })
        // The items are cached before rendering so that a scroll request matches what is on
        // screen.
        diff(get = BusinessTripCardView.Model::additionalFields, set = { additionalFields ->
            additionalFieldsItems = additionalFields
            viewWrapper.panelBinding.businessTripCardAdditionalFields.setListData(
                Sections(
                    listOf(
                        Section(
                            items = additionalFields,
                            options = Options(hasDividers = false)
                        )
                    )
                )
            )
        })
        diff(get = BusinessTripCardView.Model::linkedDocs, set = {
            viewWrapper.panelBinding.businessTripCardLinkedDocuments.setListData(
                Sections(
                    listOf(
                        Section(
                            items = it,
                            options = Options(hasDividers = false)
                        )
                    )
                )
            )
        })
        // A null month is skipped, so monthSubject keeps its last month.
        diff(get = BusinessTripCardView.Model::month, set = { month ->
            month?.let { monthSubject.onNext(it) }
        })
        diff(get = BusinessTripCardView.Model::monthColoringData, set = {
            monthColoringData.onNext(it)
        })
        // Rendered only when both the tasks feature and a lifecycle scope exist; otherwise the
        // list keeps its old contents.
        diff(get = BusinessTripCardView.Model::attachedDocs, set = { documents ->
            calendarTasksFeature?.let { tasksFeature ->
                scope?.let { scope ->
                    viewWrapper.panelBinding.businessTripCardAttachedDocs.setListData(
                        Sections(
                            listOf(
                                Section(
                                    items = documents.map {
                                        // Each render builds a new holder for every document, and
                                        // clicks send the document id.
                                        TaskItemViewHolder(
                                            item = it,
                                            calendarTasksFeature = tasksFeature,
                                            context = context,
                                            onTaskClick = { documentId ->
                                                dispatch(BusinessTripCardView.Event.AttachedDocClicked(documentId))
                                            },
                                            lifecycleScope = scope
                                        )
                                    }
                                )
                            )
                        )
                    )
                }
            }
        })
        diff(get = BusinessTripCardView.Model::revertButtonVisible, set = { isVisible ->
            scope?.launch { revertButtonVisibility.emit(isVisible) }
        })
        // Uses the panel binding's lifecycle owner rather than scope; with no owner the lock
        // change is not emitted.
        diff(get = BusinessTripCardView.Model::isSwipeBackLocked, set = { isLock ->
            viewWrapper.panelBinding.root.findViewTreeLifecycleOwner()?.run {
                lifecycleScope.launch { swipeBackLockFlow.emit(isLock) }
            }
        })
        // Clickability follows visibility, so a hidden result field cannot take clicks.
        diff(get = BusinessTripCardView.Model::isResultFieldVisible, set = { isResultFieldVisible ->
            viewWrapper.panelBinding.businessTripCardResultContent.isVisible =
                isResultFieldVisible
            viewWrapper.panelBinding.businessTripCardResultContent.isClickable =
                isResultFieldVisible
        })
        // A filled result reads "title: text"; a blank one shows the not-summarized message in the
        // placeholder color.
        diff(get = BusinessTripCardView.Model::resultFieldText, set = { text ->
            viewWrapper.panelBinding.businessTripCardResultSummary.text =
                SpannableStringBuilder().apply {
                    if (!text.isNullOrBlank()) {
                        val title =
                            context.getString(R.string.business_trip_results_title)
                        append(title)
                        append(": $text")
                        // The bold span covers the title and the colon, title.length + 1
                        // characters: a five-letter title gives the range 0 to 6.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        append(context.getString(R.string.business_trip_participant_results_not_summarized))
                    }
                }
            viewWrapper.panelBinding.businessTripCardResultSummary.setTextColor(
                if (!text.isNullOrBlank()) {
                    TextColor.DEFAULT.getValue(context)
                } else {
                    ThemeUtil.getThemeColorInt(
                        context,
                        DesignR.attr.placeholderColorInputText
                    )
                }
            )
        })
    }

    fun onDestroyView() {
    }

    /**
     * The expense picked in the selection list is passed to the store as it is.
     */
    override fun expenseSelected(expense: ExpenseItemDto) {
        dispatch(BusinessTripCardView.Event.ExpenseSelectedFromList(expense))
    }

    /**
     * One snapshot of the toolbar inputs, built by the combine in init and read by updateToolbar.
     */
    data class ToolbarParams(
        val title: String,
        val revertButtonVisibility: Boolean,
        val iconMoreVisibility: Boolean,
        val applyButtonVisibility: Boolean,
        val toolbarProgressVisibility: Boolean
    )
}
