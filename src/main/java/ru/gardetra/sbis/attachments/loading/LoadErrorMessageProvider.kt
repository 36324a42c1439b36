/*
 * Turns error codes from disk operations into user-facing strings through ResourceProvider.
 * Download errors get code-specific texts. Upload errors use the message passed in and fall back
 * to the common unknown error text.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import timber.log.Timber

/**
 * Помощник для получения текста ошибок скачивания или выгрузки файла.
 */
internal class LoadErrorMessageProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun unknownError(): String = string(CommonR.string.common_unknown_error)

    /**
     * Service-unavailable and server errors share one combined text, and insufficient storage
     * shows the supplied message. Any other code yields the unknown error text and writes a debug
     * log with an IllegalArgumentException that names the unmapped code.
     */
    fun downloadErrorMessage(code: OperationErrorCode, message: String?) =
        when (code) {
            OperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING ->
                string(R.string.attachments_download_pdf_service_note_responding_error)
            OperationErrorCode.NO_INTERNET -> string(R.string.attachments_download_offline_error)
            OperationErrorCode.INCORRECT_DECRYPTION_PASSWORD ->
                string(R.string.attachments_download_decrypted_incorrect_password)
            OperationErrorCode.SERT_VERIFICATION ->
                string(R.string.attachments_download_decrypted_with_confirmation_unsupported)
            OperationErrorCode.SERVICE_UNAVAIBLE, OperationErrorCode.SERVER_ERROR ->
                serviceUnavailableErrorMessage()
            OperationErrorCode.INSUFFICIENT_LOCAL_STORAGE -> message ?: unknownError()
            else -> unknownError().also {
                Timber.d(IllegalArgumentException("Unexpected error code $code"))
            }
        }

    /**
     * The code is ignored here; only the presence of a message decides the text.
     */
    fun uploadErrorMessage(code: OperationErrorCode, message: String?): String = message ?: unknownError()

    private fun string(@StringRes res: Int) = resourceProvider.getString(res)

    /**
     * Joins the stub's message and details with a period and a space, so "A" and "B" become "A.
     * B".
     */
    private fun serviceUnavailableErrorMessage() =
        with(StubViewCase.SERVICE_UNAVAILABLE) {
            "${string(messageRes)}. ${string(detailsRes)}"
        }
}
