package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Holder for push event name constants. The dummy property exists only because a Kotlin data class
 * needs at least one constructor property.
 */
@Keep
data class PushEvents(val dummy: Unit? = null) {
    companion object {
        /**
         * Ошибка при получении Firebase токена.
         */
        const val PUSH_ERROR = "PushError"

        /**
         * Произошла ошибка при подписке\отписке от push.
         */
        const val PUSH_SUBSCRIBE_ERROR = "PushSubscribeError"

        /**
         * Произошла сетевая ошибка при получении Firebase токена.
         */
        const val PUSH_NETWORK_ERROR = "PushNetworkError"

        /**
         * Настройки получения пушей на сервере и локально синхронизированы.
         */
        const val PUSH_SETTINGS_UPDATE = "PushSettingsUpdated"

        /**
         * Настройки конкретной нотификации изменились через пуш на разделеом канале.
         */
        const val PUSH_TYPES_SETTINGS_UPDATE = "PushTypesSettingsUpdated"
    }
}
