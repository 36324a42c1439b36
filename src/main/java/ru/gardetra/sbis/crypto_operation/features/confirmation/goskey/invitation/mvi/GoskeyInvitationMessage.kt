package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import ru.gardetra.sbis.crypto_common.models.Message

/**
 * Сообщение для редьюсера отображения.
 */
internal sealed interface GoskeyInvitationMessage : Message {

    /**
     * Обновить видимость спойлера.
     */
    data object UpdateSpoiler : GoskeyInvitationMessage
}
