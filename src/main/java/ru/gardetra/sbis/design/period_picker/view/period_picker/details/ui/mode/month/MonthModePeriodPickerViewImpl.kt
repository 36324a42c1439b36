/*
 * Shows the month-mode calendar of a period picker as an MVI view. A RecyclerView with its own
 * adapter and layout manager displays the day cells. Day and month-label clicks, changes in the
 * visible range, requests for more pages and current-date button taps all become dispatched
 * events. The renderer diffs the model: the first non-empty calendar storage fills an empty
 * adapter, and each non-null page data is loaded into the adapter before the loading delegate is
 * told loading is finished. Effects scroll to a date, refresh changed days or redraw the whole
 * set, and the init block wires everything together after the fields that hold these objects are
 * created.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CustomViewProvider
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton
import ru.gardetra.sbis.design.period_picker.view.controls.MovablePanelOffsetWatcher
import ru.gardetra.sbis.design.period_picker.view.controls.scroll.CalendarScroller
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView.Effect
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView.Effect.RedrawCalendarDataSet
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView.Effect.ScrollToDate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView.Effect.UpdateDayItems
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView.Effect.UpdateYearLabelItems
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDispatcher
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener.CalendarFlingListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event.ClickCurrentDateButton
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event.ClickDay
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event.ClickMonthPeriod
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event.OnScrollPageDispatched
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event.OnVisiblePeriodChanged
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Model
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthCalendarLayoutManager
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.DayViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.EmptyViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthVisibleItemsChangeListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate.MonthModeVisibleItemsDisplayDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.listener.MonthModeScrollListener
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.period_picker.view.utils.getCalendarOverScrollOffset
import ru.gardetra.sbis.design.period_picker.view.utils.month
import ru.gardetra.sbis.design.period_picker.view.utils.updateContentLayoutParams
import ru.gardetra.sbis.design.period_picker.view.utils.year
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Разметка контента пикера [MonthModePeriodPickerView].
 *
 * @param binding Разметка.
 * @param isAdapterEnabled Значение флага доступности для взаимодействия адаптера с календарем.
 * @param isCompact Признак того, что "режим тела" в рендеринге не требуется.
 * @param isBottomPosition Признак позиционирования контента в нижней части вью.
 * @param customViewProvider Провайдер для кастомных вью.
 * @param tabletHeightPercent Значение высоты окна пикера периодов на планшетах в процентах.
 * @param viewHost Ссылка на носитель компонента.
 */
