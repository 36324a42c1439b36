package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Обновление при нажатии на обычную отмену
 *
 * @property liveData livedata панели сообщений
 *
 * @see Function0<Unit>
 * @see MessagePanelLiveData
 */
internal class OrdinalCancelClick(
    private val liveData: MessagePanelLiveData
) : () -> Unit {

    /**
     * Обновление при нажатии на обычную отмену
     */
    override fun invoke() {
        // Only forwards the cancel; any reaction belongs to the live data.
        liveData.ordinalCancelClickListener()
    }
}
