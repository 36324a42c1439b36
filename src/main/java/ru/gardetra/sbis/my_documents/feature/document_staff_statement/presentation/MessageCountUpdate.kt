/*
 * Sets a button's counter to a fixed message count in the info style, acting as a function that
 * maps one SbisButtonModel to the next.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle

/**
 * Обновляет количество сообщений на кнопке
 *
 * @see SbisButtonModel
 *
 * @property count количество сообщений
 */
internal class MessageCountUpdate(val count: Int) : (SbisButtonModel) -> SbisButtonModel {

	override fun invoke(model: SbisButtonModel): SbisButtonModel {
		// Only the counter changes, and the result is a new model that the caller must use.
		return model.copy(counter = SbisButtonCounter(count, InfoSbisCounterStyle))
	}

}
