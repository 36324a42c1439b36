package ru.gardetra.sbis.attachments.decl.v2

/** Есть ли права не ниже [AttachmentListRightsType.CAN_READ_PLUS]. */
val AttachmentListRightsType.isReadPlusOrHigher
    get() = AttachmentListRightsType.CAN_READ_PLUS <= this

/** Права на запись.
 */
val AttachmentListRightsType.isWriteOrHigher
    get() = AttachmentListRightsType.CAN_WRITE <= this
