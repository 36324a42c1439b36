package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Обновление при нажатии кнопки удаления получателя
 *
 * @property liveData livedata панели сообщений
 *
 * @see Function0<Unit>
 * @see MessagePanelLiveData
 */
internal class RecipientClearButtonClick(
    private val liveData: MessagePanelLiveData
) : () -> Unit {

    /**
     * Обновление при нажатии кнопки удаления получателя
     */
    override fun invoke() {
        // Only forwards the click; this class keeps no state of its own.
        liveData.onRecipientClearButtonClick()
    }
}
