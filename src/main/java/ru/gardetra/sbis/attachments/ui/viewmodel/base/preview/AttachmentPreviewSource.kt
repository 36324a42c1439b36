/*
 * Describes one preview image as a uri, a cached flag and a size; isLocal compares that size's
 * width and height with localPreviewSize.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentPreviewSource(val uri: Uri, var cached: Boolean, val size: PreviewSize) : Parcelable

val AttachmentPreviewSource.isLocal: Boolean get() = size == localPreviewSize
