/*
 * Shows a vacation dictionary inside the fragment's movable panel and turns user actions into MVI
 * events. The init block first inflates the panel content, since the context, scope and every view
 * access go through that binding, and it needs the fragment's view to already exist. render passes
 * each model through the diff renderer, which updates the balance, list, position and stub views.
 * It also pushes the title into a state flow, and a coroutine collecting that flow rebuilds the
 * toolbar. Adapter callbacks, toolbar buttons and the panel collapsing to zero height all come
 * back as dispatched events.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.calendar.vacation.dict.ActionHandler
import ru.gardetra.sbis.calendar.vacation.dict.CalendarVacationDictFragment
import ru.gardetra.sbis.calendar.vacation.dict.R
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapter
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationDictPanelBinding
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationDictToolbarTitleBinding
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView.Event
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView.Model
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class CalendarVacationDictViewImpl(private val fragment: CalendarVacationDictFragment) :
    BaseMviView<Model, Event>(), CalendarVacationDictView {

    private lateinit var bindingPanel: CalendarVacationDictPanelBinding

    private var observer: RecyclerView.AdapterDataObserver? = null

    /**
     * Each adapter callback is turned straight into the matching Event, so list rows never talk to
     * the store directly.
     */
    private val adapter: CalendarVacationAdapter = CalendarVacationAdapter(
        object : ActionHandler {

            override fun clickEdit(vacationId: Long, date: Date) {
                dispatch(Event.VacationEdit(vacationId, date))
            }

            override fun clickVacation(vacationId: Long) {
                dispatch(Event.OpenCardVacation(vacationId))
            }

            override fun openSubList(type: String, isOpen: Boolean) {
                dispatch(Event.VacationSubList(type, isOpen))
            }
        },
        fragment.getViewLifecycleOwner(),
        fragment.personUUID
    ).apply {
        // The RecyclerView holds back restoring a saved scroll state until the adapter has items,
        // so an empty first render does not consume it.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Declared before the init block so it is already initialized when init starts collecting it;
     * it starts empty, so the toolbar is first built with an empty title.
     */
    private val titleFlow = MutableStateFlow("")
    private val progressVisibilityFlow = MutableStateFlow(false)

    override fun getContext(): Context = bindingPanel.root.context

    override val renderer: ViewRenderer<Model> = diff {

        diff(get = Model::progressVisible, set = {
            scope?.launch { }
        })

        diff(get = Model::balance, set = {
            with(bindingPanel.fragmentScheduleVacationSingleBalance) {
                // INVISIBLE rather than GONE keeps the balance row's space in the layout when
                // there is no balance.
                visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                if (!it.isNullOrEmpty()) {
                    val format = SpannableStringBuilder(
                        this@CalendarVacationDictViewImpl.getContext().getString(
                            ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_vacation_info_at_end
                        )
                    )
                    // Replaces only the first character of the resource text with its uppercase
                    // form in the default locale.
                    format.replace(
                        0,
                        1,
                        format.subSequence(0, 1).toString().uppercase(Locale.getDefault())
                    )
                    val spanColor = ForegroundColorSpan(
                        TextColor.LINK.getValue(this@CalendarVacationDictViewImpl.getContext())
                    )
                    // The span covers the appended space plus the balance. For example, if the
                    // prefix is 10 chars long and the balance is "14", then start=10, end=13 and
                    // only those three chars get the link color.
                    format.apply {
                        val start = length
                        append(" ")
                        append(it)
                        val end = length
                        setSpan(spanColor, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    text = format
                }
            }
        })

        // The list is pushed to the adapter only when compareListVacations reports a difference.
        // Argument order does not matter because the check is symmetric. The adapter receives its
        // own mutable copy.
        diff(
            get = Model::adapterItems,
            compare = { newItems, oldItems -> compareListVacations(newItems, oldItems) },
            set = {
                adapter.setContent(it.toMutableList())
            }
        )

        diff(get = Model::position, set = {
           bindingPanel.fragmentScheduleVacationDictPosition.text = it
        })

        diff(get = Model::positionVisible, set = {
            bindingPanel.fragmentScheduleVacationDictPosition.visibility =
                when (it) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        })

        // A non-null stub shows the stub and the palm image and hides the add line and the list
        // scroll. A null stub reverses all four, then the content is set only when there is a
        // stub.
        diff(get = Model::stub, set = { newStub ->
            with(bindingPanel) {
                fragmentWidgetCalendarVacationDictStub.isVisible = null != newStub
                fragmentScheduleVacationSingleLineAdd.isVisible = null == newStub
                fragmentScheduleVacationSingleScroll.isVisible = null == newStub
                fragmentScheduleVacationSinglePalm.isVisible = null != newStub
                newStub?.let{
                    bindingPanel.fragmentWidgetCalendarVacationDictStub.content = it
                }
            }
        })
    }

    /**
     * Сравнение списков отпусков по типу, подтипу и данным элементов.
     */
    private fun compareListVacations(
        old: List<BaseItem<CalendarVacationAdapterItem>>,
        list: List<BaseItem<CalendarVacationAdapterItem>>
    ): Boolean {
        // Folds type, viewType and the data's hash with multiplier 31. For example, type 1,
        // viewType 2 and data hash 5 give (1*31+2)*31+5 = 1028.
        fun BaseItem<CalendarVacationAdapterItem>.hashOfVacation(): Int {
            var result = type
            result = 31 * result + viewType
            result = 31 * result + data.hashCode()
            return result
        }
        // Sizes are checked first, so lists of different length are never mapped. Equal lengths
        // count as the same only when every position has the same hash, and data equals() is never
        // called.
        if (old.size == list.size) {
            if (old.map { it.hashOfVacation() } == list.map { it.hashOfVacation() })
                return true
        }
        return false
    }

    /**
     * Built fresh on every call and not attached to the toolbar here, since the caller installs it
     * as the toolbar's customView. Its arrows dispatch PreviousYear and NextYear.
     */
    private fun createToolbarView(year: String): View {
        val layoutInflater = LayoutInflater.from(fragment.requireContext())
        val binding = CalendarVacationDictToolbarTitleBinding.inflate(
            layoutInflater,
            bindingPanel.fragmentScheduleVacationSingleToolbar,
            false
        )
        binding.calendarVacationTitle.text = year
        binding.calendarVacationLeft.icon = SbisButtonTextIcon(SabyIcon.Icon.arrowTimeBackward)
        binding.calendarVacationRight.icon = SbisButtonTextIcon(SabyIcon.Icon.arrowTimeForward)
        binding.calendarVacationLeft.setOnClickListener { dispatch(Event.PreviousYear) }
        binding.calendarVacationRight.setOnClickListener { dispatch(Event.NextYear) }
        return binding.root
    }

    init {
        // Must run before anything below, because every later step reads bindingPanel.
        initPanelBinding()
        val isDark = ThemeUtil.getThemeBoolean(
            bindingPanel.root.context,
            ru.gardetra.sbis.design.R.attr.isDark
        )
        bindingPanel.fragmentScheduleVacationSingleToolbar.apply {
            // Changes the theme on the toolbar's own context object, choosing the dark or light
            // navigation style from the isDark theme attribute.
            context.setTheme(
                if (isDark) R.style.VSSingleTopNavigationThemeDark else R.style.VSSingleTopNavigationTheme
            )
            setBackgroundColor(Color.TRANSPARENT)
            personView?.setHasActivityStatus(true)
            showBackButton = true
            backBtn?.setOnClickListener { dispatch(Event.Back) }
            subtitleView?.isVisible = true
            setBackgroundColor(SbisColor.Int(Color.TRANSPARENT))
            setTitleColor(SbisColor.Int(TextColor.DEFAULT.getValue(bindingPanel.root.context)))
            backBtn?.setTextColor(
                StyleColor.PRIMARY.getIconColor(bindingPanel.root.context)
            )
        }
        bindingPanel.fragmentScheduleVacationSingleBalance.setOnClickListener {
            dispatch(Event.DetailVacations(null))
        }

        // After each layout pass it calls observer's onChanged, if an observer is set. The list
        // never claims vertical scrolling for itself.
        val layoutManager = object : LinearLayoutManager(bindingPanel.fragmentScheduleVacationSingleList.context) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                observer?.onChanged()
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
         }
        bindingPanel.fragmentScheduleVacationSingleList.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            this.adapter = this@CalendarVacationDictViewImpl.adapter
            // With no item animator, content swaps from setContent appear without change
            // animations.
            itemAnimator = null
        }

        bindingPanel.fragmentScheduleVacationDictPosition.setOnClickListener {
            dispatch(Event.Positions)
        }

        // Обработчик событий панели.
        scope?.launch {
            movablePanel.panelStateSubject.asFlow().collect {
                // A peek height of 0 percent means the user has dragged the panel fully closed.
                if (it.isEqual(MovablePanelPeekHeight.Percent(0.0f))) {
                    dispatch(Event.MovablePanelClose)
                }
            }
        }

        scope?.launch {
            // Runs updateToolbar whenever either flow emits. A StateFlow skips repeated equal
            // values, so the same title does not rebuild the toolbar twice in a row.
            combine(titleFlow, progressVisibilityFlow) { title, progressVisibility ->
                updateToolbar(title)
            }.collect{}
        }
    }

    /**
     * Keeps the same closed and full-height stops as the init setup, then locks the behavior so
     * the user can no longer drag between them.
     */
    override fun movePanelLockClose() {
        val fullHeight = MovablePanelPeekHeight.Percent(1f)
        movablePanel.apply {
            setPeekHeightList(
                listOf(MovablePanelPeekHeight.Percent(0f), fullHeight),
                fullHeight
            )
            isBehaviorLocked = true
        }
    }

    override fun onResume() {
        // Asks for fresh data on every resume, not only on the first one.
        dispatch(Event.Reload)
    }

    override fun render(model: Model) {
        // Runs the diff renderer first, then hands the title to the toolbar flow. This needs a
        // non-null scope, otherwise the title never reaches the toolbar.
        super.render(model)
        scope?.launch {
            titleFlow.emit(model.title)
        }
    }

    /**
     * Looked up on every access. requireView throws when the fragment has no view, and the !!
     * throws when the layout has no view with this id.
     */
    private val movablePanel: MovablePanel
        get() = fragment.requireView().findViewById<MovablePanel>(R.id.movable_panel)!!

    private val scope: CoroutineScope?
        get() = bindingPanel.root.findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * Инициализация вью для контента [movablePanel].
     */
    private fun initPanelBinding() {
        // Passing true attaches the inflated content directly into the panel's content container.
        bindingPanel = CalendarVacationDictPanelBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            movablePanel.contentContainer,
            true
        )
        val fullHeight = MovablePanelPeekHeight.Percent(1f)

        movablePanel.apply {
            setPeekHeightList(
                listOf(MovablePanelPeekHeight.Percent(0f), fullHeight),
                fullHeight
            )
            updateGripViewColor(StyleColor.UNACCENTED.getIconColor(fragment.requireContext()))
            // Dark theme gets a flat active background color, any other theme gets the gradient
            // drawable.
            when {
                isDarkMode ->
                    contentContainer?.setBackgroundColor(
                        BackgroundColor.ACTIVE.getValue(fragment.requireContext())
                    )
                else -> contentContainer?.background = ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.schedule_vacation_single_gradient_movable_panel,
                    null
                )
            }
            // The lambda reads bindingPanel only when the panel calls it, so the list given is
            // always the current one.
            setProvideCurrentScrollView { bindingPanel.fragmentScheduleVacationSingleList }
        }
    }

    private val isDarkMode: Boolean
        get() = ThemeUtil.getThemeBoolean(
            fragment.requireContext(),
            ru.gardetra.sbis.design.R.attr.isDark
        )

    /**
     * Replaces the whole custom title view on each call and sets the back action through both the
     * toolbar listener and the back button.
     */
    fun updateToolbar(year: String) {
        bindingPanel.fragmentScheduleVacationSingleToolbar.apply {
            customView = createToolbarView(year)
            customViewAlignment = HorizontalAlignment.LEFT
            setBackClickListener { dispatch(Event.Back) }
            backBtn?.setOnClickListener { dispatch(Event.Back) }
        }
    }
}
