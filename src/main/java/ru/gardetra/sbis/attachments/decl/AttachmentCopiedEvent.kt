package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том, что вложение было скопировано.
 */
class AttachmentCopiedEvent(val id: AttachmentId) : AttachmentEvent()
