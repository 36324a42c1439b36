package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том что вложение было подписано.
 */
class AttachmentSignedEvent(val id: AttachmentId) : AttachmentEvent()
