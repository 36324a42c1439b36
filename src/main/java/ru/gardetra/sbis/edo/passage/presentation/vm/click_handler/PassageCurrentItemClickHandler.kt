package ru.gardetra.sbis.edo.passage.presentation.vm.click_handler

/**
 * Обработчик нажатий на элемент текущего этапа прохождения.
 */
internal interface PassageCurrentItemClickHandler {

    /**
     * Обработчик нажатия на блок с информацией о текущем этапе.
     */
    fun onCurrentPassageInfoClick()
}
