package ru.gardetra.sbis.disk.files_picker.source.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/** Model wrapper */
@Parcelize
internal data class FilesPickerDiskTabAttachment(
    val model: AttachmentModel,
    val isFromBuffer: Boolean,
    val catalogCloudId: String?
) : Parcelable
