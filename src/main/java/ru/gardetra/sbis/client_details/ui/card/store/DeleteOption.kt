/*
 * Supplies the fixed toolbar menu entry for deleting a client, as a parameterless function object.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction

/** Возвращает пункт меню "Удалить клиента". */
internal object DeleteOption : () -> ToolbarOptionAction {

    override fun invoke(): ToolbarOptionAction {
        return ToolbarOptionAction.Delete
    }
}
