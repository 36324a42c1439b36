package ru.gardetra.sbis.attachments.attachment_link.data

import android.content.Context
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Отвечает за открытие url на загруженное вложение в web
 */
interface AttachmentUrlOpener {

    /**
     * Открыть вложение в браузере
     * @param context кнотекст
     * @param blObjectName название объекта бизнес-логики вложения
     * @param localId локальный идентификатор вложения
     * @param errorHandler специальный обработчик ошибок открытия url на вложение
     * @return признак успешного выполнения операции
     */
    suspend fun openAttachmentUrl(
        context: Context,
        blObjectName: String,
        localId: Long,
        errorHandler: ErrorHandler? = ErrorHandler.Default()
    ): Boolean

    /**
     * Обработчик ошибки открытия url на вложение
     */
    fun interface ErrorHandler {
        /**
         * Обработать ошибку
         * @param context кнотекст
         */
        fun processOpenAttachmentUrlError(context: Context)

        /**
         * Дефолтный обработчик ошибки
         */
        class Default : ErrorHandler {
            // Used when the caller does not pass a handler. If the caller passes null, failures
            // are only logged and nothing is shown.
            override fun processOpenAttachmentUrlError(context: Context) {
                // The context is needed only to resolve the message string. The popup itself is
                // pushed without it.
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.ERROR,
                    context.getString(R.string.attachments_url_opener_error)
                )
            }
        }
    }
}
