/*
 * Outcome of an access attempt: success flag, error text and code, and an optional SMS id.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
data class AccessResult(
        var succeed: Boolean = false,
        var errorText: String = "",
        var errorCode: Int? = null,
        var smsId: String? = null)
