/*
 * Saves an edited vacation document through the repository and turns the repository's Result into
 * the document card's edit result. The Factory resolves its Lazy dependencies only when create()
 * is called. The private toUseCaseResult extension does the mapping, and for rule violations it
 * also shows a dialog through the actions handler before reporting the failure.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config

import dagger.Lazy
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.RulesViolationException
import ru.gardetra.sbis.personal_documents_common.utils.toFailureReaction

internal class VacationEditUseCase(
    private val repository: VacationRepository,
    private val actionsHandler: VacationActionsHandler,
) : DocCardEditUseCase<VacationModel> {

    /**
     * The update outcome, success or failure, is handed straight to toUseCaseResult with no
     * handling here.
     */
    override suspend fun edit(doc: VacationModel): DocCardEditUseCase.Result<VacationModel> {
        return repository.update(doc)
            .toUseCaseResult()
    }

    /**
     * Фабрика для [VacationEditUseCase].
     */
    class Factory(
        private val repository: Lazy<VacationRepository>,
        private val actionsHandler: Lazy<VacationActionsHandler>,
    ) : DocCardEditUseCase.Factory<VacationModel> {

        override suspend fun create(): VacationEditUseCase {
            return VacationEditUseCase(
                repository = repository.get(),
                actionsHandler = actionsHandler.get()
            )
        }
    }

    private suspend fun Result<VacationModel>.toUseCaseResult(): DocCardEditUseCase.Result<VacationModel> {
        return when (this) {
            is Result.Success -> {
                val doc = value
                // The model that update() is called on and that is returned is the one the
                // repository gave back, not the doc passed to edit.
                doc.update()
                DocCardEditUseCase.Result.Success(doc)
            }
            is Result.Failure -> {
                (throwable as? RulesViolationException)?.let { actionsHandler.openRulesViolationDialog(it) }
                // A RulesViolationException has already opened its dialog by this point, yet a
                // Failure is still returned. Any other throwable only produces the failure
                // reaction.
                DocCardEditUseCase.Result.Failure(throwable.toFailureReaction())
            }
        }
    }
}
