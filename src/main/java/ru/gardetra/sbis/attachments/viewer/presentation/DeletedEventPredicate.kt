/*
 * A stateless function object that matches AttachmentDeletedEvent by type, for use as an
 * (AttachmentEvent) -> Boolean filter.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEvent

/**
 * Определяет, является ли эвент удалением вложения.
 */
internal object DeletedEventPredicate : (AttachmentEvent) -> Boolean {
    override fun invoke(event: AttachmentEvent): Boolean = event is AttachmentDeletedEvent
}
