/*
 * Marker payload with no data for the already-signed case of SigningCancelResult.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
data class SigningAlreadySigned(val dummy: Unit? = null)
