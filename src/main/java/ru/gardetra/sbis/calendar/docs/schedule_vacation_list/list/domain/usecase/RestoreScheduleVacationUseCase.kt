package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import ru.gardetra.sbis.docflow.generated.Document

/** Восстановление документа графика отпусков */
interface RestoreScheduleVacationUseCase {

    /** Восстанавливает документ */
    suspend operator fun invoke(document: Document)
}
