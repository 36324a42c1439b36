/*
 * Feeds a flow of attachment lists to SignButtonAttachmentsCollector, which updates the given text
 * view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

private suspend fun Flow<List<AttachmentRegisterModel>>.collectSignButtonAttachments(view: TextView) {
    // distinctUntilChanged drops a list that equals the previous one, so the collector runs only
    // when the attachment list changes by equals.
    distinctUntilChanged().collect(SignButtonAttachmentsCollector(view))
}
