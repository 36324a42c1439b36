/*
 * Parcelable holder for the presenter's pending required-attachment stub, which is null by
 * default, so it survives parceling.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel

@Parcelize
data class AttachmentListViewerSavedState(
    val pendingStubRequiredModel: AttachmentStubRequiredModel?=null
) : Parcelable
