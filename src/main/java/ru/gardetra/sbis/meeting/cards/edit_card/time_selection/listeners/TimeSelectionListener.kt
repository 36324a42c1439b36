/*
 * Callback contract that reports a chosen time range as start and end integers.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners

/**
 * Слушатель выбора времени
 *
 */

interface TimeSelectionListener {

    fun onTimeSelected(startTime: Int, endTime: Int)
}
