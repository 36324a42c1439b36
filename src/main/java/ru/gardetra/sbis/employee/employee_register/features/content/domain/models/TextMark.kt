/*
 * Describes text styling as an optional TextMarkColor, a typeface and underline and strikethrough
 * flags; by default there is no colour, Typeface.DEFAULT and no decoration.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import android.graphics.Typeface
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers.TextMarkColor

@ExcludeFromCoverageGenerated
data class TextMark(
        val customTextColor: TextMarkColor? = null,
        val typeface: Typeface = Typeface.DEFAULT,
        val isUnderline : Boolean = false,
        val isStrikethrough : Boolean = false
)
