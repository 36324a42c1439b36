/*
 * Base EditText for masked input that requires TYPE_TEXT_FLAG_NO_SUGGESTIONS. init adds the flag,
 * and each later setRawInputType call checks it again. If the flag is missing, validateInputType
 * throws IllegalArgumentException. Subclasses may override that check.
 */
package ru.gardetra.sbis.design.text_span.text.masked

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.R

abstract class AbstractMaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    override fun setRawInputType(type: Int) {
        super.setRawInputType(type)
        validateInputType()
    }

    open fun validateInputType() {
        if (inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS == 0) {
            throw IllegalArgumentException("Flag android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS required")
        }
    }
}
