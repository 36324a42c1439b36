/*
 * Renders the vacation card screen as an MVI view and turns user actions into events. Each model
 * passed to render first runs the diff renderer, which sets the toolbar title and readyToClose. It
 * then updates the save button and rebuilds the whole list as sections through the screen factory.
 * The last built sections are kept so that scrollToItem can find an item's flat position. The
 * constructor creates the toolbar and a global-layout listener that hides the palm image, and that
 * listener is removed when the lifecycle owner is destroyed.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import ru.gardetra.sbis.design.theme.res.SbisDimen
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationFragmentBinding
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.addTo
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber
import java.util.UUID

/**
 * Реализация View отпуска/окончания отпуска.
 * Для сборки сложных экранов с помощью SbisList.
 *
 * @property binding Связзвание для отпуска.
 * @property lifecycleOwner Владелец жизненного цикла.
 * @property isTablet Признак планшета.
 */
internal class VacationCardViewImpl(
    val binding: CalendarVacationFragmentBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val isTablet: Boolean
) : VacationCardView, BaseMviView<VacationCardView.Model, VacationCardView.Event>() {

    /**
     * Captured once from the owner, so the scroll search launched in scrollToItem is cancelled
     * together with the owner's lifecycle.
     */
    private val lifecycleScope = lifecycleOwner.lifecycleScope
    /**
     * Готова к закрытию.
     */
    override var readyToClose: Boolean = true

    /**
     * Created in initToolbar, which runs from init before any render, so render reaches it through
     * safe calls only as a formality.
     */
    private var applyButton: SbisRoundButton? = null
    /**
     * Kept in a field so that the observer can unregister itself when it receives ON_DESTROY.
     */
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Reassigned on every createSections call and set to null whenever the model hides
     * attachments.
     */
    private var attachmentsSection: Section? = null

    /**
     * Reusable buffers for the global-layout callback, so no Rect is allocated on each layout
     * pass.
     */
    private val palmRect = Rect()
    private val listRect = Rect()

    /**
     * Makes sure the mini calendar's setup runs at most once, even though render is called many
     * times.
     */
    private var isTabletCalendarInit = false

    /**
     * Holds the sections last given to the list, and scrollToItem searches them. It stays null
     * until the first render, and until then a scroll request does nothing.
     */
    private var lastListData: Sections? = null
    /**
     * The pending scroll search. A new request cancels the previous one, so at most one search
     * runs at a time.
     */
    private var job: Job? = null

    /**
     * Builds the list items. Each callback turns an interaction into a dispatched Event, and click
     * callbacks get the clicked view as it, which is wrapped in locators so the popup opens
     * against that view.
     */
    private val factory = VacationCardScreenFactory(
        lifecycleOwner = lifecycleOwner,
        resourceProvider = CalendarEventCardsComponentProvider
            .get()
            .resourceProvider,
        isTablet = isTablet,
        onOrganizationClick = {
            dispatch(
                VacationCardView.Event.OrganizationClicked(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        // Places the popup below the clicked view and centres it horizontally.
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply {
                        setAnchorView(it)
                    }
                )
            )
        },
        onPositionClick = {
            dispatch(
                VacationCardView.Event.PositionClicked(
                    verticalLocator = AnchorVerticalLocator(
                        VerticalAlignment.BOTTOM,
                        offset = SbisDimen.Res(R.dimen.default_padding_bottom)
                    ).apply {
                        // Unlike the other popups, the position popup is also shifted down by
                        // default_padding_bottom.
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply {
                        setAnchorView(it)
                    }
                )
            )
        },
        onPeriodChange = { period ->
            dispatch(
                VacationCardView.Event.PeriodChanged(
                    start = period.start,
                    end = period.end
                )
            )
        },
        onDaysChange = { days ->
            dispatch(
                VacationCardView.Event.DaysChanged(
                    daysCount = days
                )
            )
        },
        onCommentChange = { comment ->
            dispatch(
                VacationCardView.Event.CommentChanged(
                    comment = comment.orEmpty()
                )
            )
        },
        onStateCalendarChange = { value ->
            dispatch(
                VacationCardView.Event.StateCalendarChanged(
                    stateCalendarChanged = value
                )
            )
        },
        onArrowClick = {
            dispatch(VacationCardView.Event.AnnualArrowClicked)
        },
        onAnnualDaysTypeClick = {
            dispatch(
                VacationCardView.Event.AnnualDaysTypeClicked(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply {
                        setAnchorView(it)
                    }
                )
            )
        },
        onAnnualDaysPeriodClick = {
            dispatch(VacationCardView.Event.AnnualDaysPeriodClicked)
        },
        onRecallReasonClick = {
            dispatch(
                VacationCardView.Event.RecallReasonClicked(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply {
                        setAnchorView(it)
                    }
                )
            )
        },
        onRecallReasonCommentChange = { comment ->
            dispatch(
                VacationCardView.Event.RecallReasonCommentChanged(
                    comment = comment.orEmpty()
                )
            )
        },
        onAnotherParentChange = { comment ->
            dispatch(
                VacationCardView.Event.AnotherParentChanged(
                    anotherParent = comment.orEmpty()
                )
            )
        },
        onDateClickAction = {
            dispatch(VacationCardView.Event.DateClicked)
        },
        onAddAttachmentClick = {
            dispatch(VacationCardView.Event.AddAttachmentsClicked)
        },
        onPlanFactClick = {
            dispatch(
                VacationCardView.Event.PlanFactClicked(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        // Plan/fact and extra-days popups are left-aligned to the anchor rather
                        // than centred.
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply {
                        setAnchorView(it)
                    }
                )
            )
        },
        onDetailClick = {
            dispatch(VacationCardView.Event.DetailClicked)
        },
        onExtDaysClick = {
            dispatch(
                VacationCardView.Event.ExtDaysClicked(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        setAnchorView(it)
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply {
                        setAnchorView(it)
                    }
                )
            )
        }
    )

    /**
     * The toolbar and its save button must exist before the first render, because render only
     * updates applyButton and does not create it.
     */
    init {
        initToolbar()
        initPalmVisibility(lifecycleOwner)

        // Disables item animations, since the whole list data is replaced on every render.
        binding.sbisList.itemAnimator = null
    }

    /**
     * Returns the height left for the main card, or null before the root has been laid out (height
     * 0). Example: root 1000 px, toolbar 120 px with margins 10 and 6, x3s 4 px gives 1000 - 136 -
     * 8 = 856.
     */
    private fun calculateHeight(model: VacationCardView.Model): Int? {
        if (binding.root.height <= 0) return null
        val topNavButton = binding.calendarVacationToolbar
        val topNavHeight = topNavButton.height + topNavButton.layoutParams.let {
            (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        } + topNavButton.layoutParams.let {
            (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }
        // x3s is subtracted twice, and it is the same offset the main card section uses for its
        // top and bottom inset.
        val x3s = Offset.X3S.getDimenPx(binding.root.context)
        val height = binding.root.height - topNavHeight - x3s * 2
        Timber.d("Calculated height: $height, rootHeight: ${binding.root.height}, toolbarHeight: $topNavHeight, x3s: $x3s")
        return height
    }
    /**
     * Sections are added in this order: optional detail, main card, intersection, attachments,
     * days. This order sets the flat positions that scrollToItem computes, so reordering the adds
     * changes where scrolling lands.
     */
    private fun createSections(model: VacationCardView.Model): Sections {
        val x2s = Offset.X2S.getDimenPx(binding.root.context)
        val x3s = Offset.X3S.getDimenPx(binding.root.context)
        val height = calculateHeight(model)
        val sections = mutableListOf<Section>()
        factory.createDetail(model)?.let { item ->
            vacationLog("ViewFactory: createdDetail remainingDays = ${model.remainingDays}")
            // The detail section appears only when the factory returns a detail item for this
            // model.
            Section(listOf(item), Options()).addTo(sections)
        }
        // The main card is always present, and the factory's card items are followed by the
        // model's additionalFields. height may be null on renders before layout.
        sections.add(
            Section(
                factory.createCard(model, height) + model.additionalFields,
                Options(cardOption = SingleCard(Rect(x2s, x3s, x2s, x3s)))
            )
        )
        // Also stored in attachmentsSection, which is null when attachments are hidden.
        attachmentsSection = if (model.isAttachmentsVisible) {
            Section(factory.createAttachments(model.hasAttachments, model.canBindAttachments), Options())
        } else {
            null
        }
        // Only ANNUAL vacations get the intersection and days sections. The intersection card is
        // inset only on its left side.
        val intersectionSection = if (model.typeInfo.type == VacationType.ANNUAL) {
            Section(
                factory.createIntersection(model),
                Options(cardOption = SingleCard(Rect(x3s, 0, 0, 0)))
            )
        } else {
            null
        }
        val daysSection = if (model.typeInfo.type == VacationType.ANNUAL) {
            Section(factory.createVacations(model), Options())
        } else {
            null
        }
        // The add order here differs from the order the values are built in: attachments go
        // between intersection and days.
        intersectionSection?.let { sections.add(it) }
        attachmentsSection?.let { sections.add(it) }
        daysSection?.let { sections.add(it) }
        return Sections(sections)
    }


    /**
     * On every global layout, both views' on-screen rectangles are refreshed and compared.
     * Rect.intersect overwrites listRect with the overlap and returns true when they overlap, and
     * listRect is fetched again on the next pass. On overlap the palm becomes invisible but keeps
     * its layout space.
     */
    private fun initPalmVisibility(lifecycleOwner: LifecycleOwner) {
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.calendarVacationImagePalm.getGlobalVisibleRect(palmRect)
            binding.sbisList.getGlobalVisibleRect(listRect)
            binding.calendarVacationImagePalm.isInvisible = listRect.intersect(palmRect)
        }

        // On ON_DESTROY it removes the layout listener and then itself, and clears the field so
        // this cleanup runs once.
        lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                lifecycleObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
                lifecycleObserver = null
            }
        }.also {
            lifecycleOwner.lifecycle.addObserver(it)
        }

        // Registered after the lifecycle observer, so the destroy cleanup is already in place to
        // remove it.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Инициализация виджета "Мини-календарь"
     */
    private fun initTabletCalendar(lifecycleOwner: LifecycleOwner, personUuid: UUID, startDate: LocalDate) {
        // miniCalendar is nullable on the binding, so when it is null the whole setup is skipped.
        binding.miniCalendar?.apply {
            // Selectable range runs from ten years before to ten years after today, and the
            // calendar opens at startDate.
            setup(
                lifecycleOwner, personUuid,
                LocalDate().minusYears(10), LocalDate().plusYears(10),
                startDate
            )
            // A date range picked in the mini calendar is sent as the same PeriodChanged event the
            // list's period field produces.
            onSelectedDates = { pair ->
                dispatch(
                    VacationCardView.Event.PeriodChanged(pair.first, pair.second)
                )
            }
        }
    }

    private fun initToolbar() {
        binding.calendarVacationToolbar.apply {
            showBackButton = true
            // Back and save only dispatch events, and navigation and saving are left to whoever
            // consumes them.
            setBackClickListener {
                dispatch(
                    VacationCardView.Event.BackClicked
                )
            }
            // The round confirm button is the toolbar's only right action, and render later drives
            // its state and visibility.
            applyButton = SbisRoundButton(rootView.context).apply {
                icon = SbisButtonTextIcon(SabyIcon.Icon.yes, SbisButtonIconSize.X2L)
                size = SbisRoundButtonSize.S
                style = successButtonStyle
                setOnClickListener {
                    dispatch(
                        VacationCardView.Event.SaveClicked
                    )
                }
                // Right padding is XL plus half of X3S using integer division. Example: XL 24 px
                // and X3S 5 px give 24 + 2 = 26.
                setPadding(
                    0, 0, Offset.XL.getDimenPx(this.context) + Offset.X3S.getDimenPx(this.context) / 2, 0
                )
            }
            rightActions = listOf(
                SbisTopNavigationActionItem.Button(applyButton!!)
            )
            // A transparent toolbar lets the content behind it show through, and the title may
            // wrap onto two lines.
            setTransparent(true)
            smallTitleMaxLines = 2
        }
    }

    /**
     * Stores the viewer in the factory, which keeps it as its viewer property.
     */
    override fun init(viewer: AttachmentCardListViewer) {
        factory.viewer = viewer
    }

    /**
     * Finds the item's flat position by adding up the sizes of the sections before the one
     * containing it. Example: section sizes 1, 5, 3 and the item at index 2 of the third section
     * give 1 + 5 + 2 = 8.
     */
    override fun scrollToItem(itemToScroll: Item<out Any, out RecyclerView.ViewHolder>) {
        job?.cancel()
        val sections = lastListData ?: return
        // The search runs on the IO dispatcher and switches to the main thread only to scroll. The
        // item is matched by equals, and if it is not found nothing scrolls.
        job = lifecycleScope.launch(Dispatchers.IO) {
            var itemPosition = -1
            var totalDeep = 0
            for (section in sections.data) {
                val position = section.items.indexOfFirst { it == itemToScroll }
                if (position != -1) {
                    itemPosition = position + totalDeep
                    break
                } else {
                    totalDeep += section.items.size
                }
            }

            if (itemPosition == -1) return@launch
            withContext(Dispatchers.Main.immediate) {
                binding.sbisList.smoothScrollToPosition(itemPosition)
            }
        }
    }

    /**
     * Jumps to the top immediately, without the smooth animation used by scrollToItem.
     */
    override fun scrollToTop() {
        binding.sbisList.scrollToPosition(0)
    }

    /**
     * Each inner diff calls its set block only when the selected field differs from the previous
     * model, or on the first render.
     */
    public override val renderer: ViewRenderer<VacationCardView.Model> = diff {
        // Renderer для типа заявки отпуска.
        diff(get = VacationCardView.Model::typeInfo, set = { typeInfo -> // Отрисовываем только при изменении значения
            val name = when (typeInfo.type) {
                // Whichever branch runs, the trailing replaceFirstChar uppercases the first
                // character, so "annual leave" is shown as "Annual leave".
                VacationType.COLL_AGREEMENT_PAID,
                VacationType.COLL_AGREEMENT_NOT_PAID,
                VacationType.CHNPP,
                VacationType.UNKNOWN -> typeInfo.name
                else -> typeInfo.name.replaceFirstChar { it.lowercaseChar() }
            }.replaceFirstChar { it.uppercase() }
            binding.calendarVacationToolbar.content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(name)
            )
        })
        // Mirrors the model flag into the public property, which keeps its initial true until the
        // first model arrives.
        diff(get = VacationCardView.Model::readyToClose, set = { readyToClose -> // Отрисовываем только при изменении значения
            this@VacationCardViewImpl.readyToClose = readyToClose
        })
    }

    /**
     * super.render runs the diff renderer first, so the title and readyToClose are updated before
     * the list is rebuilt.
     */
    override fun render(model: VacationCardView.Model) {
        super.render(model)
        val toolbar = binding.calendarVacationToolbar

        // PROGRESS shows a spinner on the save button, and any other BtnDone value leaves it
        // enabled.
        applyButton?.state = if (model.isLoading == VacationCardView.Model.BtnDone.PROGRESS) {
            SbisButtonState.IN_PROGRESS
        } else {
            SbisButtonState.ENABLED
        }
        // The button is shown only in READY or PROGRESS and only when readyToApply is true, and
        // every other case hides it.
        applyButton?.isVisible =
            (model.isLoading == VacationCardView.Model.BtnDone.READY || model.isLoading == VacationCardView.Model.BtnDone.PROGRESS) &&
                    model.readyToApply

        // The list is rebuilt from scratch on every render, and the result is cached for
        // scrollToItem.
        val sections = createSections(model)
        this.lastListData = sections
        binding.sbisList.setListData(
            sections
        )

        binding.sbisList.setBackgroundColor(Color.TRANSPARENT)
        // paList follows svchInfoVisible on every render.
        binding.paList.isVisible = model.svchInfoVisible

        // Setup needs a non-null personUuid and a Vacation period. showDate is used only at that
        // first setup, so later changes to showDate do not move the start date.
        model.personUuid?.let {
            if (model.period is Period.Vacation) {
                if (!isTabletCalendarInit) {
                    initTabletCalendar(lifecycleOwner, it, model.showDate)
                    isTabletCalendarInit = true
                }
            }
        }

        // The right part is shown for Vacation and hidden for Compensation. The selection is
        // applied again on each render, and the calendar scrolls only when there is a start date.
        when (model.period) {
            is Period.Vacation -> {
                binding.rightPart?.isVisible = true

                binding.miniCalendar?.selectDates(model.period.dateStart, model.period.dateEnd)

                if (model.period.dateStart != null) {
                    binding.miniCalendar?.scrollToDate(model.period.dateStart)
                }
            }
            is Period.Compensation -> {
                binding.rightPart?.isVisible = false
            }
        }
    }
}
