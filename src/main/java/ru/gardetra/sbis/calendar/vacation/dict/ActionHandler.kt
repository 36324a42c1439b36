/*
 * Callbacks that vacation list rows fire for edits, vacation taps and sublist toggles.
 */
package ru.gardetra.sbis.calendar.vacation.dict

import java.util.Date

/**
 * Обработчик действий для отображения отпусков
 */
interface ActionHandler {

    fun clickEdit(id: Long, date: Date)
    fun clickVacation(id: Long)
    fun openSubList(type: String, isOpen: Boolean)
}
