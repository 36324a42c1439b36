/*
 * Loads day counters for a range of days from the repository on the IO dispatcher and emits each
 * result map into a shared flow that callers collect. A new load cancels the job of the previous
 * one. A failed request is logged as a warning and emits nothing.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository
import ru.gardetra.sbis.design.period_picker.view.utils.CalendarDayRange
import timber.log.Timber

/**
 * Загрузка счётчиков видимых дней календаря из [repository].
 */
internal class CalendarDayCountersInteractor(
    private val repository: SbisPeriodPickerDayCountersRepository
) {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay, maps emitted while nobody collects are dropped. The one extra buffer slot
     * holds a result for a slow collector.
     */
    private val counters = MutableSharedFlow<Map<Long, Int>>(extraBufferCapacity = 1)
    private var loadingJob: Job? = null

    /** Загруженные счётчики: ключ - начало дня в миллисекундах. */
    fun getCountersChangesFlow(): Flow<Map<Long, Int>> = counters

    /** Загрузить счётчики дней диапазона [range]; предыдущая загрузка отменяется. */
    fun load(range: CalendarDayRange) {
        // The previous request is cancelled before the new one starts.
        loadingJob?.cancel()
        loadingJob = scope.launch {
            // The range bounds are passed as they are; on success the whole map is emitted in one
            // step.
            runCatching { repository.getDayCounters(range.start, range.endInclusive) }
                .onSuccess { counters.emit(it) }
                .onFailure(Timber::w)
        }
    }

    /** Отменить загрузку. */
    fun cancelLoading() {
        // Clearing the job makes a later cancelLoading call do nothing.
        loadingJob?.cancel()
        loadingJob = null
    }
}
