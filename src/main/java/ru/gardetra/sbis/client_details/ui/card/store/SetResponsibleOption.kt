/*
 * Builds the change-responsible toolbar entry and passes on the responsible held by the card state
 * given at construction.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction

/** Возвращает пункт меню "Изменить ответственного" с текущим ответственным. */
internal class SetResponsibleOption(
    private val state: ClientCardStore.State
) : () -> ToolbarOptionAction {

    override fun invoke(): ToolbarOptionAction {
        return ToolbarOptionAction.SetResponsible(state.responsible)
    }
}
