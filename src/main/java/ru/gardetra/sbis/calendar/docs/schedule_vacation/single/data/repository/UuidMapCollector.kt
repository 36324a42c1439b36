package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * [FlowCollector] для [UuidFlow]
 *
 * @param collector внешний [FlowCollector], который получает uuid
 */
internal class UuidMapCollector(private val collector: FlowCollector<UUID>) : FlowCollector<DocInfoDto?> {

    /**
     * Получает [value] и перенаправляет его uuid [DocInfoDto.uuid] в передаваемый в конструктор
     * [FlowCollector]
     */
    override suspend fun emit(value: DocInfoDto?) {
        // A null element throws NullPointerException here and fails the whole flow; every non-null
        // element is passed on as its uuid.
        collector.emit(value!!.uuid)
    }
}
