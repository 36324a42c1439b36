/*
 * Adapts a UUID collector to take DocInfoDto items and forwards each item's uuid downstream. Any
 * value that is not a DocInfoDto, null included, makes the cast throw.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal class UuidMappingCollector<T>(private val collector: FlowCollector<UUID>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val dto: DocInfoDto = value as DocInfoDto
        collector.emit(dto.uuid)
    }
}
