/*
 * Moves the header date view vertically by the given pixel offset, converting the integer to the
 * float that translationY takes.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

/**
 * Обработчик трансляции для заголовка группы.
 */
private class HeaderTranslationHandler(private val binding: IWouldLikeToBeADataBinding) :
    (Int) -> Unit {

    override fun invoke(translationY: Int) {
        binding.headerDate.translationY = translationY.toFloat()
    }
}
