/*
 * Converts attachment ids between the older model and the parcelable v2 AttachmentId in both
 * directions by copying matching fields one to one.
 */
@file:JvmName("AttachmentIdKt")

package ru.gardetra.sbis.attachments.models.v2.base

import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.models.id.AttachmentId as AttachmentIdModel

/**
 * преобразование старого универсального [AttachmentId] ([AttachmentIdModel]) в расширенный сериализуемый [AttachmentId].
 */
fun AttachmentId.Companion.fromOldId(oldId: AttachmentIdModel): AttachmentId {
    // The local uuid is taken through safeRequireLocalUuid, and a null localRedactionId becomes 0,
    // so toOldId later hands back 0 where the old id had null.
    return AttachmentId(
            id = oldId.safeRequireLocalUuid(),
            idLong = oldId.localId,
            cloudId = oldId.appliedId,
            redactionIdLong = oldId.localRedactionId ?: 0,
            cloudDiskId = oldId.diskId,
            catalogId = oldId.catalogId,
            redactionUuid = oldId.diskRedactionUuid,
            cloudRedactionId = oldId.appliedRedactionId,
            diskObjectId = oldId.diskObjectId
    )
}

/**
 * преобразование расширенного сериализуемого [AttachmentId] в старый универсальный [AttachmentId] ([AttachmentIdModel]).
 */
fun AttachmentId.toOldId(): AttachmentIdModel {
    // cloudDiskId is not passed to the old model.
    return AttachmentIdModel(
            localId = idLong,
            localRedactionId = redactionIdLong,
            localUuid = id,
            diskRedactionUuid = redactionUuid,
            appliedId = cloudId,
            appliedRedactionId = cloudRedactionId,
            diskObjectId = diskObjectId,
            catalogId = catalogId
    )
}
