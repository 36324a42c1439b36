/*
 * Puts the statement screen into a busy state when an update starts: the form becomes read-only,
 * the apply button shows progress, and a progress indicator appears.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Класс, описывающий действие в момент обновления заявления.
 *
 * @property viewModel вью-модель заявления.
 *
 */
internal class ProcessStatementUpdatingAction(private val viewModel: StatementViewModel) : suspend ((CoroutineScope)) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			holder.setReadOnlyOn()
			changeApplyButtonState(SbisButtonState.IN_PROGRESS)
			showProgress()
		}
	}

}
