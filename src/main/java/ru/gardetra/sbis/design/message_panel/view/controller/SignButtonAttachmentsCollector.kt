/*
 * Reacts to each new attachment list for the sign button's text view. For any list, including an
 * empty one, the view ends up hidden.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

internal class SignButtonAttachmentsCollector(val view: TextView): FlowCollector<List<AttachmentRegisterModel>> {
    override suspend fun emit(value: List<AttachmentRegisterModel>) {
        value.forEach { attach ->
        }
        // Set after the loop and independent of the attachments, so every emission hides the view.
        view.visibility = View.GONE
    }
}
