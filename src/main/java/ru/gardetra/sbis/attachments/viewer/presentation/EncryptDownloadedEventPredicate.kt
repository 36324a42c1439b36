/*
 * A stateless function object that matches AttachmentEncryptDownloadedEvent by type, for use as an
 * (AttachmentEvent) -> Boolean filter.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.AttachmentEncryptDownloadedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEvent

/**
 * Определяет, является ли эвент скачиванием зашифрованного вложения.
 */
internal object EncryptDownloadedEventPredicate : (AttachmentEvent) -> Boolean {
    override fun invoke(event: AttachmentEvent): Boolean = event is AttachmentEncryptDownloadedEvent
}
