/*
 * Carries one broadcast message: the sender's DocFace, an optional date, the text, attached file
 * infos, and an optional uuid and cloudId.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.docface.generated.DocFace

@Keep
data class BroadcastMessage(
    var sender: DocFace = DocFace(),
    var date: Date? = null,
    var message: String = "",
    var files: ArrayList<FileInfoViewModel> = arrayListOf(),
    var uuid: UUID? = null,
    var cloudId: Long? = null
)
