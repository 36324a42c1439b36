package ru.gardetra.sbis.socnet_common.util

import android.content.Context

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Класс, реализующий обработку ошибок.
 *
 * С помощью [ErrorHandler] обрабатывает ошибки загрузки данных
 * и возвращает содержимое [SimpleInformationView.Content]
 *
 * @param context Контекст. Необходим для составления сообщения ошибки
 *
 * @see ErrorHandler
 */
class SocnetErrorHandler(private val context: Context) : ErrorHandler<SimpleInformationView.Content> {

    /**
     * Конструирует стандартное содержимое ошибки
     *
     * @param e Исключение типа [Throwable]
     *
     * @return Сконструированное содержимое ошибки SbisMobile
     *
     */
    private fun createInformationViewContent(e: Throwable?): SimpleInformationView.Content {
        // A LoadDataException carries its own user-facing message. Any other throwable, and a null
        // one, gets the generic data-loading error text.
        val headerText = if (e is LoadDataException) {
            e.errorMessage
        } else {
            context.getString(R.string.common_data_loading_error)
        }
        // Only the header is filled in. The other two content fields stay null.
        return SimpleInformationView.Content(headerText, null, null)
    }

    /**
     * Получает содержимое для ошибки по исключению
     *
     * @param e Исключение типа [Throwable]
     *
     * @return Объект [ErrorData], содержащий описание ошибки
     *
     * @see ErrorHandler.getErrorData
     *
     */
    override fun getErrorData(e: Throwable?): ErrorData<SimpleInformationView.Content> {
        val informationViewContent = createInformationViewContent(e)
        // The message string in ErrorData is the same header text, so both forms of the error read
        // identically.
        return ErrorData(informationViewContent.headerText.toString(), informationViewContent)
    }

}
