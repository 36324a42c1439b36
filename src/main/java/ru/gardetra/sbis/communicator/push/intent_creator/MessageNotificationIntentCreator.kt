package ru.gardetra.sbis.communicator.push.intent_creator

import android.app.PendingIntent

import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Интерфейс для классов которые создают данные для пуш-уведомлений из модели данных,
 * которая содержит информацию для пуш уведомлений [MessagePushModel]
 */
interface MessageNotificationIntentCreator {
    /**
     * Функция создает [PendingIntent] передаваемый в [NotificationCompat.Builder.setContentIntent].
     * Данный pending intent переводит пользователя в приложение в зависимости от данных описанных в [MessagePushModel].
     *
     * @param data Модель данных [MessagePushModel] необходимой для определения типа уведомления (Обратная связь, связь с сопровождением и т.д.).
     * @param requestCode [Int]
     *
     * @param contentCategory Категория пуша, например "Сообщения", "Обратная связь" и т.д.
     * @return [PendingIntent]
     */
    fun createIntentForSinglePush(
        data: MessagePushModel,
        requestCode: Int,
        contentCategory: PushContentCategory
    ): PendingIntent?
}
