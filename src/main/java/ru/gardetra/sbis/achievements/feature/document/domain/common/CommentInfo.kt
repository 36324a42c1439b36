/*
 * Holds a document comment and its files in parcelable form, with every field defaulting to empty.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 *  Класс с информацией о комменарии документа
 * */
@Parcelize
@ExcludeFromCoverageGenerated
data class CommentInfo(
    val raw: String = "",
    val richText: String = "",
    val richTextWithoutRaw: String = "",
    val hint: String = "",
    val files: List<CommentFile> = listOf(),
) : Parcelable {

    /**
     * Only raw counts here, so a comment that has files but empty raw is treated as empty.
     */
    val isEmpty: Boolean
        get() = raw.isEmpty()
}
