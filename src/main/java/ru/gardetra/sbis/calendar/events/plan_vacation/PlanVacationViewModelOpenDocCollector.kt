/*
 * Pushes each non-null document to the model's clickOpenDoc as a uuid paired with the type fixed
 * at construction.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Класс, выбрасывающий сигнал об открытии документа.
 */
internal class PlanVacationViewModelOpenDocCollector(private val model: PlanVacationViewModel, private val type: String): FlowCollector<DocInfoDto?> {
    override suspend fun emit(value: DocInfoDto?) {
        // Null values emit nothing.
        value?.let { model.clickOpenDoc.onNext(it.uuid to type) }
    }
}
