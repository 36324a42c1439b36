package ru.gardetra.sbis.message_panel.decl

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions

/**
 * Сервис сообщений панели ввода: отправка, редактирование, чтение и черновики.
 */
interface MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /** Отправить сообщение. */
    fun send(arguments: SendArguments): Single<out MESSAGE_SENT_RESULT>

    /** Отредактировать сообщение. */
    fun edit(arguments: EditArguments): Single<out MESSAGE_RESULT>

    /** Изменить эмоцию медиасообщения. */
    fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable

    /** Прочитать сообщение. */
    fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<out MESSAGE_RESULT>

    /** Прочитать текст сообщения с упоминаниями. */
    fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions>

    /** Загрузить черновик. */
    fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DRAFT_RESULT>

    /** Сохранить черновик. */
    fun saveDraft(draft: DraftArguments): Completable
}
