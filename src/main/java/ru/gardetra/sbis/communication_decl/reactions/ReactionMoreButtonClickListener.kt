package ru.gardetra.sbis.communication_decl.reactions

/**
 * Слушатель нажатия кнопки "ещё" в панели реакций.
 */
fun interface ReactionMoreButtonClickListener {

    /** Вызывается по нажатию кнопки "ещё". */
    fun onMoreButtonClicked()
}
