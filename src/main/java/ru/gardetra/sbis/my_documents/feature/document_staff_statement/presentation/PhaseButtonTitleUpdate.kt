package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Обновляет текст на кнопке этапа
 *
 * @see SbisButtonModel
 *
 * @property title новый текст кнопки
 */
internal class PhaseButtonTitleUpdate(val title: String) : (SbisButtonModel) -> SbisButtonModel {

	override fun invoke(model: SbisButtonModel): SbisButtonModel {
		// Only the title changes; it is rebuilt from plain text, replacing the previous title
		// object.
		return model.copy(title = SbisButtonTitle(title))
	}

}
