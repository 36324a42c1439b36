package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Эмиттер для передачи данных документа в [ScheduleVacationListStoreFactory.ExecutorImpl.documentDataFlow].
 *
 * @property result результат получения документа.
 * @property executor экзекьютор.
 * @property uiModel ui модель документа.
 */
internal class DocumentDataEmitter(
    private val result: ReadResult<VacationScheduleDto>,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val uiModel: VacationScheduleDtoUi
) {

    suspend operator fun invoke() {
        // uiModel is emitted only when the read returned a model. A read without a model leaves
        // documentDataFlow untouched, even though uiModel was already supplied.
        if (result.model != null) {
            executor.documentDataFlow.emit(uiModel)
        }
    }
}
