package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * @brief Класс с событиями для получения информации о доверенности на ЭП.
 */
@Keep
public data class SignatureAuthorityEvents (val dummy: Unit? = null) {
    public companion object {
        /**
         * These values are event keys that must match their senders exactly.
         */
        public const val ON_READ_SIGNATURE_AUTHORITY_INFO_SUCCESS = "OnReadSignatureReadInfoSuccess"
        public const val ON_READ_SIGNATURE_AUTHORITY_ID = "SignatureAuthorityId"

    }
}
