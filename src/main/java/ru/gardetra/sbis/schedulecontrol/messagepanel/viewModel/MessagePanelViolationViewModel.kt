/*
 * Declares the violation view model contract on top of the generic message panel view model for
 * communicator messages and drafts. It adds decision, explanation and status operations and two
 * Violation streams, decisionMake and explanatoryMake, which the binding delegate subscribes to
 * and forwards to its callbacks.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.schedule_control.generated.Violation

internal interface MessagePanelViolationViewModel :
    MessagePanelViewModel<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

    fun setExplanationStatus(active: Boolean, decision: Boolean?, canExplain: Boolean?, violationUUID: UUID?)

    fun makeDecision(decision: Boolean)

    val decisionMake: Observable<Violation>

    fun makeExplanatory(explanatory: Boolean)

    val explanatoryMake: Observable<Violation>

    fun refreshForceHideRecipientsPanelStatus()
}
