/*
 * Routes clicks on the attach button through DebounceActionHandler to the controller's view model,
 * always passing the text view given at construction rather than the clicked view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * onClick listener for the attach button
 */
class AttachButtonClickListener(
    private val debounceTime: Long,
    private val controller: MessagePanelViewController,
    private val textView: TextView
) : View.OnClickListener {

    /**
     * One handler per listener, so its debounce state is shared across every click on this
     * listener.
     */
    private val debounceHandler = DebounceActionHandler(debounceTime)

    /**
     * Handles the click with debounce
     */
    override fun onClick(view: View) = debounceHandler.handle {
        // The clicked view argument is ignored; textView is what the view model receives.
        controller.viewModel.onAttachButtonClicked(textView)
    }
}
