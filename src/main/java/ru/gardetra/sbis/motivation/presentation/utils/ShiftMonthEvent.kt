package ru.gardetra.sbis.motivation.presentation.utils

import java.util.Date

/**
 * Событие переключения месяца
 * @param date новая дата, на которую нужно переключить
 */
data class ShiftMonthEvent(val date: Date)
