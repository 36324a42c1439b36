package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Ошибка предаставления отпуска.
 */
internal class CheckRulesWarning(val code: VacActionResult) : Exception(code.errorMessage)
