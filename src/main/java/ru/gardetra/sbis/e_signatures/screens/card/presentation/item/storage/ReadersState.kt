package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

private const val DEFAULT_LINES_COUNT = 3

/** State of reader list state container. */
@Parcelize
data class ReadersState(

    /** List of readers. */
    val readersField: CharSequence? = null,

    /** Size of list readers is collapsed. */
    val isCollapsed: Boolean = true

) : Parcelable {

    /** Data of readers list. */
    @IgnoredOnParcel
    val data: CharSequence? = if (isCollapsed) readersField?.reduced() else readersField

    /** Keeps only the first lines and marks the rest with an ellipsis. */
    private fun CharSequence.reduced(): CharSequence {
        // Splitting happens on any line break, so text with three or fewer lines is returned
        // unchanged, without an ellipsis.
        val lines = lines()
        if (lines.size <= DEFAULT_LINES_COUNT) {
            return this
        }
        // For example, five lines become the first three plus a fourth line holding only "…".
        return lines.take(DEFAULT_LINES_COUNT).joinToString("\n") + "\n…"
    }
}
