/*
 * Exposes the presenter's getDataList as a plain function value, so callers can fetch the current
 * list without depending on the presenter type.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.persons.ConversationRegistryItem

internal class DataListGetter(
    private val presenter: ThemePresenterImpl
) : () -> List<ConversationRegistryItem> {

    override fun invoke(): List<ConversationRegistryItem> = presenter.getDataList()
}
