package ru.gardetra.sbis.socnet_common.util

import kotlin.jvm.JvmField

/**
 * Класс, выступающий оболочкой над данными ошибки, пришедшей по шине событий
 */
class SocnetEventData(
        @JvmField val channelId: String,
        @JvmField val message: String?,
        @JvmField val code: String?,
        private val notifyUser: String?
) {
    /**
     * A null code never counts as a network error.
     */
    val isNetworkError: Boolean
        get() = code?.equals("NetworkError") == true

    /**
     * A missing flag means notify; only "true", in any letter case, gives true.
     */
    val isNotifyUser: Boolean
        get() = notifyUser?.toBoolean() ?: true
}
