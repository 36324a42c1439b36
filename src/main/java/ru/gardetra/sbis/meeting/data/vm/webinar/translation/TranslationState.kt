/*
 * Encodes broadcast states as integers and decodes them, mapping any unrecognized value to
 * UNDEFINED.
 */
package ru.gardetra.sbis.meeting.data.vm.webinar.translation

/**
 * Состояния трансляции
 * @property value значение состояния
 */
enum class TranslationState(val value: Int) {
    UNDEFINED(-1),
    WAITING(0),
    STARTED(1),
    PAUSED(2),
    FINISHED(3);

    companion object {
        fun fromValue(integer: Int?): TranslationState =
            values().find {
                // A null input never matches, so null, like 7, returns UNDEFINED.
                integer != null && it.value == integer
            } ?: UNDEFINED
    }
}
