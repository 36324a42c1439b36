/*
 * Defines a single-line text input view that defaults to its own theme attribute and style, then
 * hands itself and those styling values to the inherited controller.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R

/**
 * Однострочное текстовое поле.
 */
class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.textInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.TextInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Runs after the superclass constructor has finished, passing the same attrs and default
        // style values the view was built with.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
