/*
 * Collects integer error code constants in a companion object, readable without creating an
 * instance.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

@Keep
data class ExceptionCode(
        val dummy: Unit? = null
) {
    companion object {
        const val NETWORK: Int = -1010
        const val NOT_IMPLEMENTED: Int = -1000
    }
}
