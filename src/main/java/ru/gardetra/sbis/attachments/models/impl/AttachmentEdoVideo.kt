/*
 * Holds the metadata of a video attachment as an immutable data class that Parcelize can write
 * into an Android Parcel and read back. Only the primary-constructor values travel through the
 * Parcel. The body properties marked IgnoredOnParcel are skipped, so an instance read back from a
 * Parcel holds their defaults again.
 */
package ru.gardetra.sbis.attachments.models.impl

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentEdoVideoModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Реализация модели вложения "видео".
 */
@Parcelize
data class AttachmentEdoVideo(
    override val id: AttachmentId,
    override val name: String,
    override val fileName: String,
    override val modifyDate: Date?,
    override val allowedActionsTypes: Set<AttachmentActionType>,
    override val redactionsCount: Int,
    override val flags: Set<AttachmentFlag>,
    override val size: Long,
    override val encryptionType: EncryptionType?,
    override val localUri: String?,
    override val viewUri: String?,
    override val previewInfo: AttachmentPreviewInfo? = null,
    override val originalUrl: String?,
    override val relativeOriginalUrl: String?,
    override val foreignSignsCount: Int,
    override val convertedVideoUrl: String?,
    override val diskSharedUrl: String?,
) : AttachmentEdoVideoModel, Parcelable {

    /**
     * These body properties sit outside the primary constructor, so the data-class equals,
     * hashCode and copy ignore them, and any copy starts again from the defaults.
     */
    @IgnoredOnParcel
    override var isFed: Boolean = false
        /**
         * The private setter lets only this class change the value, and its body holds no
         * assignment to it.
         */
        private set

    @IgnoredOnParcel
    override var isFormalized: Boolean = false
        private set

    @IgnoredOnParcel
    override var isAdaptivePrintForm: Boolean = false
        private set

    @IgnoredOnParcel
    override var docType: String? = null
        private set

    @IgnoredOnParcel
    override var docSubType: String? = null
        private set

    @IgnoredOnParcel
    override var isORD: Boolean = false
        private set

    @IgnoredOnParcel
    override var formatVersion: String? = null
        private set

    @IgnoredOnParcel
    override var formatSubVersion: String? = null
        private set

    /**
     * Every instance reports the VIDEO file type, whatever its file name says.
     */
    @IgnoredOnParcel
    override val type: FileUtil.FileType = FileUtil.FileType.VIDEO

}
