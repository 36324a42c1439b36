/*
 * Gives a MessageServiceWrapper base where every operation returns an already failed Single or
 * Completable instead of throwing, so a subclass overrides only the operations it supports and
 * callers meet the rest in their error handlers. Each failure carries a fresh
 * UnsupportedOperationException from unsupported().
 */
package ru.gardetra.sbis.message_panel.decl

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions

/**
 * [MessageServiceWrapper], где каждая операция не поддержана и завершается ошибкой.
 * Наследники переопределяют только поддерживаемые операции.
 */
abstract class SimpleMessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> :
    MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    override fun send(arguments: SendArguments): Single<out MESSAGE_SENT_RESULT> = Single.error(unsupported())

    override fun edit(arguments: EditArguments): Single<out MESSAGE_RESULT> = Single.error(unsupported())

    override fun editMediaMessageEmotion(messageUuid: UUID, emotionCode: Int): Completable =
        Completable.error(unsupported())

    override fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<out MESSAGE_RESULT> =
        Single.error(unsupported())

    override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> =
        Single.error(unsupported())

    override fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DRAFT_RESULT> =
        Single.error(unsupported())

    override fun saveDraft(draft: DraftArguments): Completable = Completable.error(unsupported())

    /**
     * The message names the runtime class, so a subclass called NotesWrapper would report "Not
     * supported by NotesWrapper", which shows which wrapper lacks the operation.
     */
    private fun unsupported() = UnsupportedOperationException("Not supported by ${javaClass.simpleName}")
}
