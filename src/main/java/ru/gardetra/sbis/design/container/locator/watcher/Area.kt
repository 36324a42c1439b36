package ru.gardetra.sbis.design.container.locator.watcher

import android.graphics.Rect

/**
 * Область якоря, которая не затемняется под контейнером.
 *
 * @property rect границы области.
 * @property radius радиус скругления углов области, px.
 */
data class Area(
    val rect: Rect,
    val radius: Float = 0f
)
