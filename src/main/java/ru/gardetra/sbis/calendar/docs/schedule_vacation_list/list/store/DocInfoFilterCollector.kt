/*
 * Forwards to the wrapped collector only the values whose docInfo is set, and drops the rest. Each
 * value must be a CreateVSChangeResult, because it is cast before the check.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Пропускает дальше только результаты с заполненным [CreateVSChangeResult.docInfo].
 */
class DocInfoFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as CreateVSChangeResult).docInfo != null) collector.emit(value)
    }
}
