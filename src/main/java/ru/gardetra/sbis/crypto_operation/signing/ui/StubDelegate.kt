/*
 * Fallback DocumentSignDelegate that provideDocumentSignDelegate returns when a LifecycleOwner
 * does not implement the interface; it has no request or signature identifiers and displays
 * nothing.
 */
package ru.gardetra.sbis.crypto_operation.signing.ui

import java.util.UUID

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal class StubDelegate : DocumentSignDelegate {

    override val requestUuid: UUID? = null
    override val thumbprint: String? = null

    override fun showMessage(message: PlatformSbisString, type: SbisPopupNotificationStyle) = Unit
    override fun showCodeInput(message: PlatformSbisString, hasPeriod: Boolean) = Unit
    /**
     * Always reports the action as rejected.
     */
    override fun checkIfRejected() = true
}
