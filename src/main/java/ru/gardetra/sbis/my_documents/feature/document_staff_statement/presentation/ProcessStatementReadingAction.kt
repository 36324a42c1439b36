package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

/**
 * Класс, описывающий действие в момент чтения заявления: запускает загрузку организаций автора заявления.
 *
 * @property viewModel вью-модель заявления.
 *
 */
internal class ProcessStatementReadingAction(private val viewModel: StatementViewModel) : suspend (StatementDocument)-> Unit {

	/**
	 * Same step as on creation: organizations are looked up by the author uuid taken from the
	 * document.
	 */
	override suspend operator fun invoke(doc: StatementDocument) {
		viewModel.interactor.loadOrganizations(doc.authorUuid)
	}

}
