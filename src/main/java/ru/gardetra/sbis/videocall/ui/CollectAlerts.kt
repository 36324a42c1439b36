/*
 * Shows every alert from the client's alert flow as a popup while collection runs.
 */
package ru.gardetra.sbis.videocall.ui

internal suspend fun VideocallFragment.collectAlerts() {
    client.alertFlow.collect {
        showPopupAlert(it)
    }
}
