/*
 * Parcelable arguments for previewing a folder attachment: business-object name, id, display name,
 * allowed-action resolver and a disk flag that defaults to false.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.models.id.AttachmentId

@Parcelize
data class FolderPreviewerArgs(
    val blObjectName: String,
    val id: AttachmentId,
    val name: String,
    val allowedActionResolver: AllowedActionResolver,
    val isDisk: Boolean = false
) : AttachmentPreviewerArgs(), Parcelable
