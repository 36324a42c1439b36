/*
 * Holds emoji view styling: a Color set bound to the theme and fixed Text sizing. updateAppearance
 * rebuilds Color only when the given ThemeColors differ from those it was built with.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

class EmojiStyleHolder(context: Context) {

    var color: Color = Color(context, null)
        private set

    val text: Text = Text()

    fun updateAppearance(context: Context, themeColors: ThemeColors?) {
        if (themeColors == color.themeColors) return
        color = Color(context, themeColors)
    }

    class Color(context: Context, val themeColors: ThemeColors?) {

        /**
         * Brand color with its alpha set to 0x26, which is 38 of 255, or roughly 15% opacity.
         */
        val selectionBackground = OtherColor.BRAND.getColor(context, themeColors)
            .let { ColorUtils.setAlphaComponent(it, 0x26) }
    }

    class Text {

        val emojiDefaultIconSize = IconSize.X4L
    }
}
