/*
 * Mutable parcelable record grouping change-limit comments, an optional face and comment, and file
 * entries; both lists default to empty rather than null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

@Keep
@Parcelize
data class TlApprovalRequest(
		var changeLimitComments: ArrayList<ChangeLimitComment> = arrayListOf(),
		var face: TlFace? = null,
		var comment: TlComment? = null,
		var files: ArrayList<FileInfoViewModel> = arrayListOf(),
  ) : Parcelable