internal class MonthModePeriodPickerViewImpl(
    private val binding: PeriodPickerMonthModeFragmentBinding,
    isAdapterEnabled: Boolean,
    private val isCompact: Boolean,
    private val isBottomPosition: Boolean,
    customViewProvider: CustomViewProvider?,
    private val tabletHeightPercent: Int,
    private val viewHost: PeriodPickerHost<*>
) : BaseMviView<Model, Event>(),
    MonthModePeriodPickerView {

    private val context: Context
        get() = binding.root.context

    /**
     * Lazily computed and used only by scrollToTop. It holds the overscroll distance in compact
     * mode and is zero otherwise, so non-compact top scrolls land exactly on the month position.
     */
    private val overScrollOffset by nonSyncLazy {
        if (isCompact) binding.root.context.getCalendarOverScrollOffset() else 0
    }

    private val pickerAdapter = MonthModePeriodPickerAdapter(
        object : MonthCalendarActionListener {
            // The month end comes from getActualMaximum, so it follows the real length of the
            // month. For example, a date in a leap-year February gives an end on the 29th, and a
            // date in April gives the 30th.
            override fun onClickItem(date: Calendar, isMonthLabelItem: Boolean) {
                // Последний день месяца выбранной даты.
                val end = GregorianCalendar(
                    date.year,
                    date.month,
                    date.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
                // A month label produces a range from the clicked date to the month end. Any other
                // cell produces a single-day click, and the computed end is unused.
                if (isMonthLabelItem) {
                    dispatch(ClickMonthPeriod(dateFrom = date, dateTo = end))
                } else {
                    dispatch(ClickDay(date))
                }
            }
        },
        isAdapterEnabled
    )

    private val pickerLayoutManager = MonthCalendarLayoutManager(context, pickerAdapter)

    /**
     * Receives adapter positions of the top and bottom visible items and converts both to dates
     * through the adapter, so the positions must be valid for the current data. This listener is
     * handed to the display delegate created in initCalendarRecyclerView.
     */
    private val visibleItemsChangeListener = MonthVisibleItemsChangeListener { topDatePosition, bottomDatePosition ->
        dispatch(
            event = OnVisiblePeriodChanged(
                pickerAdapter.getDateByPosition(topDatePosition),
                pickerAdapter.getDateByPosition(bottomDatePosition)
            ),
        )
    }

    /**
     * The delegate uses the layout manager's state to decide when another page is needed. It then
     * calls dispatchReloadCalendar with the direction and an optional year. The answer comes back
     * as Model.pageData, which the renderer handles.
     */
    private val loadingDelegate = CalendarReloadingDelegate(
        pickerLayoutManager,
        object : CalendarReloadingDispatcher {
            override fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?) {
                dispatch(OnScrollPageDispatched(isNextPage = isNextPage, year = year))
            }
        }
    )

    /**
     * Each inner diff runs its set block only when the selected property differs from the
     * previously rendered value.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(
            get = Model::calendarStorage,
            set = { calendarStorage ->
                if (pickerAdapter.itemCount == 0 && calendarStorage.dayGrid.isNotEmpty()) {
                    pickerAdapter.update(calendarStorage.dayGrid)
                }
            }
        )
        diff(
            get = Model::pageData,
            set = { pageData ->
                if (pageData != null) {
                    // addToEnd picks the side on which the new grid is joined. completeLoading
                    // runs only after the reload, so the delegate sees the loading as finished
                    // only once the new items are already in the adapter.
                    pickerAdapter.reload(pageData.storage.dayGrid, pageData.addToEnd)
                    loadingDelegate.completeLoading()
                }
            }
        )
    }

    init {
        // Tablet sizing is applied first, before the RecyclerView is configured and before any
        // layout happens.
        initTabletContainerMode()

        initCalendarRecyclerView()

        MovablePanelOffsetWatcher.watchForever(viewHost, binding.root)

        // In this mode the divider is always hidden and the elevation view is always shown,
        // whether compact or not.
        binding.divider.isVisible = false
        binding.elevationView.isVisible = true

        binding.currentDate.setOnClickListener {
            dispatch(ClickCurrentDateButton)
        }

        // Compact mode keeps the header, moves the current-date button over the week days and
        // inflates custom views if a provider exists. Otherwise the whole header is hidden.
        if (isCompact) {
            offsetCurrentDateButtonToWeekDays()

            if (customViewProvider != null) {
                MonthModeCustomViewInflater(customViewProvider).inflate(binding)
            }
        } else {
            binding.headerLayout.isVisible = false
        }

    }

    /**
     * Pool sizes are set per cell type, with 90 day cells and 20 empty cells. Together with the
     * item cache of 110, this lets views be reused while scrolling between months instead of being
     * rebuilt.
     */
    private fun initCalendarRecyclerView() {
        binding.calendar.apply {
            // Установить размеры пулов отрисовки для каждого вида ячейки.
            recycledViewPool.setMaxRecycledViews(
                DayViewHolder.ITEM_TYPE,
                90
            )
            recycledViewPool.setMaxRecycledViews(
                EmptyViewHolder.ITEM_TYPE,
                20
            )
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // which lets it skip relayout of itself on content updates.
            setItemViewCacheSize(110)
            setHasFixedSize(true)
            // Реализовать обработку прокрутки между месяцами.
            onFlingListener = CalendarFlingListener(this)
            // Выставить адаптер пикера.
            adapter = pickerAdapter
            // Выставить LayoutManager пикера.
            layoutManager = pickerLayoutManager
            // Добавить обработчик лейблов.
            addOnScrollListener(
                MonthModeScrollListener(
                    displayDelegate = MonthModeVisibleItemsDisplayDelegate(
                        binding = binding,
                        resources = resources,
                        isCompact = isCompact,
                        visibleItemsChangeListener = visibleItemsChangeListener
                    ),
                    reloadingDelegate = loadingDelegate
                )
            )
        }
    }

    /** Инициализировать режим вёрстки пикера для планшета. */
    private fun initTabletContainerMode() {
        // Sizing applies only in compact mode when the host is a Container that reports itself as
        // parent. The percent is turned into a fraction, so a value of 80 passes 0.8.
        if (isCompact && viewHost is PeriodPickerHost.Container && viewHost.isParent()) {
            binding.root.updateContentLayoutParams(tabletHeightPercent / 100.0)
        }
    }

    /**
     * Добавить отступ для кнопки текущей даты, чтобы визуально она находилась над днем недели.
     */
    private fun offsetCurrentDateButtonToWeekDays() {
        // The button is hidden until its margin is computed, so it never shows in a wrong spot. If
        // the view is already laid out with no pending layout, alignment runs now, or is posted
        // when a layout pass is in progress so layout params are not changed mid-pass. Otherwise a
        // one-shot layout listener does the same on the first layout.
        binding.currentDate.apply {
            isInvisible = true
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                if (isInLayout) {
                    post {
                        alignRightMargin()
                    }
                } else {
                    alignRightMargin()
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so alignment happens once, not on
                        // every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        if (isInLayout) {
                            post {
                                alignRightMargin()
                            }
                        } else {
                            alignRightMargin()
                        }
                    }
                })
            }
        }
    }

    /**
     * The weekday row width minus both container offsets, divided by 14, gives half of one of
     * seven day columns. Subtracting half the button width puts the button's centre over the
     * rightmost weekday. For example, with a width of 700, an offset of 16 and a button 40 wide:
     * (700 - 32) / 14 = 47 using integer division, and the margin is 16 + 47 - 20 = 43.
     */
    private fun CurrentDayButton.alignRightMargin() {
        isVisible = true
        val containerOffset = Offset.M.getDimenPx(context)
        val daySize = (binding.weekDays.width - containerOffset * 2) / 14
        val rightMargin = containerOffset + daySize - width / 2
        binding.currentDate.updateRightMargin(rightMargin)
    }

    /** Прокрутить вниз. */
    private fun scrollToBottom(date: Calendar) {
        // The bottom scroll targets the adapter position of the exact date, with no overscroll
        // offset.
        val itemPosition = pickerAdapter.getPosition(date)
        CalendarScroller(binding.calendar).startBottomScroll(itemPosition)
    }

    /** Прокрутить наверх. */
    private fun scrollToTop(date: Calendar) {
        // The top scroll targets the first item of the date's month. The header is counted only in
        // compact mode, and overScrollOffset is then applied.
        val itemPosition = pickerAdapter.getFirstMonthPosition(
            monthNumber = date.month,
            year = date.year,
            hasHeader = isCompact
        )
        CalendarScroller(binding.calendar).startTopScroll(itemPosition, overScrollOffset)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun effect(e: Effect) = when (e) {
        is ScrollToDate -> {
            // Scrolling is skipped while the adapter is empty, because there are no positions to
            // resolve yet. The effect is simply dropped and not retried later.
            if (pickerAdapter.itemCount > 0) {
                if (isBottomPosition) {
                    scrollToBottom(e.date)
                } else {
                    scrollToTop(e.date)
                }
            }
            // Unit keeps every branch of the when expression typed as Unit. Year label updates
            // have no handling in month mode.
            Unit
        }
        is UpdateYearLabelItems -> Unit
        is UpdateDayItems -> {
            pickerAdapter.updateDays(e.changedDays)
        }
        // Redraws every bound item without changing the data. It is used when a change cannot be
        // described by individual day updates.
        RedrawCalendarDataSet -> {
            pickerAdapter.notifyDataSetChanged()
        }
    }
}
