/*
 * A stateless function object that matches an AttachmentEvent by type, so it can serve as an
 * (AttachmentEvent) -> Boolean filter.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.AttachmentDecryptedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEvent

/**
 * Определяет, является ли эвент расшифровкой вложения.
 */
internal object DecryptedEventPredicate : (AttachmentEvent) -> Boolean {
    override fun invoke(event: AttachmentEvent): Boolean = event is AttachmentDecryptedEvent
}
