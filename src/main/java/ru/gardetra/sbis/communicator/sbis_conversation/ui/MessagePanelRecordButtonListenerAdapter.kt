/*
 * Wraps a two-argument function so it can be used where a record button listener is expected. Each
 * click is handed straight to that function.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.decl.record.MessagePanelRecordButtonListener
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData

/**
 * Адаптирует переданную в [function] лямбду в [MessagePanelRecordButtonListener].
 *
 * @param function лямбда-функция.
 */
internal class MessagePanelRecordButtonListenerAdapter(
    private val function: (data: RecorderDecorData, enabled: Boolean) -> Unit
) : MessagePanelRecordButtonListener {

    /**
     * Passes data and enabled unchanged and in the same order, and returns the function's Unit
     * result.
     */
    override fun onClick(data: RecorderDecorData, enabled: Boolean) =
        function.invoke(data, enabled)

}
