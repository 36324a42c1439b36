/*
 * Checks the text's length after trimming spaces at both ends. For example, with minChars 3, "  ab
 * " has length 2 and gives an error whose argument is 3.
 */
package ru.gardetra.sbis.design.editingPanel.api

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Проверка минимальной длины текста [minChars] без учёта пробелов по краям.
 */
@Parcelize
data class MinCharsValidator(val minChars: Int) : TitleValidator {

    override fun validate(text: String): PlatformSbisString? =
        if (text.trim().length < minChars) {
            PlatformSbisString.ResWithArgs(R.string.editing_panel_min_chars_validator_error, arrayOf(minChars))
        } else {
            null
        }
}
