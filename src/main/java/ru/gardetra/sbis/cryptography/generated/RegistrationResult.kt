/*
 * Holds a registration outcome, a RegistrationStatus plus optional details, as a Parcelable that
 * can travel inside Android Bundles and Intents.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Constructing it with no arguments gives SUCCESS with every other field null.
 */
@Keep
@Parcelize
data class RegistrationResult(
    var status: RegistrationStatus = RegistrationStatus.SUCCESS,
    var message: String? = null,
    var filter: OrganizationFilter? = null,
    var contractorId: Int? = null,
    var cert: Certificate? = null,
    var signedData: ByteArray? = null
): Parcelable {}
