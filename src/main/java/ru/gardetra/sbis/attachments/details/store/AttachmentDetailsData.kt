/*
 * Parcelable snapshot of an attachment's details: optional date and size, signature flags for me
 * and for others, and the default and applied action sets.
 */
package ru.gardetra.sbis.attachments.details.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType

@Parcelize
internal data class AttachmentDetailsData(
    val date: Date?,
    val size: Long?,
    val isSignByMe: Boolean,
    val isSignByOther: Boolean,
    val defAllowedActions: Set<AttachmentActionType>,
    val appliedAllowedActions: List<AttachmentDetailsAppliedAction>,
    val mainAppliedAllowedActions: List<AttachmentDetailsAppliedAction>,
): Parcelable
