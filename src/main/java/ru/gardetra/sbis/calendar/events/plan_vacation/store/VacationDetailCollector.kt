/*
 * Converts each emitted pair of vacation preview and intersection data into a
 * PlanVacationDetailModel, then dispatches it to the card store as one VacationDetailModel
 * message.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Метод обработки получени ведений об отпуске.
 */
class VacationDetailCollector internal constructor(private val impl: ExecutorImpl) :
    FlowCollector<Pair<VacationPreviewResult, VacationIntersectionsDto>> {

    override suspend fun emit(value: Pair<VacationPreviewResult, VacationIntersectionsDto>) {
        // The pair holds the preview first and the intersections second, as VacationDetailZipper
        // builds it. The model constructor takes them in the opposite order: intersections first,
        // then preview.
        val (previewResult, intersectionsDto) = value
        impl.dispatch(Message.VacationDetailModel
            (PlanVacationDetailModel(
                intersectionsDto,
                previewResult
            )))
    }
}
