/*
 * Holds one attachment list component config in a data class whose Parcelable code @Parcelize
 * generates.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig

@Parcelize
data class AttachmentListViewerConfig(val listConfig: DefAttachmentListComponentConfig) : Parcelable
