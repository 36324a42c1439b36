/*
 * Links a schedule screen's widgets to an MVI store, in both directions. The renderer compares
 * each new Model with the previous one and pushes only the changed fields into the day legend, the
 * month/year header, the search panel, the folder row and the list component. Clicks, typed text,
 * list events and header callbacks go the other way, as Events passed to dispatch. The
 * openingViewType field is shared state: the renderer sets it, and the legend date flow, the
 * header setup and onTodayFabClick read it to choose between the day legend and the header.
 * Coroutine collectors run in the view tree's lifecycle scope, and are skipped when getScope finds
 * no lifecycle owner at the moment of the call.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.generated.HViewWorkingSchedule
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.working_schedule.databinding.WorkScheduleFragmentBinding
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView.Event
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView.Model
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.callback.CalendarHeaderCallback
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollStateHolder
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/** Implementation interface [WorkScheduleView]. */
internal class WorkScheduleViewImpl(
    private val binding: WorkScheduleFragmentBinding,
    private val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, HWorkingScheduleFilter, HViewWorkingSchedule, PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>, ParcelableTuple2<Long, String>>,
    private val scrollHelper: ScrollHelper,
    private val hostViewModel: CalendarHostViewModel
) : BaseMviView<Model, Event>(),
    WorkScheduleView, CalendarHeaderCallback {

    /** Callback клика по смене. */
    val onShiftClick: (UUID?) -> Unit = {
        dispatch(Event.OnClickShiftEmployee(personUuid = it))
    }

    /** Callback клика по ячейке. */
    val onCellClick: (Pair<LocalDate, TimelineEventsDataUI>) -> Unit = {
        dispatch(Event.OnClickCell(data = it))
    }

    /** Callback длительного клика по ячейке. */
    val onCellLongClick: (Pair<LocalDate, UUID>) -> Unit = {
        dispatch(Event.OnLongClickCell(data = it))
    }

    /** Текущий режим отображения. */
    var openingViewType: OpeningViewType = OpeningViewType.DAY

    /** Подписка на изменение текущей даты легенды дня. */
    private var currentDateJob: Job? = null

    /**
     * Получить корутин скоуп на жизненный цикл view.
     */
    private fun getScope() = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * The search panel and list component are wired once here. A tap on the folder row asks the
     * list component to go up one folder, and the new path comes back to the store through the
     * onPath collector.
     */
    init {
        initSearchFilterView()
        initListComponent()
        binding.scheduleDayCurrentFolder.setOnClickListener {
            listComponentViewModel.goBackFolder()
        }
    }

    /**
     * Each diff entry reads one Model field and calls its set block only when compare reports a
     * change, so unchanged fields cause no widget work.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(
            get = Model::days,
            compare = { old, new -> old == new },
            set = { days ->
                binding.scheduleDayLegendView.setData(days)
                binding.scheduleHeaderDateView.setDays(days)
            }
        )
        // The filter pair resets the list only when its first element is non-null; the second
        // element is passed along as given.
        diff(
            get = Model::filter,
            compare = { old, new -> old == new },
            set = { filter -> filter.first?.let { listComponentViewModel.reset(it, filter.second) } }
        )
        diff(
            get = Model::filterSearchText,
            compare = { old, new -> old == new },
            set = { searchText ->
                binding.scheduleDaySearchPanel.searchInput?.run {
                    // The text is written only when it differs, so the panel is not reset to a
                    // value it already holds while the user types.
                    if (value != searchText) {
                        value = searchText
                    }
                }
            }
        )
        diff(
            get = Model::folderTitle,
            compare = { old, new -> old == new },
            set = { folderTitle -> binding.scheduleDayCurrentFolder.setTitle(folderTitle) }
        )
        diff(
            get = Model::isVisibleFolder,
            compare = { old, new -> old == new },
            set = { isVisibleFolder ->
                binding.scheduleDayCurrentFolder.visibility = if (isVisibleFolder) View.VISIBLE else View.GONE
            }
        )
        // Only the mode is compared, so (DAY, d1) to (DAY, d2) leaves the views as they are, while
        // (DAY, d) to (MONTH, d) calls initHeaderDateView(d). A null mode returns early and keeps
        // the previous openingViewType.
        diff(
            get = Model::openingViewType,
            compare = { old, new -> old.first == new.first },
            set = { openingType ->
                openingViewType = openingType.first ?: return@diff
                if (openingViewType == OpeningViewType.DAY) {
                    // DAY uses the legend; MONTH, YEAR and any other mode go to the header date
                    // view.
                    initDayLegendView(openingType.second)
                } else {
                    initHeaderDateView(openingType.second)
                }
            }
        )
        diff(
            get = Model::isVisibleDayLegend,
            compare = { old, new -> old == new },
            set = { binding.scheduleDayLegendView.visibility = if (it) View.VISIBLE else View.GONE }
        )
        diff(
            get = Model::isVisibleHeaderYearMonth,
            compare = { old, new -> old == new },
            set = { binding.scheduleHeaderDateView.visibility = if (it) View.VISIBLE else View.GONE }
        )
    }

    /** Инициализация компонента лейбут с легендой расчасовки дня и датой. */
    private fun initDayLegendView(currentDate: LocalDate) {
        binding.scheduleDayLegendView.run {
            alignWithFolderBaseline = true

            // A day tap only moves the legend's current date; the store hears of it through the
            // subject collector below.
            setOnDayClicked { date -> setCurrentDate(date) }
            // A tap on the first day switches the calendar to month mode.
            setOnFirstDayClicked { dispatch(Event.OnChangeCalendarMode(OpeningViewType.MONTH)) }

            setCurrentDate(currentDate)

            // The earlier collector is cancelled so that re-entering day mode does not stack
            // collectors that would dispatch each date change twice.
            currentDateJob?.cancel()
            currentDateJob = getScope()?.launch {
                // Only emissions made while in day mode are dispatched. The date is sent as both
                // the first and the last visible date, the same two-date event the header
                // produces.
                currentDateChangeSubject
                    .asFlow()
                    .drop(1)// Пропускаем первый эвент установки даты
                    .distinctUntilChanged()
                    .filter { openingViewType == OpeningViewType.DAY }
                    .collect { date -> dispatch(Event.OnChangeCurrentDate(date, date)) }
            }
        }
    }


    /**
     * Инициализация компонента хедера с выбором месяца и года.
     *
     * @param transitionDate дата на которую нужно автоматически выполнить скрол.
     */
    private fun initHeaderDateView(transitionDate: LocalDate) {
        // Any non-DAY mode other than MONTH, for example YEAR, maps to the YEAR scroll mode.
        val scrollMode =
            if (openingViewType == OpeningViewType.MONTH) {
                CalendarViewMode.MONTH
            } else {
                CalendarViewMode.YEAR
            }

        // The shared scroll state gets the same mode that the header view is initialized with just
        // below.
        ScrollStateHolder.initialize(binding.root.context)
        ScrollStateHolder.setViewMode(scrollMode)

        binding.scheduleHeaderDateView.run {
            // With this class as callback, header back taps, date taps and visible-range changes
            // reach onClickBackMode, onClickHeaderDate and onVisibleDateChanged.
            setCallback(this@WorkScheduleViewImpl)
            initialize(scrollMode)
            scrollToDate(transitionDate)
        }
    }

    /** Инициализировать ListComponent. */
    private fun initListComponent() {
        binding.scheduleDayListComponent.run {
            // Модификация списка актуальная для всех view режимов
            bindViewModel(listComponentViewModel)
            list.setItemAnimator(null)
            list.navMenuPadding(true)
            list.floatingPanelPadding(true)
            // Every scroll passes the vertical delta and the absolute vertical offset to
            // scrollHelper.
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollHelper.onScroll(dy, recyclerView.computeVerticalScrollOffset())
                }
            })

            getScope()?.launch {
                // Only the "CLICK_EMPLOYEE" action whose item value is an EmployeeViewItem becomes
                // OnClickEmployee; any other action or item type is ignored.
                listComponentViewModel.onCutomAction.collect {
                    if (it.second == "CLICK_EMPLOYEE") {
                        (it.first.origin?.item?.getValue() as? EmployeeViewItem)?.let { item ->
                            dispatch(Event.OnClickEmployee(personUuid = item.personUuid))
                        }
                    }
                }
            }

            getScope()?.launch {
                listComponentViewModel.onPath.asFlow().collect {
                    // Only the deepest folder counts. An empty path gives ("", null); a folder
                    // with no "Uuid" parameter gives its title with a null uuid.
                    val lastFolder = it.lastOrNull()
                    val uuid = lastFolder?.navigationParams?.get("Uuid")?.let { id -> UUID.fromString(id) }
                    val folderTitle = lastFolder?.title ?: ""
                    dispatch(Event.OnSetPathFolder(folderTitle to uuid))
                }
            }

            // Because of distinctUntilChanged, the host's empty-list flag is written only when the
            // list changes between empty and non-empty, not on every data change.
            getScope()?.launch {
                listComponentViewModel.dataChange
                    .asFlow()
                    .map { it.allItems.isEmpty() }
                    .distinctUntilChanged()
                    .collect {
                        hostViewModel.emptyScheduleList.value = it
                    }
            }
        }
    }

    /** Инициализировать внутрению поисковую панель. */
    private fun initSearchFilterView() {
        binding.scheduleDaySearchPanel.run {
            showBackButton = false
            content = SbisTopNavigationContent.SearchInput
            searchInput?.run {
                hasFilter = true

                addTextChangedCallback {
                    // Text longer than two characters is searched and blank text clears the search
                    // with null. One or two non-blank characters dispatch nothing: "ab" sends no
                    // event, "abc" sends one.
                    if (it.length > 2) {
                        dispatch(Event.OnSearchTextChanged(value = it.toString()))
                    } else if (it.isBlank()) {
                        dispatch(Event.OnSearchTextChanged(value = null))
                    }
                }

                filtersTapCallback = SearchInputFiltersTapCallback {
                    dispatch(Event.OnFiltersTap)
                }

                // The search and next keyboard actions submit the current text whatever its
                // length, and return true so the action counts as handled. Other actions return
                // false.
                editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) {
                        dispatch(Event.OnSearchTextChanged(value = value.toString()))
                        true
                    } else {
                        false
                    }
                }
                // The clear tap only hides the keyboard here.
                clearTapCallback = SearchInputClearTapCallback {
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * The header's back action always resets to YEAR, whatever the current mode.
     */
    override fun onClickBackMode() {
        // Режим сбрасываем до года
        dispatch(Event.OnChangeCalendarMode(openingViewType = OpeningViewType.YEAR))
    }

    override fun onClickHeaderDate(date: LocalDate) {
        // Если был выбор определенной даты то его надо задиспачить.
        dispatch(Event.OnClickHeaderDate(date = date))
    }

    /**
     * In day mode, moving the legend to today also emits on its date subject, so the store gets
     * OnChangeCurrentDate through the collector started in initDayLegendView. Other modes only
     * scroll the header.
     */
    override fun onTodayFabClick() {
        if (openingViewType == OpeningViewType.DAY) {
            binding.scheduleDayLegendView.setCurrentDate(LocalDate.now())
        } else {
            binding.scheduleHeaderDateView.scrollToDate(LocalDate.now())
        }
    }

    /**
     * The header reports its visible range as two dates, which are forwarded unchanged as the
     * current date span.
     */
    override fun onVisibleDateChanged(firstVisibleDate: LocalDate, lastVisibleDate: LocalDate) {
        dispatch(Event.OnChangeCurrentDate(firstVisibleDate, lastVisibleDate))
    }
}
