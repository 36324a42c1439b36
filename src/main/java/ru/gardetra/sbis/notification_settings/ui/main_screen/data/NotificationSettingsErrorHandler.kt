/*
 * Maps any throwable from loading the notification settings screen to the stub content shown in
 * place of that screen. LoadDataException types choose a no-connection stub, a demo-mode stub, an
 * empty-notifications stub, or a generic error stub that shows the server message when one exists.
 * Any other throwable gets the plain generic error stub.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.R

/**
 * Обработчик исключений настроечного экрана уведомлений
 *
 * Возвращает пустышку для случаев, когда нет связи, нет доступа,
 * данные не найдены или другие непредвиденные
 */
internal class NotificationSettingsErrorHandler : ErrorHandler<StubViewContent> {

    override fun getErrorData(exception: Throwable?): ErrorData<StubViewContent> {
        // A null exception is not a LoadDataException, so it falls to the plain SBIS_ERROR branch.
        val stub = when (exception) {
            is LoadDataException -> when (exception.type) {
                LoadDataException.Type.NO_INTERNET_CONNECTION -> StubViewCase.NO_CONNECTION.content
                // Missing rights shows the demo-mode title on the error image instead of a generic
                // error text.
                LoadDataException.Type.NO_RIGHTS -> ImageStubContent(
                    StubViewCase.SBIS_ERROR.imageType,
                    R.string.notification_settings_demo_mode_stub_title,
                    0
                )
                // Not found is shown as an empty list of notifications with its own title and
                // details, not as a failure.
                LoadDataException.Type.NOT_FOUND -> ImageStubContent(
                    StubViewCase.NO_NOTIFICATIONS.imageType,
                    R.string.notification_settings_empty_title,
                    R.string.notification_settings_empty_details
                )
                else -> getStubByErrorMessageOrDefault(exception)
            }
            else -> StubViewCase.SBIS_ERROR.content
        }
        return ErrorData("", stub)
    }

    /**
     * Handles the remaining types by keeping the SBIS_ERROR image and title and putting the
     * exception's errorMessage in the details slot when it is non-null.
     */
    private fun getStubByErrorMessageOrDefault(exception: LoadDataException): StubViewContent =
        if (exception.errorMessage != null) {
            ImageStubContent(
                StubViewCase.SBIS_ERROR.imageType,
                StubViewCase.SBIS_ERROR.messageRes,
                exception.errorMessage
            )
        } else {
            StubViewCase.SBIS_ERROR.content
        }
}
