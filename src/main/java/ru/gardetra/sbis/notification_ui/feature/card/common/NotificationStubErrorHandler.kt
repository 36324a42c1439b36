/*
 * Turns a Throwable into ErrorData for the card's stub view. A LoadDataException of type
 * NO_INTERNET_CONNECTION gets the NO_CONNECTION stub, and NOT_FOUND gets PAGE_NOT_FOUND. Every
 * other type, any other exception and null get SBIS_ERROR. The user message comes from
 * getUserMessage in all cases.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common

import android.content.Context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * ErrorHandler для типизации ошибок для StubView карточки уведомления
 *
 */
internal class NotificationStubErrorHandler(private val context: Context) : ErrorHandler<StubViewCase> {

    override fun getErrorData(exception: Throwable?): ErrorData<StubViewCase> {
        // A null exception matches neither is-check and falls into the final else branch.
        return when (exception) {
            is LoadDataException -> {
                // Only the two listed types get specific stubs; new LoadDataException types fall
                // into else and show SBIS_ERROR.
                when (exception.type) {
                    LoadDataException.Type.NO_INTERNET_CONNECTION -> {
                        ErrorData(userMessage = getUserMessage(exception), emptyViewData = StubViewCase.NO_CONNECTION)
                    }
                    LoadDataException.Type.NOT_FOUND -> {
                        ErrorData(userMessage = getUserMessage(exception), emptyViewData = StubViewCase.PAGE_NOT_FOUND)
                    }
                    else -> {
                        ErrorData(userMessage = getUserMessage(exception), emptyViewData = StubViewCase.SBIS_ERROR)
                    }
                }
            }
            else -> {
                ErrorData(userMessage = getUserMessage(exception), emptyViewData = StubViewCase.SBIS_ERROR)
            }
        }
    }

    /**
     * A LoadDataException supplies its own errorMessage as it is, even if null. Null input or any
     * other exception gets the common data-loading error string from the context.
     */
    private fun getUserMessage(exception: Throwable?): String? {
        return when (exception) {
            is LoadDataException -> exception.errorMessage
            else -> context.getString(R.string.common_data_loading_error)
        }
    }
}
