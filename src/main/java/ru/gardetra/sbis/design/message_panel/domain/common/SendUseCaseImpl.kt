/*
 * Sends a message through the message service for the current scenario and reports success by
 * asking the helper whether the result is an error.
 */
package ru.gardetra.sbis.design.message_panel.domain.common

import java.util.UUID

import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase

/**
 * Реализация [SendUseCase]: отправка через [messageService] по сценарию [useCase].
 */
internal class SendUseCaseImpl<MESSAGE, RESULT>(
    private val useCase: AbstractMessagePanelUseCase,
    private val messageService: MessageService<MESSAGE, RESULT>,
    private val messageServiceHelper: MessageServiceHelper<MESSAGE, RESULT>
) : SendUseCase<MESSAGE, RESULT> {

    /**
     * Returns true when the helper does not flag the result. Exceptions from send are not caught
     * and reach the caller.
     */
    override suspend fun send(text: String, attachments: List<UUID>): Boolean =
        !messageServiceHelper.isResultError(messageService.send(useCase, text, attachments))
}
