/*
 * Replaces the params' text with the transformation method's result for the text captured at
 * construction, passing the view along. Text that changes after construction is not reflected.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.text.method.TransformationMethod
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewTransformationMethodSetter(
    private val value: TransformationMethod,
    private val currentText: CharSequence,
    private val view: SbisTextView
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.text = value.getTransformation(currentText, view)
    }
}
