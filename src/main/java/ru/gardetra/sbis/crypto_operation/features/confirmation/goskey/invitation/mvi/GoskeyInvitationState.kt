package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State

/**
 * Состояние фичи.
 */
@Parcelize
internal data class GoskeyInvitationState(

    /**
     * Содержимое для кодирования в QR-код.
     */
    val qrContent: String?,

    /**
     * Признак, что спойлер свёрнут.
     */
    val isSpoilerCollapsed: Boolean

) : State
