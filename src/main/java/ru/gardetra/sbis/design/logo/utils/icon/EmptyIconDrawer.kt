/*
 * Provides a no-op IconDrawer that draws nothing, reports zero sizes and never reports a resize.
 * It stands in when no drawable resolves.
 */
package ru.gardetra.sbis.design.logo.utils.icon

import android.graphics.Canvas

internal data object EmptyIconDrawer : IconDrawer {
    override fun draw(canvas: Canvas) = Unit

    override val height: Int = 0

    override val width: Int = 0

    override val defaultHeight: Int = 0

    override fun setOffset(offsetLeft: Int, offsetTop: Int) = Unit

    override fun updateIconSizeByHeight(height: Int) = false

    override fun setTint(color: Int) = Unit
}
