/*
 * A frame layout that shows an optional font icon next to a text value. An empty value is replaced
 * by a placeholder drawn in the theme's placeholder colour. init inflates the binding and reads
 * the placeholder, icon size and shift, value colour and starting value from XML attributes. After
 * that, every assignment to value picks both the text and its colour. The icon stays hidden until
 * setIcon gets a non-null icon.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDestinationDetailItemViewBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Виджет для отображения деталей командировки в блоке назначения.
 * Отображает иконку и текстовую информацию.
 */
internal class BusinessTripDestinationDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: BusinessTripDestinationDetailItemViewBinding
    private var placeholderText: String
    @ColorInt
    private val placeholderColor: Int
    @ColorInt
    private var valueColor: Int

    /**
     * Содержимое поля. Устанавливает [value] внутри компонента.
     */
    var value: CharSequence?
        get() = binding.businessTripFieldValue.text
        set(value) {
            with(binding.businessTripFieldValue) {
                // Null and "" are treated alike. Setting "" shows placeholderText in
                // placeholderColor, and the getter then returns the placeholder text, not "".
                setTextColor(if (!value.isNullOrEmpty()) valueColor else placeholderColor)
                text = if (value.isNullOrEmpty()) placeholderText else value
            }
        }

    init {
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }

        binding = BusinessTripDestinationDetailItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        placeholderText = ""
        placeholderColor =
            ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.placeholderColorInputText)
        val inputWidgetStyle =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.BusinessTripDestinationDetailItemView,
                0,
                0
            )
        // finally recycles the TypedArray even if reading an attribute throws.
        try {
            placeholderText = inputWidgetStyle.getString(R.styleable.BusinessTripDestinationDetailItemView_DestinationDetail_placeholder).orEmpty()
            // Starts with the icon hidden, whatever the attributes say.
            setIcon(null)
            with(binding.businessTripFieldIcon) {
                // The size is given in pixels. When the attribute is absent it falls back to the
                // X2L size with scaling off.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, inputWidgetStyle.getDimension(
                        R.styleable.BusinessTripDestinationDetailItemView_DestinationDetail_iconSize,
                        FontSize.X2L.getScaleOffDimen(context)
                    )
                )
                // Shifts the icon horizontally; the default is 0, which means no shift.
                translationX = inputWidgetStyle.getDimension(
                    R.styleable.BusinessTripDestinationDetailItemView_DestinationDetail_iconTranslationX,
                    0f
                )
            }
            valueColor = inputWidgetStyle.getColor(
                R.styleable.BusinessTripDestinationDetailItemView_DestinationDetail_valueColor,
                TextColor.DEFAULT.getValue(context)
            )
            // Goes through the setter, so a missing attribute yields the placeholder in
            // placeholder colour.
            value = inputWidgetStyle.getString(R.styleable.BusinessTripDestinationDetailItemView_DestinationDetail_value)
        } finally {
            inputWidgetStyle.recycle()
        }
    }

    /**
     * Устанавливает [icon] внутри компонента, в качестве иконки компонента.
     */
    fun setIcon(icon: SabyFontIcon?) {
        with(binding.businessTripFieldIcon) {
            visibility = when {
                icon != null -> View.VISIBLE
                else -> View.GONE
            }

            // A null icon also clears the text, so no stale glyph stays behind the hidden view.
            if (icon != null) setSabyIcon(icon) else text = null
        }
    }
}
