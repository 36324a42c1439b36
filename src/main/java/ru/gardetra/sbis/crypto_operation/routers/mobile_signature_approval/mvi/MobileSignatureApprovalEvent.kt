/*
 * Declares the only controller event, Configured, which the controller raises in onStart to kick
 * off the store.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import ru.gardetra.sbis.crypto_common.models.Event

/**
 * Событие контроллера.
 */
sealed interface MobileSignatureApprovalEvent : Event {
    data object Configured : MobileSignatureApprovalEvent
}
