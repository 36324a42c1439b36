package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto

/**
 * Исключение, отправляющее в экран выбора интервала планового отпуска.
 */
internal class ChoosePlanVacation(val plans: ArrayList<VacationInfoDto>) : Exception()
