package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.model

/**
 * Вычисленные параметры анимации заголовка.
 *
 * [drawExpandedTitle] — нужно ли рисовать expanded заголовок.
 * [expandedAlpha] — текущая прозрачность expanded заголовка.
 * [collapsedAlpha] — текущая прозрачность collapsed заголовка.
 * [expandedTitleTranslationX]/[expandedTitleTranslationY] — сдвиг expanded заголовка.
 * [collapsedTitleTranslationX]/[collapsedTitleTranslationY] — сдвиг collapsed заголовка.
 * [hasCollapsedTitle] — есть ли collapsed заголовок.
 */
internal interface TitleAnimationParams {
    /**
     * Read-only view; the calculator hands out one mutable instance that it refills in place.
     */
    val drawExpandedTitle: Boolean
    val expandedAlpha: Float
    val collapsedAlpha: Float
    val expandedTitleTranslationX: Float
    val expandedTitleTranslationY: Float
    val collapsedTitleTranslationX: Float
    val collapsedTitleTranslationY: Float
    val hasCollapsedTitle: Boolean
}
