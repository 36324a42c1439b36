/*
 * Carries a timeline refresh to DataRefreshedMobileTimelineCallback.onEvent; all four fields are
 * nullable, mutable and default to null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class DataRefreshedTimelineEventPayload (
    public var cloudId: Long? = null,
    public var uuid: UUID? = null,
    public var extId: String? = null,
    public var type: String? = null
) {
}
