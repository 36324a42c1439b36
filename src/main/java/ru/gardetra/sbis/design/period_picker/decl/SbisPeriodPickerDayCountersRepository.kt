package ru.gardetra.sbis.design.period_picker.decl

import java.io.Serializable
import java.util.Calendar

/**
 * Источник счётчиков дней календаря.
 */
interface SbisPeriodPickerDayCountersRepository {

    /**
     * Счётчики дней с [from] по [to] включительно: ключ - начало дня в миллисекундах, значение - счётчик.
     */
    suspend fun getDayCounters(from: Calendar, to: Calendar): Map<Long, Int>

    /**
     * Фабрика источника счётчиков.
     */
    fun interface Factory : Serializable {

        /** Создать источник счётчиков. */
        fun createSbisPeriodPickerDayCountersRepository(): SbisPeriodPickerDayCountersRepository
    }
}
