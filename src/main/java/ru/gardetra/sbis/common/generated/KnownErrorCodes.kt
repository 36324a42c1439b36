/*
 * Holds integer error code constants in a companion object. NO_RIGHTS and RESOURCE_FORBIDDEN share
 * 32771, so the value alone cannot tell them apart.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
data class KnownErrorCodes (
        val dummy: Unit? = null
) {

    companion object {
        const val UNKNOWN_ERROR: Int = -1
        const val NO_RIGHTS: Int = 32771
        const val RESOURCE_FORBIDDEN: Int = 32771
        const val NETWORK_ERROR: Int = 32769
        const val WAS_INTERRUPTED: Int = 32772
        const val UNAUTHORIZED_ERROR: Int = 32770
    }
}
