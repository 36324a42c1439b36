/*
 * Parcelable enum of document search fields; title is the only one.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentSearchField : Parcelable {
    /** По заголовку. */
    TITLE
}
