package ru.gardetra.sbis.meetings_common.toggles

/**
 * Состояние тоглов возможностей по работе с Встречами
 */
interface MeetingsTogglesState {
    /**
     * Включены ли интервью.
     */
    val isInterviewsEnabled: Boolean

    /**
     * Включены ли презентации.
     */
    val isPresentationsEnabled: Boolean
}
