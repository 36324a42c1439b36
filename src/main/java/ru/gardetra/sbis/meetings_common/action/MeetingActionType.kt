/*
 * Gives each meeting action a fixed integer code and converts codes back into actions through
 * fromValue, which turns any code without a matching constant into UNKNOWN.
 */
package ru.gardetra.sbis.meetings_common.action

/**
 * Перечисление действий, по которым компонент общается с внешним миром.
 */
enum class MeetingActionType(val value: Int) {
    UNKNOWN(0),
    ACCEPT(10),
    REJECT(20),
    REJECT_WITH_CLOSE(21),
    TO_WEBINAR(31),
    EDIT(50),
    DELETE(60),
    COPY_LINK(70),
    FINISH(80),
    CANCEL(90),
    NEGOTIATE(100),
    SAVE(110),
    INFORMED(120),
    TO_INFORM(130),
    PARTICIPATED(140),
    NOT_PARTICIPATED(150),
    SET_MEETING_TYPE_CONFERENCE(160),
    SET_MEETING_TYPE_VIDEO_CONFERENCE(170),
    CREATE_VIDEO_CALL_LINK(180);

    companion object {
        /**
         * Scans every constant in declaration order, so a code like 25 that no constant has
         * returns UNKNOWN instead of throwing.
         */
        fun fromValue(value: Int): MeetingActionType = values().find { it.value == value } ?: UNKNOWN
    }
}
