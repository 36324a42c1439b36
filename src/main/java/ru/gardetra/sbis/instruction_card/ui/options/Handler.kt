/*
 * Turns a tapped option into the matching store intent, sends it through the owning fragment, then
 * closes the options window.
 */
package ru.gardetra.sbis.instruction_card.ui.options

import ru.gardetra.sbis.instruction_card.store.InstructionCardStore
import ru.gardetra.sbis.instruction_card.store.UI
import ru.gardetra.sbis.instruction_card.ui.options.view.InstructionOptionClickHandler

/**
 * Обработчик нажатий на опции инструкции.
 */
class Handler(
    val fragment: InstructionOptionsFragment
) : InstructionOptionClickHandler {

    override fun handleOptionClick(option: InstructionOption) {
        // The when covers both enum values with no else, so adding an InstructionOption forces a
        // new branch here.
        val intent: InstructionCardStore.Intent = when (option) {
            InstructionOption.DOWNLOAD -> UI.Download
            InstructionOption.DISCUSS -> UI.Discuss
        }
        fragment.acceptOnStore(intent)
        fragment.closeContainer()
    }
}
