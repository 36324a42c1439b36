/*
 * Sends through VSTimelineMessageServiceWrapper in SEND_APPROVAL mode with an approval repository
 * that always reports false, and checks that the result carries an error code. The communicator
 * wrapper is an anonymous subclass that overrides nothing, and the mode lambda always answers
 * SEND_APPROVAL.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineApprovalRepository
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage

/**
 * Панель сообщений таймлайна отпусков в режиме отправки на согласование: результат отправки.
 */
class VSTimelineMessageServiceWrapperTest {

    /** An approval that the repository reports as not sent must come back as an error, not as a success. */
    @Test
    fun `approval that the repository did not send is an error`() {
        // The stub ignores recipients, comment and document id and answers Single.just(false).
        val repository = object : VSTimelineApprovalRepository {
            override fun sendForApproval(recipients: List<UUID>, comment: String, docExtId: String): Single<Boolean> =
                Single.just(false)
        }
        val wrapper = VSTimelineMessageServiceWrapper(
            communicatorMessageServiceWrapper =
                object : SimpleMessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>() {},
            provideMessagePanelMode = { VSTimelineMessagePanelMode.SEND_APPROVAL },
            approvalRepository = repository,
            docExtId = "position-1"
        )

        // blockingGet waits for the single send result; the arguments carry the comment and one
        // random recipient.
        val result = wrapper.send(SendArguments("На согласование", listOf(UUID.randomUUID()))).blockingGet()

        // OTHER_ERROR is the code expected for a false repository answer.
        assertEquals(ErrorCode.OTHER_ERROR, result.status.errorCode)
    }
}
