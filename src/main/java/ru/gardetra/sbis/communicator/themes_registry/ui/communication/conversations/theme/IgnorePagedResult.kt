/*
 * Result handler that accepts a paged list of registry items and discards it, returning Unit.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.persons.ConversationRegistryItem

internal object IgnorePagedResult : (PagedListResult<ConversationRegistryItem>) -> Unit {
    override fun invoke(p1: PagedListResult<ConversationRegistryItem>) = Unit
}
