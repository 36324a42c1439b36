package ru.gardetra.sbis.calendar.util

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.GetDocumentStatus
import ru.gardetra.sbis.common.util.StringProvider

/**
 * Класс, предоставляющий функцию получения сообщений ошибок.
 */
class ErrorMessageProvider(private val stringProvider: StringProvider) {

    /**
     * Получить сообщение об ошибке статуса результата запроса документа.
     *
     * @param documentStatus статус загрузки документа.
     * @return сообщение об ошибке, которое можно сразу отобразить пользователю.
     */
    fun documentStatusError(documentStatus: GetDocumentStatus): String {
        // SUCCESS maps to an empty string because there is no error to show. Any status other than
        // the two named failures falls back to the generic error message.
        return when (documentStatus) {
            GetDocumentStatus.SUCCESS -> ""
            GetDocumentStatus.CONNECTION_PROBLEMS -> stringProvider.getString(R.string.calendar_design_server_response_cannot_open_document_offline)
            GetDocumentStatus.SERVER_ERROR -> stringProvider.getString(R.string.calendar_design_server_response_server_error)
            else -> stringProvider.getString(R.string.calendar_design_server_response_other_error)
        }
    }
}
