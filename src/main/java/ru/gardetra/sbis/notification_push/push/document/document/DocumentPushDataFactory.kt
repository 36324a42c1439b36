package ru.gardetra.sbis.notification_push.push.document.document

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/** Фабрика по созданию данных для создания модели контроллера пуш-уведомлений о документах. */
class DocumentPushDataFactory : PushDataFactory<DocumentPushData>
{
    /**
     * The document id is read from message.data, while version, text and term are read from
     * message.extraData; each key must stay with its own source.
     */
    override fun create(message: PushNotificationMessage): DocumentPushData
    {
        // Fields are assigned after construction because DocumentPushData declares them as mutable
        // properties rather than constructor parameters.
        val data = DocumentPushData(message)

        // добавим дополнительные поля из сообщения
        data.documentUuid = message.data.optString(KEY_DOC_UID)
        data.version = message.extraData.optString(KEY_VERSION)
        data.text = message.extraData.optString(KEY_TEXT)
        data.term = message.extraData.optString(KEY_TERM)

        return data
    }

    companion object
    {
        /**
         * Ключ версии документа в сообщении.
         */
        private const val KEY_VERSION = "version"

        /**
         * Ключ для идентификатора документа.
         */
        private const val KEY_DOC_UID = "docUid"

        /**
         * Ключ поля term в сообщении.
         */
        private const val KEY_TERM = "term"

        /**
         * Ключ текста в сообщении.
         */
        private const val KEY_TEXT = "text"
    }
}
