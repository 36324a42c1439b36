/*
 * Drives the single-employee vacation schedule screen as an MVIKotlin view: it inflates its panel
 * layout into the fragment's movable panel, turns clicks, adapter callbacks, picker selections and
 * dialog answers into Events via dispatch, and applies each Model through a diff renderer. Toolbar
 * content and right-hand buttons are not set directly; render and the diff blocks push values into
 * state flows, and combined collectors rebuild the toolbar from them. Comment text and
 * compensation days are buffered in state flows, dispatched after one second without change, and
 * also flushed by sendCommentIfNeed before add and save. The init block must bind the panel first,
 * because every later step and the coroutine scope read bindingPanel.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleRedesignPanelBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ScheduleVacationSingleFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.ScheduleVacationSingleRedesignAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleCalendarHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarContentParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ToolbarRightItemsParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView.Event
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView.Model
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * Реализация [ScheduleVacationSingleView].
 *
 * @param fragment фрагмент.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleVacationSingleViewImpl(private val fragment: ScheduleVacationSingleFragment) :
    BaseMviView<ScheduleVacationSingleView.Model, ScheduleVacationSingleView.Event>(),
    ScheduleVacationSingleView {

    /**
     * Вью Panel.
     */
    private lateinit var bindingPanel: ScheduleVacationSingleRedesignPanelBinding

    /**
     * Наблюдатель для [adapter].
     */
    private var observer: RecyclerView.AdapterDataObserver? = null

    /**
     * Callback, управляющий событиями с кнопки back.
     */
    override val onBackPressedCallback: OnBackPressedCallback by lazy {
        // Created disabled, so system back is not intercepted until the renderer's handleBack diff
        // enables it; while enabled, every back press becomes Event.Back.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                dispatch(Event.Back)
            }
        }
    }

    //region Коллбеки для адаптера

    /**
     * ActionHandler для коллбеков вызываемых из view адаптера.
     */
    internal inner class ActionHandlerImpl : ActionHandler {
        /**
         * Only clears focus; the uuid is ignored and no event is dispatched.
         */
        override fun click(uuid: UUID) {
            clearFocus()
        }

        /**
         * Focus is kept here, unlike most callbacks below, which clear it before dispatching.
         */
        override fun showPositions(chainId: Long?) {
            dispatch(Event.VacationPosition(chainId))
        }

        override fun openCalendar(value: Boolean, uuid: UUID) {
            clearFocus()
            dispatch(Event.OpenCalendar(value, uuid))
        }

        override fun focus() {
            dispatch(Event.FocusComment)
        }

        /**
         * Forwarded only when a start date exists; a null end date is passed through as is.
         */
        override fun selectDates(startDate: LocalDate?, endDate: LocalDate?) {
            clearFocus()
            startDate?.let {
                dispatch(Event.DateSelected(startDate, endDate))
            }
        }

        /**
         * Not dispatched at once: tryEmit on a MutableStateFlow always succeeds and just replaces
         * the value, and the debounced collector in init sends Event.Comment once typing stops for
         * a second.
         */
        override fun comment(uuid: UUID, comment: String) {
            commentFlow.tryEmit(uuid to comment)
        }

        /**
         * Stored as id-to-days; the debounced collector then calls sendCommentIfNeed, which
         * dispatches the latest days together with any pending comment.
         */
        override fun daysCompensation(days: Int, id: Long) {
            daysCompensationFlow.tryEmit(id to days)
        }

        override fun delete(workId: Long, chainId: Long?, date: Date?) {
            clearFocus()
            dispatch(Event.DeleteVacation(workId, chainId, date))
        }

        /**
         * Reports whether the date-editing block in a list item is shown; focus is left unchanged.
         */
        override fun onVisibleBlockEditDate(isVisible: Boolean) {
            dispatch(Event.VisibleBlockEditDate(isVisible))
        }

        override fun clickDeviation(chainId: Long?) {
            clearFocus()
            dispatch(Event.ShowDeviation(chainId))
        }

        override fun clickCompensation(id: Long) {
            clearFocus()
            dispatch(Event.ClickCompensation(id))
        }

        override fun clickCategoryCompensation(id: Long) {
            clearFocus()
            dispatch(Event.ShowCompensation(id))
        }

        /**
         * Clears focus first so an open keyboard does not stay over the list that is about to
         * change.
         */
        override fun deleteCompensation(id: Long) {
            clearFocus()
            dispatch(Event.DeleteCompensation(id))
        }

        override fun clickDetailPosition(chainId: Long) {
            clearFocus()
            dispatch(Event.DetailVacations(chainId))
        }

        override fun onExtDaysClick(uuid: UUID) {
            clearFocus()
            dispatch(Event.ExtDaysClick(uuid))
        }
    }
    //endregion

    //region Коллбеки для Фрагмента
    private val NULL_ID: Long = 0L

    /**
     * Флоу для emit комментария и идентификатора записи.
     */
    private val commentFlow: MutableStateFlow<Pair<UUID, String>> = MutableStateFlow(UUIDUtils.NIL_UUID to "")

    /**
     * Флоу для emit компенсации и количества дней компенсации.
     */
    private val daysCompensationFlow: MutableStateFlow<Pair<Long, Int>> = MutableStateFlow(NULL_ID to 0)

    /**
     * Адаптер списка отпусков.
     */
    private val adapter: ScheduleVacationSingleRedesignAdapter =
        ScheduleVacationSingleRedesignAdapter(
            ActionHandlerImpl(),
            fragment.viewLifecycleOwner,
            fragment.personUUID,
            startDate = fragment.date?.withDayOfYear(1),
            endDate = fragment.date?.withDayOfYear(1)?.plusYears(1)?.minusDays(1)
        ).apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

    /**
     * Имя пользователя. Используется для тулбара.
     */
    private val nameFlow = MutableStateFlow("")

    /**
     * Заголовок таблицы. Используется для тулбара.
     */
    private val titleFlow = MutableStateFlow("" to "")

    /**
     * Аватарка пользователя. Используется для тулбара.
     */
    private val photoDataFlow = MutableStateFlow<PhotoData?>(null)

    /**
     * Флоу для данных тулбара.
     */
    private val toolbarContentFlow = combine(
        titleFlow, nameFlow, photoDataFlow
    ) { title, name, photo ->
        ToolbarContentParams(
            title = title.first,
            yearString = title.second,
            name = name,
            photoData = photo
        )
    }

    //region Params
    /**
     * Флоу статуса показа кнопки done.
     */
    internal val buttonDoneVisibleFlow = MutableStateFlow(false)

    /**
     * Флоу статуса показа кнопки dots.
     */
    internal val iconMoreVisibilityFlow = MutableStateFlow(false)

    /**
     * Флоу статуса показа кнопки copy.
     */
    internal val copyButtonVisibilityFlow = MutableStateFlow(false)

    /**
     * Флоу статуса показа прогресса для тулбара.
     */
    internal val progressVisibilityFlow = MutableStateFlow(false)
    //endregion

    /**
     * Календарь выбора дат.
     */
    private var picker: CalendarYearPickerView? = null

    /**
     * StickyHeader helper.
     */
    private val helper: ScheduleVacationSingleStickyHeaderHelper

    /**
     * Helper закреплённого снизу блока правил.
     */
    internal val helperRules: ScheduleVacationSingleStickyBottomHelper

    //endregion

    override val renderer: ViewRenderer<ScheduleVacationSingleView.Model>

    /**
     * Binding must come first: the theme lookup, button wiring, helpers and the scope getter all
     * read bindingPanel.
     */
    init {
        initPanelBinding()
        val isDarkTheme =
            ThemeUtil.getThemeBoolean(bindingPanel.root.context, ru.gardetra.sbis.design.R.attr.isDark)
        bindingPanel.fragmentScheduleVacationSingleToolbar.apply {
            // Switches the toolbar's context to the light or dark navigation style before its
            // colors are set below.
            context.setTheme(
                if (isDarkTheme) R.style.VSSingleTopNavigationThemeDark
                else R.style.VSSingleTopNavigationTheme
            )
            setBackgroundColor(Color.TRANSPARENT)
            showBackButton = true
            // The toolbar back button dispatches Event.Back directly, whether or not
            // onBackPressedCallback is enabled.
            backBtn?.setOnClickListener(::onBackClick)
            subtitleView?.isVisible = true
            setBackgroundColor(SbisColor.Int(Color.TRANSPARENT))
            setTitleColor(SbisColor.Int(TextColor.DEFAULT.getValue(bindingPanel.root.context)))
            backBtn?.setTextColor(StyleColor.PRIMARY.getIconColor(bindingPanel.root.context))
        }

        // Both the verified and the not-verified buttons dispatch the same BlockSchedule event;
        // the renderer decides which of them is visible.
        with(bindingPanel) {
            fragmentScheduleVacationSinglePlus.apply {
                setIcon(SabyIcon.Icon.roundPlus)
                setOnClickListener(::onAddClick)
            }
            fragmentScheduleVacationSingleVerified.apply {
                setIcon(SabyIcon.Icon.successful)
                setOnClickListener(::onVerifiedClick)
            }
            fragmentScheduleVacationSingleNotVerified.setOnClickListener(::onNotVerifiedClick)
            fragmentScheduleVacationSingleMessageButton.apply {
                setIcon(SabyIcon.Icon.chat)
                setOnClickListener(::onTimelineClick)
            }
            fragmentScheduleVacationSingleBalance.setOnClickListener(::onBalanceClick)
        }

        picker?.onSelectedDates = {
            it.first?.let { date ->
                dispatch(
                    Event.DateSelected(
                        date,
                        it.second
                    )
                )
            }
        }
        // The list is laid out in full inside the NestedScrollView
        // fragmentScheduleVacationSingleScroll, which does the scrolling; the sticky helpers and
        // the scroll-to-bottom logic read that scroll view's scrollY.
        bindingPanel.fragmentScheduleVacationSingleList.apply {
            setHasFixedSize(false)
            layoutManager = object : LinearLayoutManager(context) {
                    // After every completed layout the scroll observer set by scrollToBottomItem
                    // gets onChanged, so its scroll is retried once items have real positions.
                    override fun onLayoutCompleted(state: RecyclerView.State) {
                        super.onLayoutCompleted(state)
                        observer?.onChanged()
                    }

                    // Vertical scrolling is left to the enclosing scroll view; the list itself
                    // never scrolls.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = this@ScheduleVacationSingleViewImpl.adapter
            // A calendar holder is created up front and put into a private pool, so a calendar
            // item the list shows can reuse it, and picker refers to the calendar view inside that
            // holder.
            val pool = RecyclerView.RecycledViewPool()
            // 7 - тип элемента календаря
            val holder = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                .createViewHolder(this, 7)
            pool.putRecycledView(holder)
            // If the holder is not a ScheduleVacationSingleCalendarHolder, picker stays null and
            // every later picker?. call does nothing.
            picker = (holder as? ScheduleVacationSingleCalendarHolder)?.calendar
            setRecycledViewPool(pool)
            // Allows up to ten recycled views for each of view types 0 and 10.
            pool.setMaxRecycledViews(0, 10)
            pool.setMaxRecycledViews(10, 10)
            // Without item animations, views sit at their final positions as soon as layout ends,
            // which the sticky helpers and scroll math read.
            itemAnimator = null
            addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) = Unit

                    // A child scrolled out of the list drops its focus, so an edit field leaving
                    // the screen does not keep it.
                    override fun onChildViewDetachedFromWindow(view: View) {
                        view.clearFocus()
                    }
                }
            )
        }

        // Draws the pinned top and bottom headers from the list position inside the scroll
        // container.
        helper = ScheduleVacationSingleStickyHeaderHelper(
            recyclerView = bindingPanel.fragmentScheduleVacationSingleList,
            stickyTop = bindingPanel.fragmentScheduleVacationSingleStickyTop.root,
            stickyBottom = bindingPanel.fragmentScheduleVacationSingleStickyBottom.root,
            stickyContainer = bindingPanel.fragmentScheduleVacationSingleSticky
        )

        // Pins the rules view to the bottom; the renderer turns it off whenever a rulesState is
        // supplied.
        helperRules = ScheduleVacationSingleStickyBottomHelper(
            bindingPanel.fragmentScheduleVacationSingleList,
            bindingPanel.fragmentScheduleVacationSingleRulesView
        )

        // In dark mode both the rules view and the sticky container get the ACTIVE background,
        // matching the panel content color set in initPanelBinding.
        if (isDarkMode) {
            bindingPanel.fragmentScheduleVacationSingleRulesView.setBackgroundColor(
                BackgroundColor.ACTIVE.getValue(fragment.requireContext())
            )
            bindingPanel.fragmentScheduleVacationSingleSticky.setBackgroundColor(
                BackgroundColor.ACTIVE.getValue(fragment.requireContext())
            )
        }

        // Must run after helper and helperRules are assigned, since its listeners call both.
        decorateListCategory()

        // Подпишемся на движение movablePanel
        scope?.launch {
            // scan keeps the previous slide value; focus is cleared only when the panel crosses
            // from at or above 0.5 to below it. Example: 0.6 then 0.4 clears focus, 0.4 then 0.3
            // does not. The seed 0f means the first value never triggers, and the empty collect is
            // what keeps the flow running.
            movablePanel.panelSlideSubject
                .asFlow()
                .scan(0f) { previousSlide, slide ->
                    if (previousSlide >= MOVABLE_PANEL_BORDER_CLOSE && slide < MOVABLE_PANEL_BORDER_CLOSE) {
                        clearFocus()
                    }
                    slide
                }
                .collect { }
        }

        // Подпишемся на видимость иконок и их доступность
        scope?.launch {
            // State flows always hold a value, so combine emits at once and then on every change
            // of any of the three flags, each time rebuilding all right-hand actions.
            combine(
                buttonDoneVisibleFlow,
                iconMoreVisibilityFlow,
                copyButtonVisibilityFlow
            ) { doneVisible, iconMoreVisible, copyVisible ->
                ToolbarRightItemsParams(
                    doneButtonVisible = doneVisible,
                    iconMoreVisible = iconMoreVisible,
                    copyButtonVisible = copyVisible
                )
            }.collect { updateToolbarRightItems(it) }
        }

        // Подпишемся на изменение данных тулбара и наличие прогресса
        scope?.launch {
            // Re-renders the toolbar whenever title, name, photo or progress change; the person
            // uuid is read from the fragment on each emission.
            combine(
                toolbarContentFlow,
                progressVisibilityFlow
            ) { content, progressVisible ->
                ToolbarParams(
                    uuid = fragment.personUUID,
                    toolbarContentParams = content,
                    progressVisible = progressVisible
                )
            }.collect { updateToolbar(it) }
        }

        // Подпишемся на комментарии
        scope?.launch(Dispatchers.Main) {
            // drop(1) skips the initial NIL_UUID to empty-string value. debounce sends only the
            // last value after 1000 ms of silence, and because this is a StateFlow, setting the
            // same pair again emits nothing.
            commentFlow.drop(1)
                .flowOn(Dispatchers.Default)
                .debounce(1000L)
                .collect { (uuid, comment) -> dispatch(Event.Comment(uuid, comment)) }
        }

        // Подпишемся на компенсацию
        scope?.launch(Dispatchers.Main) {
            // Same pattern for compensation days: the initial 0 to 0 value is skipped, and once
            // edits settle both the comment and the days are flushed through sendCommentIfNeed.
            daysCompensationFlow.drop(1)
                .flowOn(Dispatchers.Default)
                .debounce(1000L)
                .collect { sendCommentIfNeed() }
        }

        // The listener is tied to the fragment's view lifecycle, so it is removed together with
        // the view.
        fragment.childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "compensation_dialog_fragment_key",
            /* lifecycleOwner = */ fragment.viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            if (requestKey == "compensation_dialog_fragment_key") {
                val days = result.getLongArray("compensation_dialog_fragment_value")
                if (days != null) {
                    val listIds = arrayListOf<Long>()
                    listIds.addAll(days.toList())
                }
            }
        }

        // The list read from the result Bundle may be null when the key is absent; it is forwarded
        // unchanged in ExtDaysSelected.
        fragment.childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "ext_days_sheet_key",
            /* lifecycleOwner = */ fragment.viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            if (requestKey == "ext_days_sheet_key") {
                val days = result.getParcelableArrayList<ExtDaysNodeDto>("ext_days_sheet_value")
                dispatch(Event.ExtDaysSelected(list = days))
            }
        }

        // Each diff block runs on the first render and afterwards only when its selected property
        // differs from the previous model.
        renderer = diff {
            diff(get = Model::buttonPlusVisible) {
                with(bindingPanel.fragmentScheduleVacationSinglePlus) {
                    // INVISIBLE rather than GONE keeps the plus button's space in the layout.
                    visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }

            diff(get = Model::buttonPlusEnabled) {
                with(bindingPanel.fragmentScheduleVacationSinglePlus) {
                    isEnabled = it
                }
            }

            diff(get = Model::handleBack) {
                onBackPressedCallback.isEnabled = it
            }

            diff(get = Model::markerDate) {
                if (it != null) picker?.setMarker(it)
            }

            // Visibility flags go into flows instead of straight to the toolbar, because the right
            // actions are rebuilt as a set by the combined collector in init.
            diff(get = Model::buttonDoneVisible) {
                scope?.launch { buttonDoneVisibleFlow.emit(it) }
            }

            diff(get = Model::buttonDotsVisible) {
                scope?.launch { iconMoreVisibilityFlow.emit(it) }
            }

            diff(get = Model::copyButtonVisible) {
                scope?.launch { copyButtonVisibilityFlow.emit(it) }
            }

            diff(get = Model::progressVisible) {
                scope?.launch { progressVisibilityFlow.emit(it) }
            }

            // VERIFIED shows the verified button; UNVERIFIED keeps its space hidden and shows the
            // not-verified button; any other state, null included, removes the first and hides the
            // second.
            diff(get = Model::buttonVerified) { verified ->
                with(bindingPanel) {
                    fragmentScheduleVacationSingleVerified.visibility =
                        when (verified) {
                            ButtonBlockState.VERIFIED -> View.VISIBLE
                            ButtonBlockState.UNVERIFIED -> View.INVISIBLE
                            else -> View.GONE
                        }
                    fragmentScheduleVacationSingleNotVerified.isVisible =
                        verified == ButtonBlockState.UNVERIFIED
                }
            }

            // A null balance hides the label while keeping its space, and sets its text to null.
            diff(get = Model::balance) {
                with(bindingPanel.fragmentScheduleVacationSingleBalance) {
                    visibility = if (it != null) View.VISIBLE else View.INVISIBLE
                    text = it
                }
            }

            // A null state hands the rules view to the sticky helper. Otherwise the helper is
            // disabled and the view is shown unshifted at translationY 0, bound to the state with
            // deviation clicks routed through the adapter's action handler.
            diff(get = Model::rulesState) {
                if (it == null) {
                    helperRules.enabled = true
                } else {
                    with(bindingPanel.fragmentScheduleVacationSingleRulesView) {
                        helperRules.enabled = false
                        isVisible = true
                        translationY = 0f
                        bind(it, adapter.actionHandler::clickDeviation)
                    }
                }
            }

            // compare returns true for equal lists, and the block is skipped in that case, so
            // content is replaced only when the per-position type, viewType and data hashes
            // change.
            diff(
                get = Model::adapterItems,
                compare = { newItems, oldItems -> compareListVacations(newItems, oldItems) }
            ) {
                /**
                 * Задаем минимальную высоту календаря только при обновлении общего списка айтемов
                 */
                adapter.minHeightCalendar = calculateHeightCalendar()
                // The minimum calendar height is measured from the current layout, before the new
                // content replaces it; the list is copied so the adapter gets its own ArrayList.
                adapter.setContent(ArrayList(it))
                // After 50 ms, when the new items have been laid out, both pinned blocks are
                // redrawn; the rules block uses scrollY plus height, the bottom edge of the
                // visible area.
                bindingPanel.root.postDelayed({
                    val scroll = bindingPanel.fragmentScheduleVacationSingleScroll
                    helper.drawStickyHeader(scroll.scrollY)
                    helperRules.drawStickyHeader(scroll.scrollY + scroll.height)
                }, 50L)
                Timber.d("VacSchedule adapter list ${it.size}")
            }

            diff(get = Model::vacations) {
                picker?.additionalDaysData(it)
            }

            diff(get = Model::isCalendarEditable) {
                picker?.isEnabledPicker(it)
            }

            diff(get = Model::stub) {
                bindingPanel.fragmentScheduleVacationSingleStubView.apply {
                    isVisible = it != null
                    it?.let {
                        setContent(it)
                    }
                }
            }

            // Sets the adapter's range to the calendar year of the date: withDayOfYear(1) gives
            // January 1, and one year later minus one day gives December 31 of the same year.
            diff(get = Model::pickerDate) {
                if (it != null) {
                    adapter.startDate = it.withDayOfYear(1)
                    adapter.endDate = it.withDayOfYear(1).plusYears(1).minusDays(1)
                }
            }

            diff(get = Model::messagesCounter) {
                with(bindingPanel.fragmentScheduleVacationSingleMessageButton) {
                    // Only the counter is replaced, so the other button settings are kept. A null
                    // counter removes the badge.
                    counter = it?.let {
                        SbisButtonCounter(
                            counter = it.all,
                            style = InfoSbisCounterStyle
                        )
                    }
                }
            }

            diff(get = Model::timeLineIconVisibility) {
                with(bindingPanel.fragmentScheduleVacationSingleMessageButton) {
                    isVisible = it
                }
            }
        }
    }

    /**
     * Выдвижная панель экрана.
     */
    private val movablePanel: MovablePanel
        get() = fragment
            .requireView()
            .findViewById<MovablePanel>(R.id.schedule_vacation_movable_panel)!!

    /**
     * Область видимости фрагмента
     */
    private val scope
        get() = bindingPanel.root.findViewTreeLifecycleOwner()?.lifecycleScope
    override val context: Context
        get() = bindingPanel.root.context

    /**
     * Включена ли тёмная тема.
     */
    private val isDarkMode: Boolean
        get() = ThemeUtil.getThemeBoolean(fragment.requireContext(), ru.gardetra.sbis.design.R.attr.isDark)

    /**
     * Создаёт разметку выдвижной панели и настраивает её.
     */
    private fun initPanelBinding() {
        // Inflates the panel layout straight into the panel's content container (attachToRoot is
        // true).
        val panel = fragment.requireView().findViewById<MovablePanel>(R.id.schedule_vacation_movable_panel)!!
        if (panel != null) {
            bindingPanel = ScheduleVacationSingleRedesignPanelBinding.inflate(
                LayoutInflater.from(fragment.requireContext()),
                panel.contentContainer,
                true
            )
            // The panel has two stops, 0% and 100% of its height, and starts fully open.
            val percentFull = MovablePanelPeekHeight.Percent(1f)
            panel.setPeekHeightList(listOf(MovablePanelPeekHeight.Percent(0f), percentFull), percentFull)
            panel.updateGripViewColor(StyleColor.UNACCENTED.getIconColor(fragment.requireContext()))
            if (isDarkMode) {
                panel.contentContainer?.setBackgroundColor(
                    BackgroundColor.ACTIVE.getValue(fragment.requireContext())
                )
            } else {
                // In light mode the content gets a gradient drawable instead of a solid color.
                panel.contentContainer?.background = ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.schedule_vacation_single_gradient_movable_panel,
                    null
                )
            }
        }
        // The panel is given the list as its current scroll view.
        movablePanel.setProvideCurrentScrollView { bindingPanel.fragmentScheduleVacationSingleList }
    }

    /**
     * Подписывает скролл на отрисовку закреплённых шапки и блока правил.
     */
    private fun decorateListCategory() {
        // The top header tracks scrollY and the rules block tracks the bottom edge of the visible
        // area. Example: scrollY 300 and a scroll view 1200 px tall give 1500.
        bindingPanel.fragmentScheduleVacationSingleScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
                helper.drawStickyHeader(view.scrollY)
                helperRules.drawStickyHeader(
                    view.scrollY + bindingPanel.fragmentScheduleVacationSingleScroll.height
                )
            }
        )
        // Declared lateinit beforehand so the listener can refer to itself and remove itself.
        lateinit var layoutChangeListener: View.OnLayoutChangeListener
        layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            helperRules.drawStickyHeader(bindingPanel.fragmentScheduleVacationSingleScroll.height)
            // Слушатель нужен только до первой разметки с ненулевой высотой
            if (bindingPanel.fragmentScheduleVacationSingleScroll.height > 0) {
                bindingPanel.fragmentScheduleVacationSingleScroll.removeOnLayoutChangeListener(layoutChangeListener)
            }
        }
        bindingPanel.fragmentScheduleVacationSingleScroll.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Сравнивает списки элементов по типу, подтипу и данным.
     */
    private fun compareListVacations(
        old: List<BaseItem<ScheduleVacationSingleAdapterItem>>,
        list: List<BaseItem<ScheduleVacationSingleAdapterItem>>
    ): Boolean {
        // Combines type, viewType and the data hash with factor 31. Example: type 7, viewType 0
        // and data hash h give (7*31+0)*31+h = 6727+h.
        fun hashCode(item: BaseItem<ScheduleVacationSingleAdapterItem>): Int =
            (item.type * 31 + item.viewType) * 31 + item.data.hashCode()

        // Lists count as equal when they have the same size and the same hash at every position.
        return old.size == list.size && old.map(::hashCode) == list.map(::hashCode)
    }

    /**
     * Действие на нажатие на кнопку назад в тулбаре.
     */
    private fun onBackClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        dispatch(Event.Back)
    }

    /**
     * Устанавливает минимальную высоту для календаря
     * Согласно макетам высота должна быть MAX(total,))
     * Обновляется при условиях:
     * 1. первоначальная загрузка
     * 2. обновление списка отпусков
     * */
    private fun calculateHeightCalendar(): Int {
        // Finds the first calendar item (type 7); without one the position is -1 and no holder is
        // looked up.
        val itemCalendarPosition = adapter.content.indexOfFirst {
            it.type == 7
        }
        val holderCalendar =
            if (itemCalendarPosition > -1) {
                bindingPanel
                    .fragmentScheduleVacationSingleList
                    .findViewHolderForAdapterPosition(itemCalendarPosition)
            } else {
                null
            }
        // Null when the calendar holder is not laid out, and then counted as 0 below.
        val heightCalendar = holderCalendar?.itemView?.height

        // With no child views yet, 140 dp converted to pixels is subtracted as well.
        val adapterEmptyState = if (bindingPanel.fragmentScheduleVacationSingleList.childCount == 0) {
            context.dpToPx(REDUCE_HEIGHT_LIST_DP)
        } else {
            0
        }

        // The scroll area minus the list, plus the calendar, gives the room the calendar may take;
        // the add line, verified block and rules are subtracted and one big padding is added back.
        // Example: 2000-1500+900-0-100-100-200+32 = 1032 px.
        val height = bindingPanel.fragmentScheduleVacationSingleScrollView.height -
                bindingPanel.fragmentScheduleVacationSingleList.height +
                (heightCalendar ?: 0) -
                adapterEmptyState -
                bindingPanel.fragmentScheduleVacationSingleLineAdd.height -
                bindingPanel.fragmentScheduleVacationSingleVerifiedContainer.height -
                bindingPanel.fragmentScheduleVacationSingleRules.height +
                context.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_big_padding
                )
        // The result never goes below the
        // calendar_design_schedule_vacation_single_calendar_min_height dimension.
        return maxOf(
            height,
            bindingPanel.root.resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_vacation_single_calendar_min_height
            )
        )
    }

    /**
     * Действие на нажатие на кнопку +.
     */
    private fun onAddClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        clearFocus()
        // Pending comment and days are dispatched ahead of AddVacation, even if their debounce has
        // not fired yet.
        sendCommentIfNeed()
        dispatch(Event.AddVacation)
    }

    /**
     * Действие на нажатие на кнопку Timeline.
     */
    private fun onTimelineClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        dispatch(Event.TimelineOpen)
    }

    /**
     * Действие на нажатие на кнопку balance.
     */
    private fun onBalanceClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        // null stands for no particular chain, unlike the adapter's clickDetailPosition, which
        // passes one.
        dispatch(Event.DetailVacations(null))
    }

    /**
     * Действие на нажатие на кнопку check.
     */
    private fun onVerifiedClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        dispatch(Event.BlockSchedule)
    }

    /**
     * Действие на нажатие на кнопку not_check.
     */
    private fun onNotVerifiedClick(@Suppress("UNUSED_PARAMETER") anyView: View) {
        dispatch(Event.BlockSchedule)
    }

    //region Просто методы
    private fun onNo(tag: String?) {
        // Maps the negative answer of each known dialog tag to its event; other tags dispatch
        // nothing.
        when (tag) {
            "ScheduleVacationSingle.EVENT_SCHEDULE_CHANGES_DIALOG_TAG" -> {
                dispatch(Event.RevertChanges)
            }
            "ScheduleVacationSingle.EVENT_CLOSE_DIALOG_TAG" -> {
                dispatch(Event.ForceClose)
            }
            "ScheduleVacationSingle.EVENT_TAG_REPLACE" -> {
                dispatch(Event.DeclineChoosePlanDialog)
            }
        }
    }

    override fun chooseChainId(chainId: Long?) {
        dispatch(Event.ChoosePosition(chainId))
    }

    /**
     * The copy dialogs read the selected key from the radio group in the container's view; if the
     * view, the group or the selection is missing, nothing is dispatched.
     */
    private fun onYes(tag: String?, sbisContainer: SbisContainerImpl) {
        when (tag) {
            "ScheduleVacationSingle.EVENT_SCHEDULE_CHANGES_DIALOG_TAG" -> {
                dispatch(Event.CreateChangePlanSchedule)
            }
            "ScheduleVacationSingle.EVENT_CLOSE_DIALOG_TAG" -> {
                clearFocus()
                dispatch(Event.Save)
            }
            "ScheduleVacationSingle.EVENT_TAG_REPLACE" -> {
                dispatch(Event.ConfirmChoosePlanDialog)
            }
            "COPY_VACATIONS_POSITION_DIALOG_FROM" -> {
                val posId: String? =
                    sbisContainer.view?.findViewById<SbisRadioGroupView>(R.id.fragment_schedule_vacation_single_dialog_copy_radio_group)?.selectedKey
                if (posId != null) {
                    dispatch(Event.CopyToSchedule(posId))
                }
            }
            "COPY_VACATIONS_POSITION_DIALOG" -> {
                val posId: String? =
                    sbisContainer.view?.findViewById<SbisRadioGroupView>(R.id.fragment_schedule_vacation_single_dialog_copy_radio_group)?.selectedKey
                if (posId != null) {
                    dispatch(Event.CopyFromSchedule(posId))
                }
            }
        }
    }

    /**
     * YES and OK both go to onYes, NO goes to onNo, and other keys dispatch nothing. The dismiss
     * listener is cleared before dismiss, so closing the container after a button press does not
     * run that listener.
     */
    override fun onButtonClick(tag: String?, resultKey: String, sbisContainer: SbisContainerImpl) {
        when (resultKey) {
            "YES" -> onYes(tag, sbisContainer)
            "OK" -> onYes(tag, sbisContainer)
            "NO" -> onNo(tag)
        }
        sbisContainer.setOnDismissListener(null)
        sbisContainer.dismiss()
    }

    override fun clearFocus() {
        // The keyboard is hidden before the focused descendant of the panel root loses focus.
        KeyboardUtils.hideKeyboard(bindingPanel.root)
        bindingPanel.root.clearFocus()
    }

    override fun focusToEdit() {
        bindingPanel.fragmentScheduleVacationSingleList.findViewWithTag<View>("edittag")
    }

    override fun scrollListToTop() {
        // Scrolls the enclosing NestedScrollView, not the list, since the list never scrolls
        // itself.
        bindingPanel.fragmentScheduleVacationSingleScroll.scrollTo(0, 0)
    }

    override fun scrollToBottomItem(uuid: UUID) {
        // Only one observer is active: the previous one is removed before the immediate attempt
        // and before a new observer is registered.
        observer?.let(adapter::unregisterAdapterDataObserver)
        scrollToBottomItemTo()

        // Retries the scroll on every adapter change, and via the layout manager after every
        // completed layout, until a scroll actually happens.
        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                scrollToBottomItemTo(true)
            }
        }
        adapter.registerAdapterDataObserver(observer!!)
    }

    /**
     * Прокручивает скролл так, чтобы нижний край последнего элемента календаря
     * был виден над закреплённым блоком правил.
     *
     * @param isRemoveObserver снять ли наблюдатель адаптера после прокрутки.
     */
    private fun scrollToBottomItemTo(
        isRemoveObserver: Boolean = false
    ) {
        // Targets the last calendar item (type 7); with none, nothing happens.
        val adapterBottomItem = adapter.content.findLast { it.type == 7 } ?: return
        val listIndex = adapter.content.indexOf(adapterBottomItem)
        // The holder is null while that position is not laid out; then nothing happens and any
        // registered observer stays to retry.
        val lastVacation = bindingPanel.fragmentScheduleVacationSingleList.findViewHolderForAdapterPosition(listIndex)

        if (lastVacation != null) {
            /**
             * Список может начинаться после шапки, получим с учетом Scroll
             */
            val lastPositionItemTop = lastVacation.itemView.y + lastVacation.itemView.height
            val scrollPositionTop = bindingPanel.fragmentScheduleVacationSingleScroll.scrollY

            /**
             * расчитаем позицию снизу экрана. ScrollView == дисплею
             */
            val scrollPositionBottom = scrollPositionTop + bindingPanel.fragmentScheduleVacationSingleScroll.height
            // A scroll is needed when the visible bottom is above the item's bottom plus the rules
            // block. Example: scrollY 0, height 1200, item bottom 1100, rules 200 gives 1200 <
            // 1300, so the target is 1100-1200+200 = 100.
            val bottomBlock = scrollPositionBottom < (lastPositionItemTop + helperRules.height)

            if (bottomBlock) {
                bindingPanel.fragmentScheduleVacationSingleScroll.smoothScrollTo(
                    0,
                    lastPositionItemTop.toInt() - bindingPanel.fragmentScheduleVacationSingleScroll.height + helperRules.height
                )
                // The observer is removed only after a real scroll and only on observer calls; if
                // no scroll was needed, it stays registered.
                if (isRemoveObserver) {
                    adapter.unregisterAdapterDataObserver(observer!!)
                    observer = null
                }
            }
        }
    }

    override fun scrollToDate(date: LocalDate) {
        picker?.scrollToDate(date)
    }

    override fun selectDates(dates: Pair<LocalDate?, LocalDate?>) {
        picker?.selectDates(dates.first, dates.second)
    }

    override fun movePanelLockClose() {
        // Same two stops as in initPanelBinding, but the panel is then locked so the user cannot
        // drag it.
        val percentFull = MovablePanelPeekHeight.Percent(1f)
        movablePanel.setPeekHeightList(listOf(MovablePanelPeekHeight.Percent(0f), percentFull), percentFull)
        movablePanel.setBehaviorLocked(true)
    }

    override fun createCompensation(chainWorkItemId: Long) {
        dispatch(Event.CreateCompensation(chainWorkItemId))
    }

    override fun calendarStartPeriod(startDate: LocalDate) {
        // The picker covers one year from startDate: it ends one day before the same date in the
        // next year.
        picker?.setFirstDate(startDate, startDate.plusYears(1).minusDays(1))
    }

    override fun render(model: ScheduleVacationSingleView.Model) {
        // super.render runs the diff renderer; the toolbar content flows are then fed in a
        // coroutine, so the toolbar updates only when the collectors in init run.
        super.render(model)
        scope?.launch {
            titleFlow.emit(model.title)
            nameFlow.emit(model.name)
            // A null photo is not emitted, so the last photo already shown is kept.
            model.photo?.let { photoDataFlow.emit(it) }
        }
        // The add line is shown when the balance has non-blank text or the plus button is visible.
        bindingPanel.fragmentScheduleVacationSingleLineAdd.isVisible =
            (!model.balance.isNullOrBlank() || model.buttonPlusVisible)
    }
    //endregion
    
    //region Расширения
    /**
     * Посылает комментарий и дни компенсации, если они заданы.
     */
    internal fun sendCommentIfNeed() {
        // A comment is sent only after an edit has set a real uuid; the value is never reset, so
        // each later call sends the last comment again.
        val (uuid, comment) = commentFlow.value
        if (uuid != UUIDUtils.NIL_UUID) {
            dispatch(Event.Comment(uuid, comment))
        }
        // Days are sent only when an id other than NULL_ID (0) has been set, with the same repeat
        // behavior as the comment.
        val (id, days) = daysCompensationFlow.value
        if (id != NULL_ID) {
            dispatch(Event.DaysCompensation(id, days))
        }
    }

    /**
     * Обновляет тулбар.
     *
     * @param toolbarParams параметры.
     */
    internal fun updateToolbar(toolbarParams: ToolbarParams) {
        with(bindingPanel.fragmentScheduleVacationSingleToolbar) {
            val toolbarContentParams = toolbarParams.toolbarContentParams
            val photoData = toolbarContentParams.photoData
            // The large title joins the table title and the year string with no separator; the
            // subtitle below shows them as two parts.
            val title = toolbarContentParams.title + toolbarContentParams.yearString
            val label = PlatformSbisString.Value(toolbarContentParams.name)
            val title2 = PlatformSbisString.Value(title)
            // A photo URL is taken only when the photo data is a PersonData; initials come from
            // the full name, and with no photo data the toolbar gets no image.
            val imageName = photoData?.let { photo ->
                val personData = PersonData(
                    uuid = toolbarParams.uuid,
                    photoUrl = (photo as? PersonData)?.photoUrl,
                    initialsStubData = InitialsStubData.createByFullName(
                        toolbarContentParams.name
                    )
                )
                SbisTopNavigationImage.Photo(
                    photoData = personData
                )
            }

            content = SbisTopNavigationContent.SmallTitle(
                label,
                title2,
                imageName
            )

            // The two-part subtitle is hidden when the title part is empty.
            if (subtitleView != null) {
                val list = listOf(
                    toolbarContentParams.title,
                    toolbarContentParams.yearString
                )
                subtitleView?.setExtension(
                    ScheduleVacationSingleTwoPartTextExtension(
                        list
                    )
                )
                subtitleView?.isVisible = toolbarContentParams.title.isNotEmpty()
            }

            // The toolbar's sync indicator runs while progress is visible.
            syncState = if (toolbarParams.progressVisible) {
                SbisTopNavigationSyncState.Running
            } else {
                SbisTopNavigationSyncState.NotRunning
            }
        }
    }

    /**
     * Обновляет правые иконки тулбара
     *
     * @param toolbarRightItemsParams параметры.
     */

    internal fun updateToolbarRightItems(toolbarRightItemsParams: ToolbarRightItemsParams) {
        with(bindingPanel.fragmentScheduleVacationSingleToolbar) {
            // The list is rebuilt from scratch in a fixed order (copy, settings, done) and
            // replaces rightActions as a whole.
            val items = mutableListOf<SbisTopNavigationActionItem>()

            if (toolbarRightItemsParams.copyButtonVisible) {
                items +=
                    SbisTopNavigationActionItem.IconButton(
                        button = SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.copy,
                            action = {
                                this@ScheduleVacationSingleViewImpl.clearFocus()
                                dispatch(Event.CopySchedule)
                            }
                        )
                    )
            }

            if (toolbarRightItemsParams.iconMoreVisible) {
                items +=
                    SbisTopNavigationActionItem.IconButton(
                        button = SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.settingsNew,
                            action = { view ->
                                this@ScheduleVacationSingleViewImpl.clearFocus()
                                dispatch(Event.IconMoreClick(view.id))
                            }
                        )
                    )
            }

            // A new round button is created on each update; its click clears focus, flushes
            // pending comment and days, then dispatches Save, so the last edits go out before
            // saving even if their debounce has not fired.
            if (toolbarRightItemsParams.doneButtonVisible) {
                items += SbisTopNavigationActionItem.Button(
                    button = SbisRoundButton(bindingPanel.root.context).apply {
                        setIcon(SabyIcon.Icon.yes)
                        size = SbisRoundButtonSize.S
                        style = successButtonStyle
                        setOnClickListener {
                            this@ScheduleVacationSingleViewImpl.clearFocus()
                            sendCommentIfNeed()
                            dispatch(Event.Save)
                        }
                    }
                )
            }
            rightActions = items
        }
    }
    //endregion

    companion object {
        /**
         * Panel slide fraction below which focus is cleared in the slide subscription.
         */
        private const val MOVABLE_PANEL_BORDER_CLOSE = 0.5f
        /**
         * Extra height, in dp, subtracted from the calendar height while the list has no child
         * views.
         */
        private const val REDUCE_HEIGHT_LIST_DP = 140
    }
}
