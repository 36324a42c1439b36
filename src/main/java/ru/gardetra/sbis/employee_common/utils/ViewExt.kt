/*
 * Extension helpers for Android views and contexts. They set padding from navigation-bar insets,
 * build an app bar colour model for a person image, pick a theme-dependent photo placeholder, and
 * show or hide text views. Two helpers compare a colour's luminance with 0.5: above it, dark text
 * is chosen; below it, the theme counts as dark. Each helper acts only on the view or context it
 * extends and keeps no state between calls.
 */
package ru.gardetra.sbis.employee_common.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat

import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.setPlaceholderDrawable

@ExcludeFromCoverageGenerated
fun View.applyNavigationBarInsets(insets: WindowInsetsCompat) {
    // Uses all four navigation-bar inset sides as padding, replacing whatever padding the view had
    // before.
    insets
        .getInsets(WindowInsetsCompat.Type.navigationBars())
        .also { setPadding(it.left, it.top, it.right, it.bottom) }
}

const val HEADER_EXPANDED_PROPORTION = 0.45

private const val MAX_LUMINANCE_FOR_DARK_THEME = 0.5

/**
 * Relative luminance runs from 0 for black to 1 for white. For example, white gives 1.0 and needs
 * dark text, while black gives 0.0 and does not.
 */
private fun calculateNeedUseDarkText(@ColorInt color: Int): Boolean =
    ColorUtils.calculateLuminance(color) > MAX_LUMINANCE_FOR_DARK_THEME

@ExcludeFromCoverageGenerated
fun Context.createAppBarColorModelForPersonImage(
    @ColorInt dominantColor: Int?,
    useDarkTextForDominantColor: Boolean,
    canChangeStatusBarColor: Boolean,
    canChangeStatusBarLightMode: Boolean,
): ColorModel {
    // With no dominant colour, the theme header colour is used and text darkness is derived from
    // its luminance, so useDarkTextForDominantColor is then ignored. Otherwise the caller's colour
    // and flag pass through unchanged.
    val (calculatedColor: Int, calculatedUseDarkText: Boolean) = if (dominantColor == null) {
        val color = getCurrentHeaderColor(context = this)
        color to calculateNeedUseDarkText(color)
    } else {
        dominantColor to useDarkTextForDominantColor
    }

    return ColorModel(
        calculatedColor,
        calculatedUseDarkText,
        canChangeStatusBarLightMode,
        canChangeStatusBarColor
    )
}

/**
 * Passes the theme's SbisTopNavigation_isOldToolbarDesign flag to getHeaderColor, whereas
 * setPersonImagePlaceholder always passes false.
 */
private fun getCurrentHeaderColor(context: Context): Int =
    ThemeUtil.getHeaderColor(
        context,
        ThemeUtil.getThemeBoolean(context, R.attr.SbisTopNavigation_isOldToolbarDesign)
    )

@ExcludeFromCoverageGenerated
fun SimpleDraweeView.setLayoutHeight(dimen: Int) {
    // Reassigning layoutParams, rather than only changing height, makes the view request a new
    // layout. The dimen value is in pixels, as LayoutParams expects.
    layoutParams = layoutParams.apply { height = dimen }
}

@ExcludeFromCoverageGenerated
fun SimpleDraweeView.setPersonImagePlaceholder() {
    val headerColor = ThemeUtil.getHeaderColor(context, false)
    // A luminance below 0.5 picks the dark stub; exactly 0.5 or above picks the light one.
    val isDarkTheme = ColorUtils.calculateLuminance(headerColor) < MAX_LUMINANCE_FOR_DARK_THEME

    // If the drawable cannot be loaded, getDrawable returns null and the current placeholder is
    // left unchanged.
    AppCompatResources
        .getDrawable(
            context,
            if (isDarkTheme) {
                ru.gardetra.sbis.employee_common.R.drawable.employee_common_person_image_stub_dark
            } else {
                ru.gardetra.sbis.employee_common.R.drawable.employee_common_person_image_stub_light
            }
        )?.let { placeholderDrawable ->
            setPlaceholderDrawable(placeholderDrawable)
        }
}

@ExcludeFromCoverageGenerated
fun TextView.setTextAndVisibility(newText: CharSequence?) {
    // Null or empty text hides the view with GONE but leaves the old text in place; any other text
    // is set and made visible.
    if (!newText.isNullOrEmpty()) {
        text = newText
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@ExcludeFromCoverageGenerated
fun TextView.setUnavailabilityBackground(color: Int?) {
    // A null or fully transparent colour hides the view instead of setting a background. Nothing
    // here makes the view visible again, so an earlier GONE stays.
    if (color != null && color != Color.TRANSPARENT) {
        setBackgroundColor(color)
    } else {
        visibility = View.GONE
    }
}

@ExcludeFromCoverageGenerated
fun SbisTextView.updateEditableAppearance(canEdit: Boolean) {
    isClickable = canEdit
    isFocusable = canEdit
    // An editable view takes clicks and focus and gets the link text colour; a read-only view gets
    // the default colour.
    setTextColor(if (canEdit) TextColor.LINK.getValue(context) else TextColor.DEFAULT.getValue(context))
}

@ExcludeFromCoverageGenerated
fun View.visibleOrGone(isVisible: Boolean?) {
    // Null counts as false, so only an explicit true shows the view.
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@ExcludeFromCoverageGenerated
fun SbisTextView.setTextAndVisibility(newText: CharSequence?) {
    // Same rule as the TextView overload: null or empty text hides the view and keeps the previous
    // text.
    if (!newText.isNullOrEmpty()) {
        text = newText
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
