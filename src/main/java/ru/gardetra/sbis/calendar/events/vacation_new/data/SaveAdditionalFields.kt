/*
 * Saves the vacation's additional-fields document through the docflow API and returns a copy of
 * the vacation holding the document as the update call returned it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog

/**
 * Сохранение доп. полей заявления, если они были заданы.
 */
internal suspend fun VacationCardRepositoryImpl.saveAdditionalFields(
    vacation: Vacation

): Vacation {
    vacationLog("SaveAdditionalFields: start")
    // With no rpDocument, the same Vacation is returned and nothing is sent.
    val rpDocument = vacation.rpDocument ?: return vacation
    val savedRpDocument = controller.docflowApiProvider().getMobileDocflow().update(rpDocument)
    val savedVacation = vacation.copy(rpDocument = savedRpDocument)
    vacationLog("SaveAdditionalFields: end")
    return savedVacation
}
