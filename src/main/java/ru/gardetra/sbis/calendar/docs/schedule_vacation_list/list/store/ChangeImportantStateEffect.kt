/*
 * Reads the current document from store state and hands it to the executor's importance use case,
 * together with whether its marks hold the important flag. It does nothing while the state has no
 * document.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.docflow.generated.MarksFlags

/**
 * Эффект смены признака важности документа графика отпусков.
 */
internal class ChangeImportantStateEffect(
    private val getState: () -> ScheduleVacationListStore.State,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) {

    suspend operator fun invoke() {
        getState().vacationScheduleDto?.rpDocument?.doc?.let { document ->
            val isImportant = document.marks.contains(MarksFlags.IMPORTANT)
            executor.changeImportantStateUseCase(document, isImportant)
        }
    }

}
