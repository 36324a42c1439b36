package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate

/**
 * Model of result by using NFC
 */
@Keep
data class NfcResult
/**
 * Constructor for NfcResult
 *
 * @param succeed True if using succeed
 * @param cert Retrieved certificate
 * @param errorText Error text, if any error occurred
 */
(
        /**
         * True if using succeed
         */
        var succeed: Boolean = false,
        /**
         * Retrieved certificate
         */
        var cert: SbisCryptoMobileCertificate? = null,
        /**
         * Error text, if any error occurred
         */
        var errorText: String? = null)
// End of NfcResult
