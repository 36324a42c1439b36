package ru.gardetra.sbis.notification_push.push.document.document

import android.content.Context

import ru.gardetra.sbis.notification_api.push.DocumentNotificationContentCategory
import ru.gardetra.sbis.notification_api.push.NotificationContentCategory
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер обработки пуш-уведомлений о документах.
 *
 * @constructor Создаёт экземпляр класса [DocumentNotificationController].
 *
 * @param context Контекст приложения.
 * @param intentProviderFactory Фабрика сборки интента для создаваемой нотификации.
 *
 * @see BaseDocumentNotificationController
 * @see DocumentPushData
 */
class DocumentNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<DocumentPushData>(context, DocumentPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_new_document

    /**
     * Unlike the base rule, only a null documentUuid blocks the card; an empty string still
     * passes.
     */
    override fun canOpenCard(data: DocumentPushData) = data.documentUuid != null

    /**
     * Adds text, term and version to the notification built by the base class; a null from the
     * base is returned unchanged.
     */
    override fun createSingleNotification(data: DocumentPushData, requestCode: Int): PushNotification? {
        val notification = super.createSingleNotification(data, requestCode)

        if (notification != null) {
            // Taken before the text is used, so that the sub-text branch below knows whether text
            // was present.
            val needExpandContent = data.text.isNullOrEmpty()

            if (data.text.isNullOrEmpty().not()) {
                // Если есть term, выводим его вместе с текстом, иначе только текст
                val content = data.term?.let { "$it ${data.text}" } ?: data.text

                // Example: term "Invoice" with text "paid" gives "Invoice paid"; with no term the
                // content is just "paid".
                notification.getBuilder().setContentInfo(content)
            }

            // A present version takes priority over the blank sub-text fallback.
            if (data.version.isNullOrEmpty().not()) {
                notification.getBuilder().setSubText(data.version)
            } else if (needExpandContent.not()) {
                // Текст есть, а версии нет - подставляем пробел в качестве подстроки.
                notification.getBuilder().setSubText(" ")
            }
        }

        return notification
    }

    /**
     * Категория содержимого нотификации.
     */
    override fun getContentCategory(): NotificationContentCategory = DocumentNotificationContentCategory()
}
