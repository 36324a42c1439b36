package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Данные реакций на сообщение.
 *
 * @property reactions реакции с количеством
 * @property selected выбранная пользователем реакция
 */
data class CloudViewReactionsData(
    val reactions: List<SbisEmojiAndCounterViewModel>,
    val selected: String?
)
