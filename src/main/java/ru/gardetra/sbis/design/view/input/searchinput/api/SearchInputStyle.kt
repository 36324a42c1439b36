/*
 * Picks the background drawable and placeholder text color for each search input style, from a
 * style config and a corner radius. DEFAULT switches its fill on focus, CONTRAST always uses the
 * focus fill, and CLEAR returns a transparent color.
 */
package ru.gardetra.sbis.design.view.input.searchinput.api

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.facebook.drawee.drawable.RoundedColorDrawable
import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.design.view.input.searchinput.SearchInputConfig

/**
 * Стили поисковой строки.
 *
 */
enum class SearchInputStyle {
    /**
     * Стандартный стиль.
     */
    DEFAULT {
        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable {
            val drawableState = StateListDrawable()
            // The focused entry must be added before the empty-state entry, because
            // StateListDrawable uses the first entry that matches and the empty state matches
            // everything; reversed, the focus color would never show.
            drawableState.addState(FOCUSED_DRAWABLE_STATE, RoundedColorDrawable(cornerRadius, styleConfig.backgroundColorFocus))
            drawableState.addState(
                DEFAULT_DRAWABLE_STATE,
                RoundedColorDrawable(cornerRadius, styleConfig.backgroundColor).apply {
                    setBorder(styleConfig.backgroundBorderColor, styleConfig.backgroundBorderThickness.toFloat())
                })
            return drawableState
        }

        override fun getPlaceholderTextColor(styleConfig: SearchInputConfig.SearchInputStyle): Int = styleConfig.defaultPlaceholderTextColor
    },
    /**
     * Контрастный стиль.
     */
    CONTRAST {
        // Keeps the focus background color and the border whether or not the view is focused.
        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable =
                RoundedColorDrawable(cornerRadius, styleConfig.backgroundColorFocus).apply {
                    setBorder(styleConfig.backgroundBorderColor, styleConfig.backgroundBorderThickness.toFloat())
                }
    },

    /**
     * Задать прозрачный стиль (кастомный стиль фона)
     */
    @SbisComponentDelicateApi
    CLEAR {
        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable {
            return ColorDrawable(Color.TRANSPARENT)
        }
    };

    internal abstract fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable

    /**
     * CONTRAST and CLEAR inherit this, so only DEFAULT uses the default placeholder color.
     */
    internal open fun getPlaceholderTextColor(styleConfig: SearchInputConfig.SearchInputStyle) = styleConfig.contrastPlaceholderTextColor

    companion object {

        /**
         * An empty state set matches any view state, so it serves as the fallback entry.
         */
        val DEFAULT_DRAWABLE_STATE = intArrayOf()
        val FOCUSED_DRAWABLE_STATE = intArrayOf(android.R.attr.state_focused)
    }
}
