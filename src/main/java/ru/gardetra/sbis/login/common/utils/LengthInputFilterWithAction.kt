/*
 * An InputFilter that caps text length like LengthFilter and calls action whenever an edit gets
 * cut.
 */
package ru.gardetra.sbis.login.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Ограничение длины ввода [maxLength], вызывающее [action], когда ввод обрезан.
 */
class LengthInputFilterWithAction(
    maxLength: Int,
    private val action: () -> Unit
) : InputFilter.LengthFilter(maxLength) {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        // The parent returns null for an edit it accepts unchanged. For example, with maxLength 4
        // and four characters already entered, typing a fifth returns an empty string, so action
        // fires.
        if (result != null) action()
        return result
    }
}
