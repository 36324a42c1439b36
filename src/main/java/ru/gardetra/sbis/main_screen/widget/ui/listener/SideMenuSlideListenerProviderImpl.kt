/*
 * Supplies the side menu slide listener from the currently active navigation item, recomputed on
 * each property read, so it follows the selection controller's latest state.
 */
package ru.gardetra.sbis.main_screen.widget.ui.listener

import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider
import ru.gardetra.sbis.main_screen_decl.content.SideMenuSlideListener

/**
 * Реализация интерфейса предоставления слушателя действий со слайдом бокового меню.
 *
 * @param selectionController контроллер выбора пунктов навигационного префикса.
 */
@Suppress("unused")
internal class SideMenuSlideListenerProviderImpl(
    private val selectionController: SelectionController
) : SideMenuSlideListenerProvider {

    /** @inheritDoc */
    override val sideMenuSlideListener: SideMenuSlideListener? get() {
        // The value is null when there is no active record.
        val selectedContent = selectionController.getActiveItemRecord()?.addon

        // The type check is false for null, so a missing record and an addon that is not a
        // listener both return null.
        return if (selectedContent is SideMenuSlideListener) {
            selectedContent
        } else {
            null
        }
    }
}
