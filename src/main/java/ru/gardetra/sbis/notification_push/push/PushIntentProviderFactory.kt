package ru.gardetra.sbis.notification_push.push

import ru.gardetra.sbis.pushnotification.PushType

/**
 * Интерфейс фабрики для создания провайдеров [PendingIntent] для пушей.
 */
interface PushIntentProviderFactory {

    /**
     * Получить провайдер интента для пуша.
     *
     * @param pushType Тип пуша.
     *
     * @return Провайдер, если указанный тип пуш был зарегистрирован.
     */
    fun getPushIntentProvider(pushType: PushType): SinglePushIntentProvider?
}
