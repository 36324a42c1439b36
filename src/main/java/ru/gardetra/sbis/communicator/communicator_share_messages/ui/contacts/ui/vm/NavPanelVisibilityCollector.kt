package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate

/** Коллектор видимости навигационной панели на шторе шаринга. Проксирует в [ShareMenuDelegate.changeNavPanelVisibility]. */
internal class NavPanelVisibilityCollector(private val delegate: ShareMenuDelegate) : FlowCollector<Boolean> {
    /**
     * Every emitted value, repeats included, goes straight to the delegate with no filtering.
     */
    override suspend fun emit(value: Boolean) = delegate.changeNavPanelVisibility(value)
}
