/*
 * Loads the months for the month pager on the IO dispatcher and sets each date to the first day of
 * its month. It then finds the index of the wanted month and, on the main thread, dispatches
 * UpdateMonths and publishes a label for the selected month. LoadMonths also registers a
 * repository refresh callback that repeats this with refreshed data. The subscription it returns
 * stays active until the scope is cancelled, and is then disabled.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.platform.generated.Subscription

/** Значение индекса, когда месяц не найден. */
private const val NO_FOUND_MONTH: Int = -1

sealed interface Action : BaseAction<ActionArgs> {

    class LoadMonths(private val initialMonth: Date) : Action {

        override fun handle(arg: ActionArgs) {
            arg.run {
                scope.launch(Dispatchers.IO) {
                    // Each refresh reloads the list through repository.refresh() and keeps the
                    // month selected in the current state rather than initialMonth.
                    val subscription = repository.setRefreshCallback {
                        scope.launch(Dispatchers.IO) {
                            executor.dispatchMonthsAndCurrentMonthIndex(
                                repository.refresh(),
                                arg.getState().currentMonth
                            )
                        }
                    }

                    // This runs in its own coroutine because awaitCancellation suspends until
                    // cancellation, and running it inline would stop the list load below from ever
                    // running.
                    scope.launch {
                        subscription.disableWhenScopeCanceled()
                    }

                    val months = repository.list()
                    executor.dispatchMonthsAndCurrentMonthIndex(months, initialMonth)
                }
            }
        }

        /** Отключает подписку при отмене скоупа. */
        private suspend fun Subscription.disableWhenScopeCanceled() {
            try {
                // awaitCancellation can only end by throwing CancellationException, which is
                // caught here as Exception, so disable runs exactly when the scope is cancelled.
                awaitCancellation()
            } catch (e: Exception) {
                disable()
            }
        }

        private suspend fun MonthPagerExecutor.dispatchMonthsAndCurrentMonthIndex(
            months: List<Date>,
            currentMonth: Date
        ) {
            val calendar: Calendar = Calendar.getInstance()
            // An empty list is replaced with currentMonth alone, so the index lookup and
            // validMonths[currentMonthIndex] never work on an empty list.
            val updatedMonths = if (months.isEmpty()) listOf(currentMonth) else months
            // Приводим каждую дату к первому дню её месяца
            val validMonths = updatedMonths
                .map {
                    // For example, a date of 15 March becomes 1 March at the start of the day; one
                    // Calendar is reused, and each read of calendar.time gives a new Date.
                    calendar.time = CalendarUtils.getDateStart(it).time
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.time
                }
                .distinct()

            // A size mismatch means two input dates fell in the same month and distinct merged
            // them; this is reported through safeThrow.
            if (months.isNotEmpty() && months.size != validMonths.size) {
                safeThrow(IllegalStateException("Ошибка с месяцами! $months"))
            }

            val currentMonthIndex = validMonths.getCurrentMonthIndex(currentMonth)
            withContext(Dispatchers.Main) {
                dispatchMessage(Message.UpdateMonths(validMonths, currentMonthIndex))
                publishLabel(NotifyAboutChangeSelectedMonthLabel(validMonths[currentMonthIndex]))
            }
        }

        /**
         * If no date matches, the last index is returned; for January, February and March with
         * currentMonth May, the result is 2.
         */
        private fun List<Date>.getCurrentMonthIndex(currentMonth: Date): Int {
            val index = indexOfFirst { monthToFind ->
                val isSameMonth = BaseDateUtils.isSameMonth(currentMonth, monthToFind)
                isSameMonth
            }

            val validIndex = if (index == NO_FOUND_MONTH) {
                lastIndex
            } else {
                index
            }
            return validIndex
        }
    }
}
