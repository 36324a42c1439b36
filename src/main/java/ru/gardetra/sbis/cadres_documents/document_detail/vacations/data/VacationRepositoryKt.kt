/*
 * Sorts each controller method into one of the two event types: events from PERIODS, READ and
 * RULES are tagged READ, and events from UPDATE and CALCULATE are tagged EDIT.
 */
@file:JvmName("VacationRepositoryKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import ru.gardetra.sbis.staffdoc.generated.VacationControllerMethod

/**
 * Извлекает тип ивента из метода репо
 * @return [VacationEvent.Type]
 */
internal fun VacationControllerMethod.toEventType(): VacationEvent.Type {
    // This when has no else branch, so adding a constant to VacationControllerMethod stops
    // compilation until the new constant is mapped here.
    return when (this) {
        VacationControllerMethod.PERIODS,
        VacationControllerMethod.READ,
        VacationControllerMethod.RULES  -> VacationEvent.Type.READ
        VacationControllerMethod.UPDATE,
        VacationControllerMethod.CALCULATE -> VacationEvent.Type.EDIT
    }
}
