/*
 * Single-constant enum: TITLE is the only searchable field it lists.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfTimesheetMarksItemMapOfStringStringSearchFields {
    TITLE,
}
