/*
 * Supplies the fixed toolbar menu entry for the private link and share header, as a function
 * object.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction

/** Возвращает пункт меню "Приватная ссылка". */
internal object LinkAndShareHeaderOption : () -> ToolbarOptionAction {

    override fun invoke(): ToolbarOptionAction {
        return ToolbarOptionAction.LinkAndShareHeader
    }
}
