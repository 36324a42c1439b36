/*
 * Exposes two document type strings as compile-time constants on the companion object; instances
 * hold only a nullable Unit.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class BtDocTypeString(
        val dummy: Unit? = null
) {
        companion object {
                const val BUSINESS_TRIP = "BusinessTrip"
                const val CORRECTION = "BTCorrection"
        }
}
