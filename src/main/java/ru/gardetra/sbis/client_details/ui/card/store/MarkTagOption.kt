/*
 * Supplies the fixed toolbar menu entry for tagging a client, as a parameterless function object.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction

/** Возвращает пункт меню "Отметить тегом". */
internal object MarkTagOption : () -> ToolbarOptionAction {

    override fun invoke(): ToolbarOptionAction {
        return ToolbarOptionAction.MarkTag
    }
}
