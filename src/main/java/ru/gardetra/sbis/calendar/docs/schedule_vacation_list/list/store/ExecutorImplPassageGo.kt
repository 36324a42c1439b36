/*
 * Runs the phase button action for the vacation schedule document. Unless the document is deleted
 * from docflow and restorable, additional fields must validate first. After that,
 * updateVacationOnIo is launched and a label with a passage configuration asks for a phase change.
 * Otherwise the document is restored on the IO dispatcher while the button shows progress.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.PassageDIImpl

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider

/**
 * Обработчик действий фазы.
 *
 */
internal suspend fun ScheduleVacationListStoreFactory.ExecutorImpl.passageGo(
    getState: () -> ScheduleVacationListStore.State
) {
    val scheduleVacationDto = getState().vacationScheduleDto
    // Restore needs a loaded document that is both deleted and restorable; a null document enters
    // the first branch, where it publishes nothing.
    if (
        scheduleVacationDto == null ||
        !scheduleVacationDto.isDeletedFromDocflow() ||
        !scheduleVacationDto.canRestoreToDocflow
    ) {
        val validationResult = getValidationResult()
        if (validationResult is AdditionalFieldsGetModelsResult.Success) {
            val rpDocument = scheduleVacationDto?.rpDocument
            if (rpDocument != null) {
                try {
                    // The launch is not awaited, so the phase-change label below is published
                    // without waiting for the update to finish.
                    executorScope.launch {
                        updateVacationOnIo(rpDocument, validationResult)
                    }
                    val passageConfig = PassageConfig(
                        PassageDIImpl(),
                        PassageDocumentIds(
                            rpDocument.doc.uuid,
                            rpDocument.doc.type,
                            rpDocument.doc.activeEvent
                        ),
                        PassageDataProvider.Default
                    )

                    publishLabel(ScheduleVacationListStore.Label.ChangePhase(passageConfig))
                }
                catch (e: Exception) {
                    // Any exception while launching or building the passage configuration is
                    // reported as a generic error label.
                    publishLabel(
                        ScheduleVacationListStore.Label.ErrorRes(R.string.common_unknown_error)
                    )
                }
            }
        } else {
            /* Предлагаем пользователю заполнить доп. поля */
            executeIntent(ScheduleVacationListStore.Intent.ExpandAdditionalFields)
        }
    } else {
        // The button is marked busy for the duration of the IO restore call.
        dispatchMessage(ScheduleVacationListStoreFactory.Message.PhaseButtonInProgress(true))
        withContext(Dispatchers.IO) {
            restoreVacation(scheduleVacationDto)
        }
        dispatchMessage(ScheduleVacationListStoreFactory.Message.PhaseButtonInProgress(false))
    }
}
