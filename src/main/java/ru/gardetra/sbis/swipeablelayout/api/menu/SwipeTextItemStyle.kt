/*
 * Colour styles for text menu items. Each constant uses the same resource as the SwipeItemStyle
 * constant of the same name, so both enums give one background colour for one name.
 */
package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.swipeable_layout.R

/**
 * Цветовой стиль пункта свайп-меню в виде текста.
 */
enum class SwipeTextItemStyle(@ColorRes private val backgroundColor: Int) {
    /**
     * The constants differ only in their colour resource.
     */
    BLUE(R.color.swipeable_layout_item_blue),
    RED(R.color.swipeable_layout_item_red),
    GREY(R.color.swipeable_layout_item_grey),
    ORANGE(R.color.swipeable_layout_item_orange),
    GREEN(R.color.swipeable_layout_item_green);

    /** Цвет фона пункта. */
    @ColorInt
    fun getBackgroundColor(context: Context): Int = ContextCompat.getColor(context, backgroundColor)
}
