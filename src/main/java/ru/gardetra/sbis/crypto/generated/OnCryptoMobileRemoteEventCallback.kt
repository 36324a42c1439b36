package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/**
 * Callback for subscription to OnCryptoMobileRemoteEventEvent
 */
@Keep
abstract class OnCryptoMobileRemoteEventCallback
/**
 * Constructor for OnCryptoMobileRemoteEventCallback
 *
 * @param name Optional name.
 */
@JvmOverloads constructor(
        /**
         * Optional name.
         */
        val name: String = "") {
    /**
     * Optional name.
     */
    fun name(): String {
        // Returns the constructor's name argument, which is an empty string when no name is
        // supplied.
        return name
    }

    /**
     * Callback Method
     *
     * @param cryptoMobileRemoteEvent The type of event.
     * @param eventMessage Additional string info.
     */
    abstract fun onEvent(cryptoMobileRemoteEvent: String, eventMessage: String)
}
// End of OnCryptoMobileRemoteEventCallback
