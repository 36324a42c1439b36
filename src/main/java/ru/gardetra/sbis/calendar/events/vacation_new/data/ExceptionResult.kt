package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Исключение, содержащее результат действия [VacActionResult].
 */
class ExceptionResult(msg: String, val result: VacActionResult) : Exception(msg)
