package ru.gardetra.sbis.instruction_card.ui.options.view

import ru.gardetra.sbis.instruction_card.ui.options.InstructionOption

/**
 * Receives the option of the tapped action in the grid.
 */
interface InstructionOptionClickHandler {

    /**
     * Обработать нажатие на элемент меню [option]
     */
    fun handleOptionClick(option: InstructionOption)
}
