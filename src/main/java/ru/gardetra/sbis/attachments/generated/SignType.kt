/*
 * Holds one constant, MINE, so its only ordinal is 0.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип подписи.
 */
@Keep
enum class SignType {
    MINE
}
