/*
 * Forwards panel send and edit requests to the service wrapper, packed into SendArguments or
 * EditArguments. Every call is deferred, so the wrapper runs on the IO scheduler when subscribed
 * and results arrive on the Android main thread. Resubscribing repeats the service call.
 */
package ru.gardetra.sbis.message_panel.interactor.message

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments

/**
 * [MessagePanelMessageInteractor] через сервис сообщений [serviceWrapper]: вызов в фоне, результат - в главном потоке.
 * Сервис принимает текст, получателей, переписку, документ, черновик и отвечаемое сообщение.
 */
class MessagePanelMessageInteractorImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT>(
    private val serviceWrapper: MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, *>
) : MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    override fun sendMessage(
        text: String?,
        attachments: List<FileInfo>,
        recipients: List<UUID>,
        documentUuid: UUID?,
        conversationUuid: UUID?,
        signActions: SignActions?,
        draftUuid: UUID?,
        answeredMessageUuid: UUID?,
        serviceObject: String?,
        metaData: String?
    ): Single<out MESSAGE_SENT_RESULT> = Single.defer {
        // The arguments are positional, and conversationUuid comes before documentUuid here while
        // sendMessage declares them the other way round. Both orders must therefore stay in step
        // with the SendArguments constructor.
        serviceWrapper.send(
            SendArguments(text, recipients, conversationUuid, documentUuid, draftUuid, answeredMessageUuid)
        )
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun editMessage(messageUuid: UUID, text: String): Single<out MESSAGE_RESULT> =
        Single.defer { serviceWrapper.edit(EditArguments(messageUuid, text)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Commit makes the same edit call with the same threading as editMessage, so its result and
     * errors are those of serviceWrapper.edit.
     */
    override fun commitEditMessage(messageUuid: UUID, text: String): Single<out MESSAGE_RESULT> =
        editMessage(messageUuid, text)
}
