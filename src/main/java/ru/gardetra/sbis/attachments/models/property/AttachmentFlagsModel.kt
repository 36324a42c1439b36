package ru.gardetra.sbis.attachments.models.property

import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_BY_ME
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_BY_OTHERS
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag.SIGNED_PREVIOUS_REDACTION

/**
 * Содержит признак наличия/отстутсвия флага [AttachmentFlag] в множестве [AttachmentFlagsModel.flags].
 */
infix fun AttachmentFlagsModel.hasFlag(flag: AttachmentFlag): Boolean = flags.contains(flag)

/**
 * Содержит признак наличия подписи.
 */
val AttachmentFlagsModel.isSigned: Boolean
    get() = hasFlag(SIGNED_BY_ME) || hasFlag(SIGNED_BY_OTHERS) || hasFlag(SIGNED_PREVIOUS_REDACTION)

/**
 * Флаги вложения.
 */
interface AttachmentFlagsModel {
    /**
     * Флаги вложения.
     */
    val flags: Set<AttachmentFlag>
}
