/*
 * Collects the four root-layout paddings through setters and turns them into a RootLayoutOptions;
 * any padding never set stays null in the result, so the player view keeps its own padding on that
 * side.
 */
package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Построитель [RootLayoutOptions].
 */
class RootLayoutOptionsBuilder internal constructor() : WidgetOptionsBuilder<RootLayoutOptions>() {

    /**
     * Null means not set; build passes it through unchanged.
     */
    private var paddingTop: DimenRes? = null
    private var paddingLeft: DimenRes? = null
    private var paddingRight: DimenRes? = null
    private var paddingBottom: DimenRes? = null

    /** Задать верхний отступ. */
    fun setPaddingTop(padding: DimenRes) {
        paddingTop = padding
    }

    /** Задать левый отступ. */
    fun setPaddingLeft(padding: DimenRes) {
        paddingLeft = padding
    }

    /** Задать правый отступ. */
    fun setPaddingRight(padding: DimenRes) {
        paddingRight = padding
    }

    /** Задать нижний отступ. */
    fun setPaddingBottom(padding: DimenRes) {
        paddingBottom = padding
    }

    /**
     * Each call takes the current field values, so setters called afterwards do not change options
     * already built.
     */
    override fun build() = RootLayoutOptions(paddingTop, paddingLeft, paddingRight, paddingBottom)
}
