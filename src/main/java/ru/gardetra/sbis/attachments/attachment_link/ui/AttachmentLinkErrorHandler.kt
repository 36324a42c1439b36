/*
 * Turns failures on the attachment link screen into output the user can see: a text when changing
 * public availability fails, and stub view content when loading fails. Texts come from string
 * resources through the injected ResourceProvider, except where the exception carries its own
 * message.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик ошибок для [AttachmentLinkFragment]
 */
internal class AttachmentLinkErrorHandler @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ErrorHandler<StubViewContent> {

    /**
     * Named like a constructor call so that lookups read as String(R.string...); it resolves the
     * text through resourceProvider.
     */
    private fun String(@StringRes res: Int): String = resourceProvider.getString(res)

    /**
     * Получить понятное пользователю сообщение об ошибке изменения [AttachmentLinkVM.publiclyAvailable]
     *
     * @param exception возникщая ошибка
     *
     * @return сообщение об ошибке
     */
    fun changePubliclyAvailableErrorMessage(exception: Throwable): String {
        // A NetworkException gets a fixed network text. An AttachmentException passes its own
        // errorUserMessage through. Any other throwable gets a generic text.
        return when (exception) {
            is NetworkException -> String(R.string.attachments_link_change_publicly_available_network_error)
            is AttachmentException -> exception.errorUserMessage
            else -> String(R.string.attachments_link_change_publicly_available_unknown_error)
        }
    }

    /**
     * Получить контент стабьюхи при возникновении ошибки загрузки данных
     *
     * @param exception возникшая ошибка
     *
     * @return структура с данными и контентом для обработки ошибки
     */
    override fun getErrorData(exception: Throwable?): ErrorData<StubViewContent> {
        // Only LoadDataException is inspected, and any other throwable or null gives the default
        // SBIS error stub. NO_INTERNET_CONNECTION shows the no-connection stub. Other types show
        // the SBIS error image, and the exception's errorMessage replaces the default text when it
        // is not null.
        val stubViewContent = if (exception is LoadDataException) {
            val errorMessage = exception.errorMessage
            when (exception.type) {
                LoadDataException.Type.NO_INTERNET_CONNECTION -> StubViewCase.NO_CONNECTION.content
                else -> if (errorMessage != null) {
                    ImageStubContent(
                        StubViewCase.SBIS_ERROR.imageType,
                        StubViewCase.SBIS_ERROR.messageRes,
                        errorMessage
                    )
                } else {
                    StubViewCase.SBIS_ERROR.content
                }
            }
        } else {
            StubViewCase.SBIS_ERROR.content
        }

        // The first ErrorData argument is always an empty string here, so only the stub content
        // varies.
        return ErrorData("", stubViewContent)
    }
}
