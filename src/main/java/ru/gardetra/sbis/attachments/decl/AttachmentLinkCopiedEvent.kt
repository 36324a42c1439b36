package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том, что ссылка вложения была скопирована.
 */
class AttachmentLinkCopiedEvent(val id: AttachmentId) : AttachmentEvent()
