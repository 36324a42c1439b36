/*
 * Limits an SbisEditText's font size to a pixel cap: setTextSize(unit, size) converts each request
 * to pixels and clamps it, and the cap is read from the maxTextSize attribute or stays at 100 px.
 * Lowering the cap also shrinks text that is already larger.
 */
package ru.gardetra.sbis.calendar.text.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import ru.gardetra.sbis.design.text_span.SbisEditText

/**
 * Реализация EditText, которая ограничивает максимальный размер шрифта,
 * независимо от воздействий из оформления приложения
 */
@SuppressLint("AppCompatCustomView")
class EdgeEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbisEditText(
    context,
    attrs,
    defStyleAttr
) {

    /** Максимальный размер текста */
    var maxTextSize: Float = 100f
        set(value) {
            field = value
            // Only a cap below the current size changes the text; raising the cap never enlarges
            // the text back.
            if (value < textSize) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EdgeEditText, defStyleAttr, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAttributeDataForStyleable(
                context,
                R.styleable.EdgeEditText,
                attrs,
                array,
                defStyleAttr,
                0
            )
        }
        maxTextSize = array.getDimension(R.styleable.EdgeEditText_maxTextSize, maxTextSize)
        array.recycle()
    }

    override fun setTextSize(unit: Int, size: Float) {
        // For example, 40 sp at a scaled density of 3 is 120 px, so with a 100 px cap the else
        // branch sets 100 px.
        val textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        if (textSize < maxTextSize) {
            super.setTextSize(unit, size)
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        }
    }
}
