/*
 * Builds TextLayouts for filter rows. Text size and color come from styleHolder.filterItem, and
 * the typeface is Roboto Regular. The optional config runs last, so it can override any of these
 * defaults. Labels differ from titles only in their label size and color and in a start padding.
 */
package ru.gardetra.sbis.design.filter.content.ui.view

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayoutConfig

/**
 * Разметки текста строк списка фильтров.
 */
internal object TextLayoutFactory {

    /** Разметка заголовка строки; [config] - дополнительная настройка. */
    fun createTitleTextLayout(
        context: Context,
        styleHolder: FilterContentStyleHolder,
        config: TextLayoutConfig? = null
    ): TextLayout = TextLayout {
        // The size is an Int in pixels and is converted to the Float that Paint needs.
        paint.textSize = styleHolder.filterItem.titleTextSize.toFloat()
        paint.color = styleHolder.filterItem.titleTextColor
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        // The config gets the layout both as receiver and as argument. Running after the defaults
        // means its settings win.
        config?.invoke(this, this)
    }

    /** Разметка подписи (выбранных значений, счётчика) с отступом [startOffset] слева. */
    fun createLabelTextLayout(
        context: Context,
        styleHolder: FilterContentStyleHolder,
        @Px startOffset: Int,
        config: TextLayoutConfig? = null
    ): TextLayout = TextLayout {
        paint.textSize = styleHolder.filterItem.labelTextSize.toFloat()
        paint.color = styleHolder.filterItem.labelTextColor
        paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        // Only the start side is replaced, and the other padding sides keep their current values.
        padding = padding.copy(start = startOffset)
        config?.invoke(this, this)
    }
}
