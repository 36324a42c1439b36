/*
 * Builds fill drawables for panel tiles. Both variants use the active pale style color and differ
 * only in corner radius: Rounded uses the M border radius and Square uses zero. Each call returns
 * a new drawable.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Renders the panel background for a tile.
 */
interface PanelBackground {
    fun createDrawable(context: Context): Drawable

    /** Rounded panel background. */
    object Rounded : PanelBackground {
        override fun createDrawable(context: Context): Drawable =
            buildDrawable(context, BorderRadius.M.getDimen(context))
    }

    /** Square panel background, used while the tile is minimized. */
    object Square : PanelBackground {
        override fun createDrawable(context: Context): Drawable =
            buildDrawable(context, 0f)
    }
}

/**
 * Both variants share this helper, so their shape and color stay identical and only the radius
 * varies.
 */
private fun buildDrawable(context: Context, cornerRadius: Float): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(StyleColor.PALE.getActiveColor(context))
        this.cornerRadius = cornerRadius
    }
