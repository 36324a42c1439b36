/*
 * Applies the same pixel cap to a plain, subclassable TextView: setTextSize converts requested
 * sizes to pixels and clamps them, and the cap comes from the maxTextSize attribute or defaults to
 * 100 px.
 */
package ru.gardetra.sbis.calendar.text.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Реализация TextView, которая ограничивает максимальный размер шрифта,
 * независимо от воздействий из оформления приложения
 */
@SuppressLint("AppCompatCustomView")
open class EdgeTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(
    context,
    attrs,
    defStyleAttr
) {

    /** Максимальный размер текста */
    var maxTextSize: Float = 100f
        set(value) {
            field = value
            if (value < textSize) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EdgeTextView, defStyleAttr, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later, this exposes the read attribute values to view attribute
            // inspection tools.
            saveAttributeDataForStyleable(
                context,
                R.styleable.EdgeTextView,
                attrs,
                array,
                defStyleAttr,
                0
            )
        }
        // getDimension yields pixels, and the assignment runs the setter, so current text above
        // the cap is shrunk.
        maxTextSize = array.getDimension(R.styleable.EdgeTextView_maxTextSize, maxTextSize)
        array.recycle()
    }

    override fun setTextSize(unit: Int, size: Float) {
        val textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        if (textSize < maxTextSize) {
            super.setTextSize(unit, size)
        } else {
            // Sizes equal to or above the cap are replaced by the cap in pixels rather than kept
            // in their original unit.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        }
    }
}
