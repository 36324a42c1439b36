/*
 * Parcelable set of list parameters and move-mode parameters passed through an intent or fragment
 * arguments; navigation panel control defaults to off and hasPrevious to on.
 */
package ru.gardetra.sbis.disk.move_attachment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams

@Parcelize
internal data class DiskMoveAttachmentArgs(
    val params: DiskListParams,
    val moveParams: AttachmentListMoveModeParams,
    val navigationPanelControlEnabled: Boolean = false,
    val hasPrevious: Boolean = true
) : Parcelable
