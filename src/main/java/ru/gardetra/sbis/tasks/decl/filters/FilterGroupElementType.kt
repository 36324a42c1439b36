/*
 * Kinds of element a FilterGroupInsideInfo records in its type field, made Parcelable through
 * @Parcelize.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FilterGroupElementType : Parcelable{
    IS_UNREAD,
    IMPORTANT,
    LIMITATION_DATE,
    REGULATION,
    MILESTONES_AND_TIMING,
    FACE,
    OVERDUE,
    MILESTONE
}
