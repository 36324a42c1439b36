/*
 * Turns a recipient selection result into an employee validation request. It runs only while the
 * entity has a document; otherwise invoke returns null and nothing is sent. The selected persons
 * are mapped against that document into controller employees, and their count is recorded on the
 * edit entity. Validation is then launched in the interactor's scope with the document's kindId,
 * and the launched Job is returned.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.piv_document.generated.EmployeeValidateFilter
import ru.gardetra.sbis.piv_document.generated.PivEmployee

/**
 * Обработчик результата выбора получателей: отправляет выбранных сотрудников на проверку.
 */
internal class AddEmployeesResultHandler(
    private val entity: AchievementsSectionEntity,
    private val impl: AchievementsSectionInteractorImpl
) : (RecipientSelectionResult) -> Job? {

    override fun invoke(selectionResult: RecipientSelectionResult): Job? {
        return entity.document?.let { document ->
            val recipients = impl.employeeMapper.mapToController(
                (selectionResult.data as RecipientSelectionData).persons,
                document
            )

            // The count is stored before validation starts, so the edit entity knows how many
            // employees were sent.
            entity.editEntity.numberOfEmployeesSentToFiltration = recipients.size

            impl.interactorScope.launch {
                impl.repository.employeesValidate(
                    EmployeeValidateFilter(document.kindId, recipients as ArrayList<PivEmployee>)
                )
            }
        }
    }
}
