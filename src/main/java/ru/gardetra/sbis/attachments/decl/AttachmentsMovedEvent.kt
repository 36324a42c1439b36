package ru.gardetra.sbis.attachments.decl

import java.util.UUID

/**
 * Событие, сигнализирующее о том, что связанные с событием ServiceDoc были перемещены.
 */
class AttachmentsMovedEvent(val localIds: List<UUID>) : AttachmentEvent()
