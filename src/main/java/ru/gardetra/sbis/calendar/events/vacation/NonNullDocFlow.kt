/*
 * Wraps a document flow so collection goes through NonNullDocCollector, which forwards values to
 * the caller's collector and drops any null.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal class NonNullDocFlow(
    private val source: Flow<DocInfoDto>) : Flow<DocInfoDto> {

    override suspend fun collect(collector: FlowCollector<DocInfoDto>) {
        source.collect(NonNullDocCollector(collector))
    }
}
