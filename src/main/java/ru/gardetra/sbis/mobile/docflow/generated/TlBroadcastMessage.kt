/*
 * Parcelable message record whose sender defaults to an empty TlFace and whose text defaults to
 * empty; date, uuid and cloud id stay null until set.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import java.util.Date
import java.util.UUID

@Keep
@Parcelize
data class TlBroadcastMessage(
		var sender: TlFace = TlFace(),
		var dateForSticking: String? = null,
		var date: Date? = null,
		var message: String = "",
		var files: ArrayList<FileInfoViewModel> = arrayListOf(),
		var uuid: UUID? = null,
		var cloudId: Long? = null,
  ) : Parcelable
