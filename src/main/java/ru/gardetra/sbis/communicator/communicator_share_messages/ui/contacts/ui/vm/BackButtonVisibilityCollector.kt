package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate

/**
 * Коллектор видимости кнопки «Назад» на шторе шаринга.
 *
 * Проксирует значение напрямую в [ShareMenuDelegate.changeBackButtonVisibility].
 */
internal class BackButtonVisibilityCollector(
    private val delegate: ShareMenuDelegate,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Both true and false are forwarded as is, even when they repeat the current visibility.
        delegate.changeBackButtonVisibility(value)
    }
}
