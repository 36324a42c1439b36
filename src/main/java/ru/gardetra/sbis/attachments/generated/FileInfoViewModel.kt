/*
 * Holds the metadata of one file attachment as a mutable value object that can be passed between
 * Android components inside a Parcel. Every property has a default, so an instance can be created
 * empty and then filled in field by field.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Parcelize generates the Parcel code from the constructor properties, so any property added here
 * needs a type Parcelize can write. Keep stops code shrinking from removing or renaming the class.
 */
@Parcelize
@Keep
data class FileInfoViewModel(
    var id: UUID = UUID(0L, 0L),
    var attachId: Long = 0,
    var redId: Long = 0,
    var title: String = "",
    var fileExtension: String? = null,
    var imageParams: ImageParams? = null,
    var signState: SignStateEnum = SignStateEnum.NO_SIGNS,
    var signsCount: Int? = null,
    var flags: EnumFlags<AttachmentPropertiesFlags> = EnumFlags(0L),
    var actions: EnumFlags<AttachmentActionsFlags> = EnumFlags(0L),
    var localPath: String? = null,
    var previewParams: String? = null,
    var modifyDate: Date? = null,
    var creationDate: Date? = null,
    var size: Long? = null,
    var sbisDiskId: String? = null,
    var previewUrl: String? = null,
    var contentOperation: ContentOperationInfo? = null,
    var representationId: String? = null,
    var catalogId: UUID? = null,
    var redactionId: UUID? = null,
    var folderId: UUID? = null,
    var titleStyle: Long? = null,
    var diskObjectId: String? = null,
    var diskObjectUrl: String? = null,
) : Parcelable
