/*
 * Session event of recipient UUIDs; QuotingState forwards them and both false-by-default flags to
 * loadRecipients.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

internal data class EventRecipients(
        val recipients: List<UUID>,
        val isUserSelected: Boolean = false,
        val add: Boolean = false
) : SessionEvent
