package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

/**
 * Вью модель отпуска
 *
 * @property holidayType тип отпуска
 * @property holidayPeriod период отпуска
 * @property holidayCountDays количество дней
 * @property advance аванс
 * @property lastHoliday дата последного отпуска
 */
data class HolidayEdoVM(
    val holidayType: CharSequence,
    val holidayPeriod: CharSequence,
    val holidayCountDays: CharSequence,
    val advance: CharSequence,
    val lastHoliday: CharSequence
) : CadresEdoVM()
