package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData

/**
 * Обновление данных получателей
 *
 * @property view общее отображение данных получателей
 *
 * @see (RecipientsViewData) -> Unit
 * @see RecipientsView
 */
internal class RecipientsDataSetter(
    private val view: RecipientsView
) : (RecipientsViewData) -> Unit {

    /**
     * Обновление данных отображения получателей
     * @param data сами данные получателей
     */
    override fun invoke(data: RecipientsViewData) {
        // The whole data set is handed to the view in one call.
        view.setData(data)
    }
}
