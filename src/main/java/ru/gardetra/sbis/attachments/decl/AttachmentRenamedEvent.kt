package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том что вложение было переименовано.
 */
class AttachmentRenamedEvent(val id: AttachmentId, val newName: String) : AttachmentEvent()
