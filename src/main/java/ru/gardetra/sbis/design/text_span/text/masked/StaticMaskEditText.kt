/*
 * A masked text field whose constructor reads the mask attribute from XML. When a mask is set, it
 * attaches a text watcher that holds a StaticFormatterImpl built from the mask and the current
 * text. When no mask is set, no watcher is added and a warning is logged.
 */
package ru.gardetra.sbis.design.text_span.text.masked

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.R

import ru.gardetra.sbis.design.text_span.text.masked.formatter.StaticFormatterImpl
import ru.gardetra.sbis.design.text_span.text.masked.watcher.StaticFormatterHolder

import timber.log.Timber

/**
 * Поле ввода, позволяющее использовать маску в форматировании вводимого текста.
 * Маскированное поле ввода позволяет вводить только значения, соответствующие атрибуту mask.
 */
class StaticMaskEditText : AbstractMaskEditText {

    /**
     * Constructor.
     *
     * @param [context] контекст.
     * @param [attrs] аттрибуты.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.attr.editTextStyle) {
        // editTextStyle is passed as the default style attribute, the same one given to super, so
        // theme defaults resolve the same way for both.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            ru.gardetra.sbis.design.text_span.R.styleable.StaticMaskEditText,
            R.attr.editTextStyle, 0
        )
        val mask = typedArray.getString(ru.gardetra.sbis.design.text_span.R.styleable.StaticMaskEditText_mask)
        // The mask string is read before recycle, and only the string is used afterwards.
        typedArray.recycle()

        if (mask != null) {
            val formatter = StaticFormatterImpl(
                mask,
                text
            )
            addTextChangedListener(StaticFormatterHolder(formatter))
        } else {
            Timber.w(IllegalStateException("You should use EditText for cases without mask"))
        }
    }
}
