/*
 * State of one line: text that may be null, an optional colour attribute reference and optional
 * highlight index ranges.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

import androidx.annotation.AttrRes
import kotlin.ranges.IntRange

data class DocSingleLineVM(
    val text: String?,
    @AttrRes val additionalTextColor: Int? = null,
    val searchHighlights: List<IntRange>? = null
)
