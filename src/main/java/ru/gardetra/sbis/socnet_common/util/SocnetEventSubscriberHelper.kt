package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Класс помощник для осуществления подписки на сообщения (topic) Бизнес-логики.
 *
 * @param[callback] Действие, выполняемое при возникновении сообщения
 * @param[channels] Названия получаемых сообщений
 * @param[handleNotifyUserFirstTimeManually] Признак того, что при первом событии уведомление пользователя передаётся в [callback] как "true"
 *
 * @see SocnetEventData
 * @see SubscriptionManager
 */
class SocnetEventSubscriberHelper(
    private val callback: (socnetEventData: SocnetEventData) -> Unit,
    private val channels: Array<String>,
    private var handleNotifyUserFirstTimeManually: Boolean = false
) {

    /**
     * Written in onEvent and read through cachedErrorResId, possibly from another thread. Volatile
     * keeps the latest value visible there.
     */
    @Volatile
    var cachedErrorCode: String? = null
        private set

    /**
     * Метод для конфигурации подпсок на соотвествующие сообщения Бизнес-логики.
     *
     * @param[batch] Объект, управляющий подписками
     */
    fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        channels.forEach {
            // Every channel is subscribed with the same flag. Events with other names are filtered
            // out in onEvent.
            batch.subscribeOn(it, false)
        }
    }

    /**
     * Сбрасывает кэш ошибки
     */
    fun invalidateCachedError() {
        cachedErrorCode = null
    }

    /**
     * Обработчик события
     *
     * @param eventData Данные о событии
     */
    fun onEvent(eventData: EventData) {

        // Events from unlisted channels are ignored. Events without a ChannelId are ignored too,
        // and they leave cachedErrorCode untouched.
        if (channels.contains(eventData.name)) {
            // A non-String value under any of these keys throws ClassCastException.
            val channelId = eventData.data["ChannelId"] as String?
            if (channelId != null) {
                // One-shot: the first accepted event reports NotifyUser as "true" whatever the
                // payload says. The flag is then cleared, so later events use the payload value.
                val notifyUser = if (handleNotifyUserFirstTimeManually) {
                    handleNotifyUserFirstTimeManually = false
                    "true"
                } else {
                    eventData.data["NotifyUser"] as String?
                }

                // Overwritten by every accepted event. An event without a Code stores null, which
                // clears the cached error.
                cachedErrorCode = eventData.data["Code"] as String?
                callback(
                    SocnetEventData(
                        channelId,
                        eventData.data["Message"] as String?,
                        eventData.data["Code"] as String?,
                        notifyUser
                    )
                )
            }
        }

    }
}
