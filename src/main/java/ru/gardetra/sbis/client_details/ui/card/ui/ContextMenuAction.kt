/*
 * Turns the given toolbar options into a popup context menu and shows it as a panel over the
 * Fragment it is applied to.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.client_details.ui.card.ui.menu.PopupOptionsMenuFactory
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.design.design_menu.showPanel

/**
 * Показывает контекстное меню.
 *
 * @param options Список пунктов меню
 *
 * @see PopupOptionsMenuFactory
 */
internal class ContextMenuAction(
    private val options: List<ToolbarOptionAction>
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // requireContext throws if the fragment is not attached. The same context both builds the
        // menu and shows the panel.
        receiver.requireContext().run {
            PopupOptionsMenuFactory(this)
                .createContextMenu(options)
                .showPanel(this, receiver.childFragmentManager)

        }
    }
}
