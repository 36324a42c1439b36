/*
 * Mutable holder for title animation values. The calculator keeps one instance, overwrites every
 * field on each calculate call and returns that same object, so callers should read the values
 * before the next call.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.calculator

import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.model.TitleAnimationParams

internal class MutableTitleAnimationParams : TitleAnimationParams {
    /**
     * These defaults apply only until the first calculate call.
     */
    override var drawExpandedTitle: Boolean = true
    override var expandedAlpha: Float = 0f
    override var collapsedAlpha: Float = 0f
    override var expandedTitleTranslationX: Float = 0f
    override var expandedTitleTranslationY: Float = 0f
    override var collapsedTitleTranslationX: Float = 0f
    override var collapsedTitleTranslationY: Float = 0f
    override var hasCollapsedTitle: Boolean = false
}
