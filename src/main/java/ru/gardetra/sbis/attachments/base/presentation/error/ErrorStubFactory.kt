package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Фабрика заглушек для ошибок обновления списка вложений.
 */
interface ErrorStubFactory {

    /**
     * Создать заглушку для статуса ошибки [exceptionStatus].
     */
    fun createStub(exceptionStatus: AttachmentExceptionStatus): RefreshErrorStub
}
