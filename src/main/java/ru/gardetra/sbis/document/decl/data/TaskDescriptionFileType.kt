/*
 * Parcelable media kind held in TaskDescriptionFile.type: undefined, audio or video.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskDescriptionFileType : Parcelable {
    UNDEFINED,
    AUDIO,
    VIDEO
}
