/*
 * Closed set of inputs for the document items provider, such as a new Task, main details, refresh
 * flags, an Android component for attachments, or whether to scroll after a sent message.
 */
package ru.gardetra.sbis.document.impl.card.items

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task

internal sealed class DocumentItemsProviderMessage {
    class Model(val document: Task) : DocumentItemsProviderMessage()

    class MainDetails(val mainDetails: DocumentMainDetails) : DocumentItemsProviderMessage()

    /**
     * attachments defaults to null, so a refresh may leave it unset, while timeline must always be
     * passed.
     */
    class Refresh(val attachments: Boolean? = null, val timeline: Boolean) : DocumentItemsProviderMessage()

    class AttachmentsToAndroidComponent(val androidComponent: AndroidComponent) : DocumentItemsProviderMessage()

    class MessageSent(val isScrollToLastItem: Boolean) : DocumentItemsProviderMessage()

    object StartAddAttachmentProcess : DocumentItemsProviderMessage()

    object TryToResetAttachmentsIsConfigured : DocumentItemsProviderMessage()
}
