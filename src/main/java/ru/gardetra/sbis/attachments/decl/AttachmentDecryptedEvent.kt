package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том что вложение было расшифровано.
 */
class AttachmentDecryptedEvent(val id: AttachmentId) : AttachmentEvent()
