/*
 * Minute wheel step: each wheel position is one minute.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker

const val MINUTES_STEP_SIZE = 1
