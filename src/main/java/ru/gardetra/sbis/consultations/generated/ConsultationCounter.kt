/*
 * Holds total and expired counts plus a label for one consultation group type; defaults are zero,
 * UNKNOWN and empty.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
public data class ConsultationCounter(
    public var all: Long = 0L,
    public var expired: Long = 0L,
    public var consultationGroupType: ConsultationGroupType = ConsultationGroupType.UNKNOWN,
    public var label: String = ""
) {
}
