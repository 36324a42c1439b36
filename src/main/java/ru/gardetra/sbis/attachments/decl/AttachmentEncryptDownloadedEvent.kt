package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том что зашифрованное вложение было загружено.
 */
class AttachmentEncryptDownloadedEvent(val id: AttachmentId) : AttachmentEvent()
