/*
 * Holds the display fields of a document face: identifier, name, position and link.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import java.util.UUID

data class DocFaceUI(
    val uuid: UUID?,
    val fullName: String,
    val position: String?,
    val url: String?,
)
