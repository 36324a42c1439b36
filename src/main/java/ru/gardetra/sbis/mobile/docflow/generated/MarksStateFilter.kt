package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Selection filter for marks retrieval purposes.
 * @property docUuid Document UUID of marks group to request.
 * @property extId External ID filter.
 * @property docType Document type filter.
 * @property important Important marker filter.
 * @property plus Plus marker filter.
 * @property red Red marker filter.
 * @property green Green marker filter.
 * @property blue Blue marker filter.
 * @property yellow Yellow marker filter.
 */
@Keep
public data class MarksStateFilter(
    public var docUuid: UUID,
    public var extId: String? = null,
    public var docType: String? = null,
    public var important: Boolean? = null,
    public var plus: Boolean? = null,
    public var red: Boolean? = null,
    public var green: Boolean? = null,
    public var blue: Boolean? = null,
    public var yellow: Boolean? = null
)
