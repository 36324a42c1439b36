package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract

import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Набор событий вне жизненного цикла хоста временного кванта, на которые может отреагировать
 * клиентский код.
 *
 */
sealed interface TimeQuantumHostLabel {

    /**
     * Событие обновления выбранного периода KPI.
     *
     * @property newPeriod   обновленный выбранный период.
     */
    class UpdateSelectedPeriod(private val newPeriod: Period) : TimeQuantumHostLabel {
        /**
         * The stored period goes straight to the caller's handler. This label carries nothing
         * else, so calling the handler is its only effect.
         */
        override fun handle(
            selectTimeHandler: (Period) -> Unit
        ) = selectTimeHandler(newPeriod)
    }

    /**
     * Обработчик событий [TimeQuantumHostLabel] вне жизненного цикла хоста,
     * на которые может отреагировать клиентский код.
     */
    fun handle(selectTimeHandler: (Period) -> Unit)
}
