package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

/**
 * Enum that describes behavior mode of VS Timeline message panel.
 */
enum class VSTimelineMessagePanelMode {
    /**
     * The helpers switch on this with exhaustive `when` and no else, so each new constant must be
     * handled there.
     */
    SEND_MESSAGE,
    SEND_APPROVAL
}
