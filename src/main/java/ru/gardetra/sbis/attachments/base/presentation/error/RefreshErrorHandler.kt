/*
 * Turns error parameters into an attachment error status, then into a stub through the injected
 * factory.
 */
package ru.gardetra.sbis.attachments.base.presentation.error

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Обработчик статуса ошибки вложения.
 */
class RefreshErrorHandler @Inject constructor(
    private val errorStubFactory: ErrorStubFactory
) {

    /**
     * Returns null, and creates no stub, when the status can't be resolved.
     */
    fun handleAsStub(
        params: Map<String, String>,
        errorCodeKey: String = "OnRefrashError"
    ) = handleAsStatus(params, errorCodeKey)?.let(errorStubFactory::createStub)

    /**
     * The parameter value is read as an ordinal of the status entries. For example, "1" gives the
     * second entry, while a missing, non-numeric, negative or too large value gives null.
     */
    companion object {

        /**
         * Статически преобразовать параметры ошибки в статус ошибки вложения.
         */
        fun handleAsStatus(
            params: Map<String, String>,
            errorCodeKey: String = "OnRefrashError"
        ) = AttachmentExceptionStatus.entries.getOrNull(params[errorCodeKey]?.toIntOrNull() ?: -1)
    }
}
