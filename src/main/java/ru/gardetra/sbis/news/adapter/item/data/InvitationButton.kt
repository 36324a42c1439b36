package ru.gardetra.sbis.news.adapter.item.data

import ru.gardetra.sbis.news.data.model.FeedButtonAction

/**
 * Данные кнопки приглашения к действию.
 *
 * @property action тип действия.
 */
data class InvitationButton(private val action: FeedButtonAction) {

    /**
     * Тип действия кнопки.
     */
    val actionType: FeedButtonAction
        get() = action

    /**
     * Название кнопки, строится на основе типа действия [action].
     */
    val buttonName: String
        get() = action.name
}
