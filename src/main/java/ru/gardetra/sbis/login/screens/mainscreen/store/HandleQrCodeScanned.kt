/*
 * Logs in with a scanned QR token, or publishes a wrong-link notification when the token is blank.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.common.R

internal suspend fun EntryStoreFactory.ExecutorImpl.handleQrCodeScanned(intent: EntryStore.Intent) {
    val params = intent as EntryStore.Intent.QrCodeScanned
    if (params.token.isBlank()) {
        val message = app.getString(R.string.auth_common_wrong_qr_link_error)
        delegate.publish(EntryStore.Label.ShowNotification(message))
        return
    }
    // The host is set first so the login targets the scanned address.
    hostDelegate.setHost(params.address)
    requestDelegate.loginByExternalToken(params.token)
}
