/*
 * Binds the calendar statistics screen to an MVI model. The renderer compares each Model field
 * with the previous one and pushes changes into the subtitle, the top navigation and a
 * CalendarStatisticsAdapter. User actions from the adapter callbacks, the toolbar buttons and the
 * pause and resume hooks go out through dispatch as Event values. Pie chart data takes a separate
 * path: the renderer feeds a BehaviorSubject, and a coroutine started in init throttles it and
 * writes it into the adapter header on the main thread. Duration column widths are measured with a
 * shared Paint from the longest duration text.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationEmpty
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsFragmentBinding
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsView.Event
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsView.Model
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.CalendarStatisticsAdapter
import ru.gardetra.sbis.calendar.util.decoration.TopAndBottomShadowDecoration
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация представления статистики календаря.
 *
 * @param binding UI
 *
 * @constructor Создание
 */
internal class CalendarStatisticsViewImpl(
    private val binding: CalendarStatisticsFragmentBinding
) : BaseMviView<Model, Event>(), CalendarStatisticsView {

    /** Адаптер для списка статистики. */
    internal val adapter = CalendarStatisticsAdapter(
        onDetailIconClick = { vo, isViolation, numberActualData ->
            dispatch(CalendarStatisticsView.Event.ItemDetailClicked(vo, isViolation, numberActualData))
        },
        onDocumentClick = { anchorDocumentId ->
            dispatch(CalendarStatisticsView.Event.ItemClicked(anchorDocumentId))
        },
        onLeftClick = {
            dispatch(CalendarStatisticsView.Event.LeftArrowClicked)
        },
        onRightClick = {
            dispatch(CalendarStatisticsView.Event.RightArrowClicked)
        },
        onLoadMoreClick = { anchorDocumentId ->
            dispatch(CalendarStatisticsView.Event.LoadMoreClick(anchorDocumentId))
        }
    )

    /** Paint для расчета размера слов. */
    private val paint: Paint by lazy {
        // Created lazily on the first width measurement, so the context's scaled font size and
        // typeface are read then rather than at construction.
        Paint().apply {
            textSize = FontSize.M.getScaleOffDimen(binding.root.context)
            typeface = TypefaceManager.getRobotoRegularFont(binding.root.context)
        }
    }

    /**
     * Starts with an empty list and keeps only the latest value, so the collector in init gets the
     * current pie data as soon as it subscribes.
     */
    private val pieChartData = BehaviorSubject
        .createDefault<List<CalendarStatisticsItem>>(emptyList())

    /**
     * Stands in when the model's pie data is empty. It is one item with value 100.0, no events,
     * not a violation, coloured with the unaccented background attribute, so the chart still has
     * an entry to draw.
     */
    private val emptyPieChartData: List<CalendarStatisticsItem> by lazy {
        val emptyColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
        listOf(CalendarStatisticsItem("", null, emptyColor, ItemDurationEmpty, 100.0, emptyList(), emptyList(), eventListIsOpen = false, isViolation = false))
    }

    /**
     * Each block runs only when its selected Model field differs from the previous render.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(Model::dateText) { subtitleView.text = it }
        diff(Model::toolbarContent) { topNavigationView.content = it }
        diff(Model::listData) { data ->
            statisticsList.stopNestedScroll()
            // The width is that of a run of "T" characters as long as the longest duration text
            // among non-violation items. For example, a longest text of 5 characters measures
            // "TTTTT". With no such items, the dimension resource is used.
            adapter.widthDayColumn = data.findWidthDayColumn()
            // Uses the same measurement over calendar document rows only, with the same resource
            // fallback.
            adapter.widthPartColumn = data.findWidthPartColumn()
            // The widths are assigned first, so they are already set when the new list is handed
            // over.
            adapter.statisticsData = data
        }
        // Not drawn here: the value goes into the subject, and an empty list is replaced by the
        // placeholder.
        diff(Model::pieChartData) {
            if (it.isNotEmpty()) pieChartData.onNext(it)
            else pieChartData.onNext(emptyPieChartData)
        }
        diff(Model::arrowsVisible) {
            // The header is replaced by a copy with one field changed, so values written by the
            // other diffs and by the pie collector are kept.
            adapter.header = adapter.header.copy(arrowsVisible = it)
        }
        diff(Model::hireString) {
            adapter.header = adapter.header.copy(titleHired = it)
        }
        diff(Model::subtitleVisible) {
            subtitleView.isVisible = it
        }
        diff(Model::titlePosition) {
            topNavigationView.titleAlignment = it
        }
    }

    init {
        initTopNavigation()
        initList()

        // If the root view has no lifecycle owner at construction, nothing subscribes and pie data
        // never reaches the header. Otherwise the collection is tied to the owner's lifecycle
        // scope.
        binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            scope.launch {
                // throttleLast passes on only the newest value of each 50 ms window, so a burst of
                // updates becomes one header change. observeOn moves delivery to the main thread
                // before the adapter is touched.
                pieChartData
                    .throttleLast(50L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .asFlow()
                    .onEach { data ->
                        adapter.header = adapter.header.copy(pieData = data)
                    }
                    .collect()
            }
        }
    }

    /**
     * Высчитывает ширину `day` для элементов статистики без нарушений.
     * @receiver Данные для адаптера.
     */
    private fun List<CalendarStatistics>.findWidthDayColumn(): Int =
        filterIsInstance<CalendarStatisticsItem>()
            .filter { !it.isViolation }
            .maxOfOrNull { it.duration.toSpannable(binding.root.context).length }
            ?.let { paint.measureText("T".repeat(it)).toInt() }
            ?: binding.root.context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_statistics_item_duration_width)

    /**
     * Высчитывает ширину `hours` для списка документов календаря.
     * @receiver Данные для адаптера.
     */
    private fun List<CalendarStatistics>.findWidthPartColumn(): Int =
        filterIsInstance<CalendarStatisticsDocumentType.CalendarDocument>()
            .maxOfOrNull { it.duration.toSpannable(binding.root.context).length }
            ?.let { paint.measureText("T".repeat(it)).toInt() }
            ?: binding.root.context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_statistics_item_duration_width)

    /** Список статистики. */
    private val statisticsList
        get() = binding.calendarStatisticsRecyclerView

    /** Подзаголовок с выбранной датой. */
    private val subtitleView
        get() = binding.calendarStatisticsSubtitle


    /** Представление навигационной панели. */
    private val topNavigationView
        get() = binding.calendarStatisticsTopNavigation

    //region Инициализация

    /** Метод инициализации списка. */
    private fun initList() {
        // Tells RecyclerView that adapter changes do not alter the list's own size.
        statisticsList.setHasFixedSize(true)
        statisticsList.adapter = adapter
        statisticsList.addItemDecoration(TopAndBottomShadowDecoration(statisticsList.context))

    }

    /** Метод инициализации навигационной панели. */
    private fun initTopNavigation() {
        topNavigationView.run {
            showBackButton = true
            // This is only the starting alignment; Model::titlePosition overrides it on render.
            titleAlignment = HorizontalAlignment.CENTER
            smallTitleMaxLines = 1
            // Back and the calendar icon only report through dispatch; navigation is left to
            // whoever consumes the events.
            setBackClickListener {
                dispatch(CalendarStatisticsView.Event.BackButtonClicked)
            }
            rightActions = (
                listOf(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(icon = SabyIcon.Icon.calendar) {
                            dispatch(CalendarStatisticsView.Event.TopNavigationButtonClicked)
                        }
                    )
                )
            )
        }
    }
    //endregion


    override fun onPause() {
        // Pause and resume are forwarded as events with no other work in the view.
        dispatch(CalendarStatisticsView.Event.OnPause)
    }

    override fun onResume() {
        dispatch(CalendarStatisticsView.Event.OnResume)
    }
}
