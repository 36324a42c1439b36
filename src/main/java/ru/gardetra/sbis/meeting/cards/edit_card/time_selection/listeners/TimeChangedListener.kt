/*
 * Callback contract that reports a time change with its old value, its new value, a direction and
 * a step.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners

import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.TimeSelectionUtils

/**
 * Слушатель изменения времени
 *
 */
interface TimeChangedListener {

    /**
     * Both the old and new values are passed, so implementers can compare them without keeping
     * their own copy.
     */
    fun onChangeTime(oldTime: Int, newTime: Int, direction: TimeSelectionUtils.Direction,  step: Int)
}
