/*
 * Holds two optional Boolean filter flags, both null unless set.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
data class CertificateOrPetitionFilter(

    var isCert: Boolean? = null,

    var valid: Boolean? = null

)
