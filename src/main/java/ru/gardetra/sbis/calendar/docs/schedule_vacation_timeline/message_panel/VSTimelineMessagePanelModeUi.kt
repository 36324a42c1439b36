/*
 * Pairs a panel mode with the catalog id it applies to, so one value carries both. Each subclass
 * fixes its own enum constant, so code that needs only the plain mode can read
 * messagePanelModeEnum instead of matching on the sealed type.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import java.util.UUID

/**
 * Behavior mode of VS Timeline message panel together with the catalog id.
 */
internal sealed interface VSTimelineMessagePanelModeUi {
    val catalogId: UUID
    val messagePanelModeEnum: VSTimelineMessagePanelMode

    data class SendMessage(override val catalogId: UUID) : VSTimelineMessagePanelModeUi {
        override val messagePanelModeEnum: VSTimelineMessagePanelMode = VSTimelineMessagePanelMode.SEND_MESSAGE
    }

    data class SendApproval(override val catalogId: UUID) : VSTimelineMessagePanelModeUi {
        override val messagePanelModeEnum: VSTimelineMessagePanelMode = VSTimelineMessagePanelMode.SEND_APPROVAL
    }
}
