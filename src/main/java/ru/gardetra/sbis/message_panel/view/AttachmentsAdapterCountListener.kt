package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Слушатель количества элементов адаптера вложений
 *
 * @property liveData Панельные данные сообщения
 * @see MessagePanelLiveData
 * @see Function1<Integer, Unit>
 */
internal class AttachmentsAdapterCountListener(
    private val liveData: MessagePanelLiveData
) : (Int) -> Unit {

    /**
     * Every count goes through unchanged, zero included.
     */
    override fun invoke(count: Int) {
        liveData.setAttachmentsAdapterItemCount(count)
    }
}
