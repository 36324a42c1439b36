package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.Pair

import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 *  Сохранение доп. полей и заявления.
 *
 * Если доп. поля не сохраняются, заявление сохраняется без документа доп. полей.
 */
internal suspend fun VacationCardRepositoryImpl.saveVacation(
    saveFields: Boolean,
    vacation: Vacation
): Pair<Vacation, VacActionResult> {
    vacationLog("SaveVacation: start")
    // When saveFields is false, rpDocument is cleared so the vacation is saved without the
    // additional-fields document.
    val fields = if (saveFields) saveAdditionalFields(vacation) else vacation.copy(rpDocument = null)
    return saveOnlyVacation(fields).also { vacationLog("SaveVacation end $it") }
}
