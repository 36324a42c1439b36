/*
 * A closed set of messages for the document items provider, so a when over them can be exhaustive.
 * The class-based messages carry payloads: the task with its subdocs count, main details, refresh
 * flags, an Android component or a scroll flag.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.DocumentMainDetails

internal sealed class DocumentItemsProviderMessage {

    class Model(
        val document: Task,
        val lastSubdocsCount: Long
    ) : DocumentItemsProviderMessage()

    class MainDetails(
        val mainDetails: DocumentMainDetails
    ) : DocumentItemsProviderMessage()

    /**
     * @param attachments флаг того, что список вложений был загружен.
     */
    class Refresh(
        val attachments: Boolean? = null,
        val subdocs: Boolean,
        val timeline: Boolean
    ) : DocumentItemsProviderMessage()

    /**
     * Messages without data are singleton objects, so they are matched by identity and never
     * allocated per send.
     */
    object StartAddAttachmentProcess : DocumentItemsProviderMessage()

    class AttachmentsToAndroidComponent(
        val androidComponent: AndroidComponent,
    ) : DocumentItemsProviderMessage()

    class MessageSent(
        val isScrollToLastItem: Boolean
    ) : DocumentItemsProviderMessage()

    /**
     * Carries no payload; only its type tells the receiver what to do.
     */
    object TryToResetAttachmentsIsConfigured : DocumentItemsProviderMessage()
}
