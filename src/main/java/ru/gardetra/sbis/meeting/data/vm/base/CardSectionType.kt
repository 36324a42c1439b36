/*
 * Card section types with integer codes; fromValue maps a code back to its type and falls back to
 * UNDEFINED.
 */
package ru.gardetra.sbis.meeting.data.vm.base

enum class CardSectionType(val value: Int) {
    UNDEFINED(0),
    GENERAL(1000),
    PARTICIPANTS(2000),
    RESULTS(3000),
    TASKS(5000),
    SPEAKERS(6000),
    ORGANIZERS(7000),
    CONTACTS(8000),
    LOCATION(9000),
    FOOTER(-1);

    companion object {
        fun fromValue(value: Int): CardSectionType {
            // For example, 2000 gives PARTICIPANTS, while 4000 matches nothing and gives
            // UNDEFINED.
            return values().firstOrNull { it.value == value } ?: UNDEFINED
        }
    }
}
