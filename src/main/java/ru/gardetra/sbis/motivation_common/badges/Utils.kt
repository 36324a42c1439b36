/*
 * Shapes a drawee view as a round badge: it clips to its background's outline, which defaults to
 * an oval in the theme's default background color.
 */
package ru.gardetra.sbis.motivation_common.badges

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewOutlineProvider

import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Настроить это вью для отображения бейджа в виде круга.
 */
fun SimpleDraweeView.configureAsCircleBadgeView(
    customBackground: Drawable? = null,
) {
    outlineProvider = ViewOutlineProvider.BACKGROUND
    // Clipping keeps the image inside the outline rather than the view's square bounds.
    clipToOutline = true
    background = customBackground ?: GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(BackgroundColor.DEFAULT.getValue(context))
    }
}
