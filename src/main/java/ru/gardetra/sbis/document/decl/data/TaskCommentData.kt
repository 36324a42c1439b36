/*
 * Parcelable value carrying a task comment as text and as a JSON string, plus its color, an
 * optional Face and attached FileInfo list.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.faces.Face

@Parcelize
data class TaskCommentData(
    val comment: String,
    val commentJson: String,
    val commentColor: TasksColor,
    val face: Face?,
    val attachList: List<FileInfo>
) : Parcelable
