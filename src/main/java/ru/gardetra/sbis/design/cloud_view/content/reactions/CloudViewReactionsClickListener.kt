package ru.gardetra.sbis.design.cloud_view.content.reactions

/**
 * Слушатель выбора реакций в облаке сообщения.
 */
interface CloudViewReactionsClickListener {

    /** Реакция [emojiId] выбрана ([isSelected] = true) или снята. */
    fun onReactionSelectionChanged(emojiId: String, isSelected: Boolean)
}
