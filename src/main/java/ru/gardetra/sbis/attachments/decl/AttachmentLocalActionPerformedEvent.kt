package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, сигнализирующее о том, что было осуществлено действие над вложением, изменившее его локально
 * (например, перемещение).
 */
class AttachmentLocalActionPerformedEvent(val id: AttachmentId) : AttachmentEvent()
