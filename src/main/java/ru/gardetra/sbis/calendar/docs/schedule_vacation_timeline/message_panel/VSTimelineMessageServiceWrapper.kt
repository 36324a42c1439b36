package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_APPROVAL
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_MESSAGE
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain.VSTimelineApprovalRepository
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.decl.SimpleMessageServiceWrapper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage

/**
 * Обертка над [MessageServiceWrapper] чтения и отправки сообщений для таймлайна отпусков [VSTimelineMessageService].
 */
internal class VSTimelineMessageServiceWrapper(
        /** Обертка над [MessageServiceWrapper] для работы с сообщением. */
        private val communicatorMessageServiceWrapper: MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
        /** Провайдер текущего состояния режима панели сообщений. */
        private val provideMessagePanelMode: () -> VSTimelineMessagePanelMode,
        /** Интерфейс репозитория отправки на согласование. */
        private val approvalRepository: VSTimelineApprovalRepository,
        /** Идентификатор позиции в таймлайне. */
        private val docExtId: String
) : SimpleMessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage>() {

    /**
     * The mode is read on every call rather than fixed at construction. This lets one instance
     * follow the panel as it switches between plain messages and approval.
     */
    override fun edit(arguments: EditArguments): Single<out MessageResult> {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.edit(arguments)
            // Редактирование текущий реализации не используется.
            SEND_APPROVAL -> super.edit(arguments)
        }
    }

    override fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.editMediaMessageEmotion(messageUuid, emotionCode)
            // Изменение эмоции текущий реализации не используется.
            SEND_APPROVAL -> super.editMediaMessageEmotion(messageUuid, emotionCode)
        }

    }

    /**
     * In approval mode each call returns a new empty draft with a random message UUID. clearDraft
     * is ignored and nothing is read back.
     */
    override fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out CommunicatorDraftMessage> {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.loadDraft(themeUuid, documentUuid, clearDraft)
            // Черновики для отправки на согласование не используются и не сохраняются.
            SEND_APPROVAL -> Single.just(CommunicatorDraftMessage(
                    DraftMessage(id = UUID.randomUUID()),
                    null,
            ))
        }

    }

    override fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<out MessageResult> {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.read(messageUuid, conversationUuid, documentUuid)
            // Чтение текущий реализации не используется.
            SEND_APPROVAL -> super.read(messageUuid, conversationUuid, documentUuid)
        }
    }

    override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.readText(messageUuid, conversation)
            // Чтение текущий реализации не используется.
            SEND_APPROVAL -> super.readText(messageUuid, conversation)
        }
    }

    /**
     * Approval mode keeps no drafts, so saving completes at once without touching any storage.
     */
    override fun saveDraft(draft: DraftArguments): Completable {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.saveDraft(draft)
            // Черновики для отправки на согласование не используются и не сохраняются.
            SEND_APPROVAL -> Completable.complete()
        }

    }

    /**
     * In approval mode a null text is sent as an empty comment. A false result from the repository
     * is handled as an error, and true maps to an empty SendMessageResult. Any error becomes
     * a result with OTHER_ERROR and the throwable's message, falling back to the localized one;
     * both may be null. The returned Single therefore does not fail in this mode.
     */
    override fun send(arguments: SendArguments): Single<out SendMessageResult> {
        return when (provideMessagePanelMode()) {
            SEND_MESSAGE -> communicatorMessageServiceWrapper.send(arguments)
            // Отправка на согласование.
            SEND_APPROVAL -> approvalRepository.sendForApproval(
                    recipients = arguments.recipientUuidList,
                    comment = arguments.text.orEmpty(),
                    docExtId = docExtId,
            ).map { sent -> check(sent); SendMessageResult() }
                    .onErrorReturn { SendMessageResult(null, null, CommandStatus(
                            ErrorCode.OTHER_ERROR,
                            it.message ?: it.localizedMessage
                    )) }
        }
    }
}
