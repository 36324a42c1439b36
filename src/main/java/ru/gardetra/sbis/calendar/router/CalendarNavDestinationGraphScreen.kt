package ru.gardetra.sbis.calendar.router

import android.os.Bundle

/**
 * Создание нужного Bundle для открытия нужного фрагмента/диалога/активити в графах навигации
 */
interface CalendarNavDestinationGraphScreen {

    /**
     * ID точки назначения в графе навигации
     */
    val destinationId: Int?

    /**
     * Создание нужного Bundle для открытия нужного фрагмента
     */
    fun createScreenBundle(): Bundle?
}
