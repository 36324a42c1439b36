package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate

/**
 * Callback for subscription to OnCryptoMobileApiEventEvent
 */
@Keep
abstract class OnCryptoMobileApiEventCallback
/**
 * Constructor for OnCryptoMobileApiEventCallback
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
        // Returns the name given at construction, or an empty string when none was passed, as with
        // the @JvmOverloads no-argument constructor.
        return name
    }

    /**
     * Callback method
     *
     * @param cryptoMobileApiEvent Key of the event.
     * @param params A list with event parameters.
     */
    abstract fun onEvent(cryptoMobileApiEvent: String, params: ArrayList<SbisCryptoMobileCertificate>)
}
// End of OnCryptoMobileApiEventCallback
