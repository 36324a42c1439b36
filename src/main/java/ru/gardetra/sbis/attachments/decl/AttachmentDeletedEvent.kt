package ru.gardetra.sbis.attachments.decl

import java.util.UUID

/**
 * Событие, сигнализирующее о том что вложение было удалено.
 */
class AttachmentDeletedEvent(val localIds: List<UUID>) : AttachmentEvent()
