package ru.gardetra.sbis.notification_api

/**
 * Receives connectivity changes; isConnected tells whether a connection is present.
 */
interface NetworkStateChangeListener {

    /**
     * Вызывается, когда состояние сети изменяется.
     */
    fun onNetworkStateChanged(isConnected: Boolean)
}
