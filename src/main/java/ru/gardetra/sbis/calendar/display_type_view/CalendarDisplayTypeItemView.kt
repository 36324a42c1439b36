/*
 * Shows one settings row: it inflates the row layout into itself and fills the title and image
 * text from the view's XML attributes once, during construction. It draws the row at a fixed
 * height from a dimension resource and lets its owner show or hide the selection mark through
 * setMarkEnabled.
 */
package ru.gardetra.sbis.calendar.display_type_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.display_type_view.databinding.CalendarDisplayTypeViewItemBinding

/**
 * View элемента с изображением режима отображения дня и кнопкой на его выбор.
 *
 * @property context контекст
 * @property attrs   аттрибуты View, инициализированны из зависимого Layout
 */
internal class CalendarDisplayTypeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so its children are attached at once. This
     * field must stay above the init block, because initializers run in order and init reads it.
     */
    private var binding = CalendarDisplayTypeViewItemBinding.inflate(LayoutInflater.from(context), this)

    // Объект стилевых аттрибутов для View
    init {
        if (attrs != null) {
            // With zero default style attributes, only values given in the XML tag or its style
            // are read. A missing attribute returns null, which leaves that text empty.
            val sAttrs = context.obtainStyledAttributes(attrs, R.styleable.CalendarDisplayTypeItemView, 0, 0)

            try {
                binding.calendarDisplayTypeViewItemTitle.text = sAttrs.getString(
                        R.styleable.CalendarDisplayTypeItemView_displayModeTitle)
                binding.calendarDisplayTypeViewItemImage.text = sAttrs.getString(
                        R.styleable.CalendarDisplayTypeItemView_displayModeImage)
            } finally {
                // The finally block returns the TypedArray even if setting a text throws.
                sAttrs.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced by an EXACTLY spec, so wrap_content or a parent's
        // height limit has no effect. The width spec passes through unchanged.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(resources
                .getDimensionPixelSize(R.dimen.calendar_design_settings_layout_item_height), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Включить или выключить метку активности кнопки.
     *
     * @param enable метка активности
     */
    fun setMarkEnabled(enable: Boolean) {
        // GONE instead of INVISIBLE means a hidden mark takes no space in the row.
        binding.calendarDisplayTypeViewItemMark.visibility = if (enable) VISIBLE else GONE
    }
}
