/*
 * Stands in for an executor that PassageExecutorStorage could not restore. It records the listener
 * given to setup and answers execute, startSinglePassage and cancel by calling onCancelled on it,
 * if one is set. Every other member returns an inert value: no document UUID, an interactor
 * without attachments, a cryptography event that never has subscribers, and a comment save that
 * does nothing. The listener is ignored on parcelling, so after a restore it is null until setup
 * runs again.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.edo.common.domain.EmptySubscription
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * [PassageExecutor], используемый для сигнализации о том, что восстановить [PassageExecutor] из [PassageExecutorStorage]
 * не удалось.
 */
@Parcelize
internal class NotFoundPassageExecutor : PassageExecutor {

    /**
     * While this stays null, the calls below do nothing at all.
     */
    @IgnoredOnParcel
    private var executionListener: PassageExecutionListener? = null

    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor = MassPassagesAttachmentsInteractor()

    override fun getDocumentUuid(): UUID? = null

    override fun setup(executionListener: PassageExecutionListener) {
        this.executionListener = executionListener
    }

    /**
     * The passage, certificate, comment and data are ignored; nothing is executed.
     */
    override suspend fun execute(passage: Passage, certificate: Certificate?, comment: String?, executionData: PassageExecutionData?) {
        executionListener?.onCancelled()
    }

    override suspend fun startSinglePassage() {
        executionListener?.onCancelled()
    }

    override suspend fun cancel() {
        executionListener?.onCancelled()
    }

    // Пустое событие: исполнитель не найден, событий криптографии не будет
    override suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent = object : OnCryptographyApiEventEvent() {
        override fun hasSubscriptions(): Boolean = false

        // EmptySubscription is returned whatever cb is, and cb is never called.
        override fun subscribe(cb: OnCryptographyApiEventCallback?): Subscription = EmptySubscription

        override fun subscribeUnmanaged(cb: OnCryptographyApiEventCallback?) = Unit
    }

    override suspend fun saveComment(comment: String) { }
}
