package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem

/**
 * Фабрика пар данных получателей
 *
 * @see (List<RecipientItem>, Boolean) -> Pair<List<RecipientItem>, Boolean>
 */
internal object RecipientsPairFactory : (List<RecipientItem>, Boolean) -> Pair<List<RecipientItem>, Boolean> {

    /**
     * Получить пару из полученных данных
     * @param recipients список получателей
     * @param isButtonVisible признак видимости
     * @return пара списка получателей и признака видимости
     */
    override fun invoke(recipients: List<RecipientItem>, isButtonVisible: Boolean): Pair<List<RecipientItem>, Boolean> {
        // Both values pass through unchanged, with the recipients first and the flag second.
        return recipients to isButtonVisible
    }
}
