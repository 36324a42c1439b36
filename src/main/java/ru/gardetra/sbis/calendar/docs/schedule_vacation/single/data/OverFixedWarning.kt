/*
 * Exception that carries a VacActionResult and uses its errorMessage as the message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

class OverFixedWarning(val code: VacActionResult): Exception(code.errorMessage) {}
