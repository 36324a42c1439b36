package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Обработчик исполнения прохождения.
 */
interface PassageExecutor : Parcelable, PassageDocumentUuidProvider {

    /**
     * Настроить обработчик исполнения прохождения.
     *
     * @param executionListener Потребитель событий исполнения прохождения.
     */
    fun setup(executionListener: PassageExecutionListener)

    /**
     * Подготовить выполнение прохождения.
     */
    suspend fun startSinglePassage()

    /**
     * Исполнить прохождение.
     *
     * @param passage       Прохождение, которое необходимо исполнить.
     * @param certificate   В случае, если нужно подписать прохождение сертификатом, в этом аргументе необходимо
     * передать данный сертификат.
     * @param comment       Комментарий к исполнению. В случае, если исполняется шаг, для продолжения которого не
     * предусмотрен ввод комментария, то данный аргумент передавать не надо.
     * @param executionData Используется для переопределения получателя и списка вложений для фазы, на основе
     * которой произведено подписание.
     */
    suspend fun execute(
        passage: Passage,
        certificate: Certificate? = null,
        comment: String? = null,
        executionData: PassageExecutionData? = null
    )

    /**
     * Отменить текущее исполнение прохождения.
     */
    suspend fun cancel()

    /**
     * Начать прослушивание ответа апи на произведенное действие с cryptography.
     */
    suspend fun listenOnCryptographyEvent(): OnCryptographyApiEventEvent?

    /**
     * Сохраняет комментарий.
     */
    suspend fun saveComment(comment: String)

    /**
     * Интерактор управления вложениями.
     */
    val attachmentsInteractor: MessagePanelAttachmentsInteractor
}
