/*
 * Pushes each new text from the flow into the message panel edit text, skipping a value equal to
 * the previous one.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/**
 * Input text collector without repeats
 */
private fun MessagePanelViewController.collectInputText(flow: Flow<CharSequence>, text: MessagePanelEditText) {
    flow.distinctUntilChanged().launchCollect {
        // setTextKeepState replaces the text while keeping the view's state, such as the
        // selection.
        text.setTextKeepState(it)
    }
}
