/*
 * Shared logic for date/time text views. init binds a text view, fixes its text size to a themed
 * dimension and reads the display mode from one styleable attribute; setFormattedDateTime then
 * renders text according to that mode. init must run before the other members are used, because
 * both fields are lateinit.
 */
package ru.gardetra.sbis.design.list_header

import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil

internal class DateViewDelegate(@StyleableRes private val modeAttr: Int) : BaseDateView {

    override lateinit var dateViewMode: DateViewMode

    private lateinit var textView: SbisTextView

    fun init(
        textView: SbisTextView,
        attrs: AttributeSet?,
        @AttrRes defaultAttr: Int,
        @StyleRes defaultStyleRes: Int
    ) {
        this.textView = textView

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimenPx(textView.context, ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOff).toFloat()
        )

        val typedArray: TypedArray =
            textView.context.obtainStyledAttributes(attrs, intArrayOf(modeAttr), defaultAttr, defaultStyleRes)

        // Index 0 is used because the requested array holds only modeAttr. A missing attribute
        // falls back to DATE_TIME, and the integer is taken as an enum ordinal, so the attribute
        // values must follow DateViewMode order.
        val mode = typedArray.getInteger(0, DateViewMode.DATE_TIME.ordinal)
            .let { DateViewMode.values()[it] }

        typedArray.recycle()

        dateViewMode = mode
    }

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) {
        // A null value clears the text.
        val text = formattedDateTime?.let { dateTime ->
            when (dateViewMode) {
                // trim drops the joining space when one part is empty, so date "" and time "12:30"
                // give "12:30".
                DateViewMode.DATE_TIME -> "${dateTime.date} ${dateTime.time}".trim()
                DateViewMode.DATE_ONLY -> dateTime.date
                DateViewMode.TIME_ONLY -> dateTime.time
            }
        }

        textView.text = text
    }
}
