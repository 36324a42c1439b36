package ru.gardetra.sbis.main_screen.widget.ui.listener

import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController

/**
 * Реализация интерфейса обработки ошибки в процессе выбора пункта навигации.
 *
 * @property selectionController контроллер выбора пунктов навигации.
 */
internal class SelectionProcessErrorListenerImpl(
    private val selectionController: SelectionController
) : SelectionProcessErrorListener {

    /** @inheritDoc */
    override fun onSelectionProcessError() {
        // Any selection error resets the controller's selection process; this listener does
        // nothing else.
        selectionController.resetSelectionProcess()
    }
}
