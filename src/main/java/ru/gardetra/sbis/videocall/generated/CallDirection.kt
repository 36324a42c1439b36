package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Список возможных направлений звонка.
 */
@Keep
enum class CallDirection {
    /**
     * Exactly two values, so a call is always incoming or outgoing.
     */
    INCOMING, OUTGOING
}
