/*
 * An abstract LinearLayout links an endless scrolling calendar view to a calendar widget view
 * model. On attach it creates a main-thread coroutine scope, scrolls to the view model's saved
 * date, resumes the view model subscription and starts collecting flows. On detach it suspends the
 * subscription and cancels the scope, so each attach works in a fresh scope. Data from the view
 * model goes into the calendar view, and stop-scroll ranges and refresh signals go back as refresh
 * requests.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDate
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingCalendarView

/**
 * Базовый класс для скролящихся views виджета календаря.
 */
internal abstract class CalendarWidgetScrollingViewBase<DATA : Any, out CALENDAR_VIEW : EndlessScrollingCalendarView<*, DATA>> :
    LinearLayout, CalendarWidgetScrollingViewApi {

    /**
     * Вьюмодель виджета календаря.
     */
    abstract val viewModel: CalendarWidgetViewModel<DATA>

    /**
     * Вью бесконечного скролящегося календаря.
     */
    abstract val calendarView: CALENDAR_VIEW

    /**
     * Контейнер для хедера виджета.
     */
    abstract val headerLayout: TextView

    /**
     * Скоуп отображения
     */
    lateinit var viewScope: CoroutineScope

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    override val visibleDateChange: Flow<LocalDate>
        get() = calendarView.visibleDateChangeFlow.map { it.first }

    /**
     * Возвращает текст, который нужно вывести в хедере виджета.
     */
    abstract fun getHeaderText(date: LocalDate): String

    /**
     * Создаёт скоуп отображения, скроллит к нужной дате и подписывается на данные.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // viewScope is lateinit, so it must be assigned before startCollectingData launches into
        // it, or reading it throws.
        viewScope = MainScope()
        scrollToDate(viewModel.dateToScroll)
        viewModel.resumeSubscription()
        startCollectingData()
    }

    /**
     * Обрабатываем событие, когда view больше не отображается.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.suspendSubscription()
        // Cancelling the scope stops every collector started in startCollectingData.
        viewScope.cancel()
    }

    /**
     * Запускает обновление данных для профиля [profileUuid].
     */
    override fun startRefreshingData(profileUuid: UUID) {
        viewModel.startRefreshingData(profileUuid)
    }

    /**
     * Скролит календарь до даты [date].
     */
    override fun scrollToDate(date: LocalDate) {
        // The date becomes a date-time at the start of that day.
        calendarView.scrollToDateTime(date.toLocalDateTime(LocalTime.MIDNIGHT))
        viewModel.scrollToDate(date)
    }

    /**
     * Подписывает обсервы вью на данные.
     */
    @CallSuper
    open fun startCollectingData() {
        viewModel.dataFlow
            .onEach {
                calendarView.setData(it)
            }
            .launchIn(viewScope)
        calendarView.datesRangeOnStopScrollFlow
            .onEach {
                // Only the first date of the range where scrolling stopped is used for the
                // refresh.
                viewModel.refreshData(it.first)
            }
            .launchIn(viewScope)
        viewModel.refreshFlow
            .onEach {
                // The refresh starts from the calendar's current first visible item, not from a
                // date carried by the signal.
                viewModel.refreshData(calendarView.firstVisibleItem)
            }
            .launchIn(viewScope)
        // Dispatchers.Main.immediate lets the header update without an extra dispatch when the
        // code already runs on the main thread.
        viewScope.launch(Dispatchers.Main.immediate) {
            calendarView.visibleDateChangeFlow
                .onEach {
                    headerLayout.text = getHeaderText(it.first)
                }
                .collect()
        }
    }
}
