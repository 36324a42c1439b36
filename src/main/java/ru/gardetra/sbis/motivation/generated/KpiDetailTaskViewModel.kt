/*
 * Holds a parent KPI id, the current person's UUID and group states.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The default UUID is random per instance, so two default-built objects are unequal.
 */
@Keep
data class KpiDetailTaskViewModel (
    
    var parentKpi: Long = 0,
    
    var currentPersonUuid: UUID = UUID.randomUUID(),
    
    var mainGroupState: Long = 0,
    
    var additionalGroupState: Long? = null
)
