/*
 * Passes height-mode values from a flow on to the share menu delegate.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuHeightMode

/** Коллектор режима высоты шторы. Проксирует в [ShareMenuDelegate.changeHeightMode]. */
internal class HeightModeCollector(private val delegate: ShareMenuDelegate) : FlowCollector<ShareMenuHeightMode> {
    /**
     * The delegate gets every emitted value in emission order, repeats included.
     */
    override suspend fun emit(value: ShareMenuHeightMode) = delegate.changeHeightMode(value)
}
