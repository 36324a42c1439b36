/*
 * Parcelable palette of seven named colors, the type of TaskCommentData.commentColor.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TasksColor : Parcelable {
    BLACK,
    RED,
    GREEN,
    BLUE,
    PURPLE,
    GREY,
    BLUE_LIGHT
}
