package ru.gardetra.sbis.notification_push.push

import android.app.PendingIntent

/**
 * Интерфейс провайдера [PendingIntent] для пуша.
 */
interface SinglePushIntentProvider {

    /**
     * Получить интент, который будет вызван при нажатии на пуш.
     *
     * @param data Данные пуша.
     * @param requestCode Код запроса
     *
     * @return Интент или null, если не удалось его создать
     */
    fun getIntent(data: NotificationPushData, requestCode: Int): PendingIntent?
}
