/*
 * Sets a fixed look for an AppCompat checkbox at construction: top-start gravity, the module's
 * checkbox drawable, a palette text color and a body text size.
 */
package ru.gardetra.sbis.edo.additional_fields.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

/** Чекбокс, отображающий его state. */
class AddFieldCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor has applied attrs and defStyleAttr, so these values
     * override any given in XML.
     */
    init {
        gravity = Gravity.TOP or Gravity.START
        setButtonDrawable(ru.gardetra.sbis.edo.additional_fields.R.drawable.edoaddfields_checkbox)
        setTextColor(ResourcesCompat.getColor(resources, ru.gardetra.sbis.design.R.color.palette_color_black1, null))
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOn))
    }
}
