@file:JvmName("AttachmentListRightsTypeProviderKt")

package ru.gardetra.sbis.attachments.decl.v2

/**
 * Есть ли хотя бы право на запись.
 */
fun AttachmentListRightsType.isWriteOrHigher(): Boolean {
    // Uses the ordering of AttachmentListRightsType: any value ranked at or above CAN_WRITE counts
    // as write access.
    return this >= AttachmentListRightsType.CAN_WRITE
}
