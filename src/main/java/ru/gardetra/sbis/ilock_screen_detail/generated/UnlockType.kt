package ru.gardetra.sbis.ilock_screen_detail.generated

import androidx.annotation.Keep

/**
 * Тип разблокировки
 * FACE_ID - с помощью распозновования лица;
 * FINGERPRINT - по отпечатку пальца;
 * PINCODE - по PIN-коду;
 * NONE - без разблокировки (по сути — разлогин).
 */
@Keep
enum class UnlockType {
    /**
     * Declaration order sets each ordinal; reordering changes ordinal and compareTo results.
     */
    FACE_ID,
    FINGERPRINT,
    PINCODE,
    NONE,
}
