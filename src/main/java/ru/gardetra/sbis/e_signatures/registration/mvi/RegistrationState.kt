/*
 * Parcelable store state holding the last certificate and signature bytes, with equality
 * overridden so the array compares by content.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Состояние тега.
 *
 * @see State
 *
 * @property certificate Последний полученный сертификат.
 * @property data Полученное содержимое электронной подписи.
 */
@Parcelize
data class RegistrationState(
        val certificate: Certificate? = null,
        val data: ByteArray? = null
) : State {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RegistrationState
        if (certificate != other.certificate) return false
        // contentEquals treats two null arrays as equal; default data-class equality would compare
        // array references.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    /**
     * Matches equals: content hashing keeps equal states hashing alike, nulls count as 0.
     */
    override fun hashCode(): Int =
            (certificate?.hashCode() ?: 0) * 31 + (data?.contentHashCode() ?: 0)
}
