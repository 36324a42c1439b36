/*
 * Feature contract that supplies a Flow of violation counters for a single person identified by
 * UUID.
 */
package ru.gardetra.sbis.calendar_decl.schedule

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface ViolationCountersProvider : Feature {
    fun getViolationCountersFlow(personUuid: UUID) : Flow<ViolationCounter>
}
