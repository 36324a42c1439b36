/*
 * Invitation kinds; SIMPLE is the single declared value.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип приглашения.
 */
@Keep
enum class InvitationType {
    SIMPLE
}
