package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние отправки сообщения с определённой положительной или отрицательной реакцией на заявку
 *
 * @param MESSAGE_RESULT тип результата получения сообщения
 * @param MESSAGE_SENT_RESULT тип результата отправки сообщения
 * @param DRAFT_RESULT тип результата получения черновика
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
internal class SendingSignMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    model: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    override val signActions: SignActions
) : SendingSimpleMessageState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(model)
