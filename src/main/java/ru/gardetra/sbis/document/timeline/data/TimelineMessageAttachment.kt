/*
 * Adapts a FileInfo to the MessageAttachment interface so that file entries can be shown as
 * message attachments. Properties written with get() read source on every access, while the others
 * are computed once, when the object is constructed.
 */
package ru.gardetra.sbis.document.timeline.data

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.task_common.data.FileInfo

class TimelineMessageAttachment(val source: FileInfo): MessageAttachment {
    override val fileName: String get() = source.fileName
    override val name: String get() = source.name
    override val size: Long get() = source.size
    override val id: AttachmentId = AttachmentId(UUIDUtils.fromString(source.uuid))
    override val localUri: String? = source.rawLocalUri
    override val type: FileUtil.FileType = FileUtil.detectFileType(fileName)
    /**
     * Both branches give InProcessing: 0 while source reports uploading, 100 otherwise.
     */
    override val state: UploadState = if (source.isUploading) UploadState.InProcessing(0) else UploadState.InProcessing(100)
    override val previewUris: Map<Int, String> get() = source.previewUrls
    override val previewHeight: Int = 0
    override val previewWidth: Int = 0
    /**
     * LinkedHashSet keeps insertion order, so flags appear in the order checked below, and each
     * true FileInfo check adds exactly one flag.
     */
    override val flags: Set<AttachmentFlag> = LinkedHashSet<AttachmentFlag>().apply {
        if (source.isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
        if (source.isEncrypted) add(AttachmentFlag.ENCRYPTED)
        if (source.isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
        if (source.isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        if (source.isMalware) add(AttachmentFlag.MALWARE)
    }
    override val foreignSignsCount: Int get() = source.foreignSignsCount
}
