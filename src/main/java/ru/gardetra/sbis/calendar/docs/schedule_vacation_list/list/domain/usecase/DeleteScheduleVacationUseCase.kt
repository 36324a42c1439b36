package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import ru.gardetra.sbis.docflow.generated.Document

/** Удаление документа графика отпусков */
interface DeleteScheduleVacationUseCase {

    /** Удаляет документ */
    suspend operator fun invoke(document: Document)
}
