/*
 * Turns a load failure into ErrorData that pairs a user message with the stub case to show.
 * getErrorData picks the case from the LoadDataException type, and getUserMessage picks the text.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.error

import android.content.Context

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Обработчик ошибки списка уведомлений.
 */
class NotificationListStubErrorHandler(private val context: Context) : ErrorHandler<StubViewCase> {

    /**
     * Only NO_INTERNET_CONNECTION yields text; every other type gives null.
     */
    private fun getMessageByLoadingException(exception: LoadDataException): String? {
        return when (exception.type) {
            LoadDataException.Type.NO_INTERNET_CONNECTION ->
                context.getString(R.string.common_no_network_available_check_connection)
            else -> null
        }
    }

    /**
     * Any throwable that is not a LoadDataException, null included, gets the generic loading-error
     * string.
     */
    private fun getUserMessage(exception: Throwable?): String? {
        return when (exception) {
            is LoadDataException -> getMessageByLoadingException(exception)
            else -> context.getString(R.string.common_data_loading_error)
        }
    }

    /**
     * Example: NOT_FOUND gives NO_NOTIFICATIONS with a null message, while an IOException gives
     * SBIS_ERROR with the generic text.
     */
    override fun getErrorData(exception: Throwable?): ErrorData<StubViewCase> {
        val svc = if (exception is LoadDataException) {
            when (exception.type) {
                LoadDataException.Type.NO_INTERNET_CONNECTION ->
                    StubViewCase.NO_CONNECTION
                LoadDataException.Type.INCORRECT_LOADING_PARAMS ->
                    StubViewCase.NO_FILTER_RESULTS
                LoadDataException.Type.NOT_FOUND -> StubViewCase.NO_NOTIFICATIONS
                else -> StubViewCase.SBIS_ERROR
            }
        } else {
            StubViewCase.SBIS_ERROR
        }
        return ErrorData(getUserMessage(exception), svc)
    }
}
