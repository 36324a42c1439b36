/*
 * Holds styling for an emoji shown with a counter: a counter text Color bound to the theme, the
 * counter typeface and font size, and offsets for padding around the emoji and counter. Text and
 * Size are resolved once from the context in the constructor. Only Color is rebuilt, by
 * updateAppearance, and only when the ThemeColors change.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

class EmojiWithCounterStyleHolder(context: Context) {

    var color: Color = Color(context, null)
        private set

    val text: Text = Text(context)

    val size: Size = Size(context)

    fun updateAppearance(context: Context, themeColors: ThemeColors?) {
        // The equality check on ThemeColors, null included, keeps the existing Color when the
        // theme is unchanged, so repeated calls allocate nothing.
        if (themeColors == color.themeColors) return
        color = Color(context, themeColors)
    }

    class Color(context: Context, val themeColors: ThemeColors?) {

        val counter = StyleColor.UNACCENTED.textColor.getColor(context, themeColors)
    }

    class Text(context: Context) {

        val counterTypeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)

        val counterDefaultSize = FontSize.XL.getScaleOffDimen(context)
    }

    class Size(context: Context) {

        val counterEmojiOffset = Offset.XS.getDimenPx(context)

        val emojiAndCounterPaddingVertical = Offset.X2S.getDimenPx(context)
        val emojiAndCounterPaddingStart = Offset.X2S.getDimenPx(context)
        val emojiAndCounterPaddingEnd = Offset.S.getDimenPx(context)
    }

}
