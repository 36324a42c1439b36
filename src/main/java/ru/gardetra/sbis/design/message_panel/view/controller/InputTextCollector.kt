package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Collector of inputText
 */
class InputTextCollector(private val text: MessagePanelEditText) : FlowCollector<CharSequence> {
    /**
     * emit value - setting in text value
     */
    override suspend fun emit(value: CharSequence) {
        // Every emission sets the text, including text equal to what the field already holds.
        text.setTextKeepState(value)
    }
}
