package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Класс, описывающий действие в момент создания заявления: запускает загрузку организаций автора заявления.
 *
 * @property viewModel вью-модель заявления.
 *
 */
internal class ProcessStatementCreationAction(private val viewModel: StatementViewModel) : suspend (StatementDocument)-> Unit {

	/**
	 * Organizations are loaded for the statement's author, keyed by its authorUuid, the same step
	 * as on reading.
	 */
	override suspend operator fun invoke(doc: StatementDocument) {
		viewModel.interactor.loadOrganizations(doc.authorUuid)
	}

}
