/*
 * A stateless function object that matches AttachmentRenamedEvent by type, for use as an
 * (AttachmentEvent) -> Boolean filter.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.decl.AttachmentEvent
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent

/**
 * Определяет, является ли эвент переименованием вложения.
 */
internal object RenamedEventPredicate : (AttachmentEvent) -> Boolean {
    override fun invoke(event: AttachmentEvent): Boolean = event is AttachmentRenamedEvent
}
