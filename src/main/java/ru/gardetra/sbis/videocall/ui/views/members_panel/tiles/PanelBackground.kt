/*
 * Builds panel backgrounds. Two singleton variants differ only in corner radius. Both delegate to
 * one private builder that makes a filled rectangle in the PALE style color.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

internal sealed interface PanelBackground {
    fun createDrawable(context: Context): Drawable

    /**
     * The radius is the theme's M border radius, read through the given context's resources.
     */
    object Rounded : PanelBackground {
        override fun createDrawable(context: Context): Drawable =
            context.buildDrawable(BorderRadius.M.getDimen(context))
    }

    object Square : PanelBackground {
        override fun createDrawable(context: Context): Drawable =
            context.buildDrawable(0f)
    }
}

/**
 * Each call creates a new drawable, so callers that apply the same variant twice get two separate
 * instances.
 */
private fun Context.buildDrawable(cornerRadius: Float): Drawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // The label is needed because inside apply, this is the GradientDrawable, while the color
        // lookup needs the Context.
        setColor(StyleColor.PALE.getActiveColor(this@buildDrawable))
        this.cornerRadius = cornerRadius
    }
}
