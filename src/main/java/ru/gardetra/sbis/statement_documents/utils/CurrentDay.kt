package ru.gardetra.sbis.statement_documents.utils

import java.util.Calendar

/**
 * Начало текущего дня (00:00:00.000).
 */
fun getCurrentDayStart(): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Конец текущего дня (23:59:59.999).
 */
fun getCurrentDayEnd(): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}
