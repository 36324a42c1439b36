/*
 * Shows a button icon next to an activity time label and an optional status icon, and tints them
 * from theme attributes according to the values that are set. The layout is inflated into this
 * view at construction. The init block then sets the button icon from a styleable attribute,
 * falling back to a default drawable. The time and activityStatus setters each restyle their own
 * parts and then call updateButtonIconColor, because the button tint depends on both values
 * together. Neither setter runs for the initial nulls, so the views keep their layout state until
 * a value is assigned.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding

import com.mikepenz.iconics.view.IconicsImageView

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding.CalendarMenuItemProviderNavigationItemContentButtonBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.R as ProviderR
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/**
 * Виджет, который показывает кнопку
 * для работы с активностью в бизнес-календаре совместно с информацией о текущем статусе
 */
class CalendarNavItemActivityButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block, so the binding already exists when init reads from it;
     * inflating with this as parent adds the layout's views to this view.
     */
    private val binding: CalendarMenuItemProviderNavigationItemContentButtonBinding =
        CalendarMenuItemProviderNavigationItemContentButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            ProviderR.styleable.CalendarNavItemActivityButton,
            0,
            0
        ).apply {
            try {
                val iconRes = getResourceId(
                    ProviderR.styleable.CalendarNavItemActivityButton_activityButtonIcon,
                    CalendarDesignR.drawable.calendar_design_activity_icon_enter
                )
                binding.calendarMenuItemProviderButtonRoot.setImageResource(iconRes)
            } finally {
                // Calling recycle in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
        // Only in the layout editor preview does the view get the default background colour.
        if (isInEditMode) setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    private val activityStatusView: IconicsImageView get() = binding.calendarMenuItemProviderStatus

    val buttonRoot: View get() = binding.calendarMenuItemProviderButtonRoot

    /**
     * Текущий статус записи об активности в виде иконки SabyFonts
     * Если null - скрыть иконку
     */
    var activityStatus: SabyFontIcon? = null
        set(value) {
            field = value
            // A non-null status shows the icon tinted with the primary navigation text colour;
            // null hides it with GONE, so it takes no space.
            if (value != null) {
                with(activityStatusView) {
                    visibility = VISIBLE
                    IconicUtils.setSabyIcon(this, value)
                    setColorFilter(ThemeUtil.getThemeColorInt(context, R.attr.navigationPrimaryTextColor))
                }
            } else {
                activityStatusView.visibility = GONE
            }

            // Recomputed after every status change, since the button tint needs both the status
            // and the time.
            updateButtonIconColor()
        }

    /**
     * Текущее время активности ("13:00")
     * Если null или "" - вместо времени показывается "--:--"
     */
    var time: String? = null
        set(value) {
            field = value
            // Null and "" are handled the same way: both show "--:--" in the unaccented colour,
            // with side padding and a label background. A real time such as "13:00" gets the
            // active colour, no padding and no background.
            val isTimeEmpty = value.isNullOrEmpty()

            binding.calendarMenuItemProviderButtonTime.text = if (isTimeEmpty) "--:--" else value

            binding.calendarMenuItemProviderButtonTime.setTextColor(
                ThemeUtil.getThemeColorInt(
                    context,
                    if (isTimeEmpty) R.attr.navigationUnaccentedTextColor else R.attr.navigationActiveTextColor
                )
            )

            binding.calendarMenuItemProviderButtonTime.updatePadding(
                left = if (isTimeEmpty) resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_standard_padding) else 0,
                right = if (isTimeEmpty) resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_standard_padding) else 0
            )

            binding.calendarMenuItemProviderButtonTime.background = if (isTimeEmpty) {
                ContextCompat.getDrawable(context, CalendarDesignR.drawable.calendar_design_activity_navigation_content_label_background)
            } else {
                null
            }

            binding.calendarMenuItemProviderButtonRoot.setColorFilter(
                ThemeUtil.getThemeColorInt(
                    context,
                    if (isTimeEmpty) R.attr.navigationIconColor else R.attr.navigationActiveTextColor
                ),
                PorterDuff.Mode.MULTIPLY
            )

            // This runs after the tint above, so its result is the one left on the button icon.
            // For example, time "13:00" with a status set gives the active colour, while the same
            // time with status null gives the icon colour.
            updateButtonIconColor()
        }

    private fun updateButtonIconColor() {
        binding.calendarMenuItemProviderButtonRoot.setColorFilter(
            ThemeUtil.getThemeColorInt(
                context,
                if (activityStatus != null && !time.isNullOrEmpty()) {
                    R.attr.navigationActiveTextColor
                } else {
                    R.attr.navigationIconColor
                }
            ),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
