package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

/**
 * Тип ошибки
 *
 */
@Keep
enum class OfflineNetworkCode {
    /**
     * The numbers in the comments match the ordinals: UNKNOWN is 0, NETWORK_OFFLINE is 1.
     */
    UNKNOWN, //0 Неизвестная ошибка
    NETWORK_OFFLINE, //1 Ошибка сети
}
