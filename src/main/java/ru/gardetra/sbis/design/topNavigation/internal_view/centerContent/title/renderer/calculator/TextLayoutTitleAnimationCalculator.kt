package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.calculator

import kotlin.math.roundToInt
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.model.TitleAnimationParams

/**
 * Внутренний калькулятор параметров анимации заголовка.
 *
 * Хранит состояние прогресса скролла и цель collapsed заголовка и возвращает
 * переиспользуемый экземпляр [TitleAnimationParams].
 */
internal class TextLayoutTitleAnimationCalculator {

    /** Цель сворачивания заголовка. */
    var collapsedTarget: CollapsedTitleTarget? = null
        /**
         * Changed only through updateCollapsedTitleTarget() and reset().
         */
        private set

    /** Смещение контента при скролле. */
    private var scrollContentOffset: Int = 0

    /** Текущий прогресс скролла (0..1). */
    private var scrollProgress: Float = 0f

    /** Переиспользуемые переменные для вычисления параметров анимации. */
    private val reusableAnimationParams = MutableTitleAnimationParams()

    /**
     * Вычисляет параметры анимации заголовка в зависимости от progress scroll animator.
     */
    fun calculate(
        expandedLine: FirstLineParams,
        collapsedLine: FirstLineParams?,
        isSameSingleLineTitle: Boolean
    ): TitleAnimationParams {
        // A collapsed line is ignored until a target is set, so without a target the title is
        // treated as having no collapsed counterpart.
        val lineTarget = collapsedLine.takeIf { collapsedTarget != null }
        val hasCollapsedTitle = lineTarget != null
        // The shared single-line mode applies only when a collapsed title actually exists.
        val useSameSingleLineTitle = isSameSingleLineTitle && hasCollapsedTitle

        val expandedTitleTranslationX = calculateExpandedTitleTranslationX(expandedLine, lineTarget)
        val expandedTitleTranslationY = calculateExpandedTitleTranslationY(expandedLine, lineTarget)
        val expandedAlpha = calculateExpandedTitleAlpha()

        reusableAnimationParams.apply {
            drawExpandedTitle = !useSameSingleLineTitle
            this.expandedAlpha = expandedAlpha
            // In shared single-line mode the expanded title is not drawn and the collapsed one
            // stays fully opaque at any progress; otherwise the two alphas always sum to 1.
            collapsedAlpha = if (useSameSingleLineTitle) 1f else 1f - expandedAlpha
            this.expandedTitleTranslationX = expandedTitleTranslationX
            this.expandedTitleTranslationY = expandedTitleTranslationY
            this.hasCollapsedTitle = hasCollapsedTitle
        }

        if (lineTarget != null) {
            reusableAnimationParams.apply {
                // Puts the collapsed line where the shifted expanded line currently is, e.g.
                // expanded left 16 + shift 20 − target left 56 = −20.
                collapsedTitleTranslationX = expandedLine.left + expandedTitleTranslationX - lineTarget.left
                collapsedTitleTranslationY = expandedLine.baseline + expandedTitleTranslationY - lineTarget.baseline
            }
        } else {
            reusableAnimationParams.apply {
                collapsedTitleTranslationX = 0f
                collapsedTitleTranslationY = 0f
            }
        }
        // The same instance is returned on every call, so its values change on the next
        // calculate().
        return reusableAnimationParams
    }

    /**
     * Вычисляет прозрачность expanded заголовка.
     */
    private fun calculateExpandedTitleAlpha(): Float {
        val fadeProgress = calculateExpandedTitleFadeProgress()
        return MAX_PROGRESS - fadeProgress
    }

    /**
     * Прогресс fade expanded заголовка.
     */
    private fun calculateExpandedTitleFadeProgress(): Float {
        // Fading runs over progress 0.15..0.55: 0.15 gives 0, 0.35 gives 0.5, 0.55 and above give
        // 1.
        return ((scrollProgress - EXPANDED_TITLE_FADE_START) / EXPANDED_TITLE_FADE_DURATION)
            .coerceIn(MIN_PROGRESS, MAX_PROGRESS)
    }

    /**
     * Вычисляет сдвиг expanded заголовка по X.
     */
    private fun calculateExpandedTitleTranslationX(
        expandedLine: FirstLineParams,
        collapsedLine: FirstLineParams?
    ): Float {
        if (collapsedLine == null) return 0f
        // Moves linearly toward the collapsed line and rounds to whole pixels: left 16 → 56 at
        // progress 0.5 gives a shift of 20.
        val targetLeft = expandedLine.left + (collapsedLine.left - expandedLine.left) * scrollProgress
        return (targetLeft - expandedLine.left).roundToInt().toFloat()
    }

    /**
     * Вычисляет сдвиг expanded заголовка по Y.
     * Когда collapsed заголовка нет, сдвиг равен [scrollContentOffset].
     */
    private fun calculateExpandedTitleTranslationY(
        expandedLine: FirstLineParams,
        collapsedLine: FirstLineParams?
    ): Float {
        if (collapsedLine == null) {
            // With no collapsed title, the expanded title just follows the content offset.
            return scrollContentOffset.toFloat()
        }
        val targetBaseline = expandedLine.baseline +
            (collapsedLine.baseline - expandedLine.baseline) * scrollProgress
        return (targetBaseline - expandedLine.baseline).roundToInt().toFloat()
    }

    /**
     * Возвращает true, если у цели collapsed заголовка есть доступная ширина
     * и ширина layout collapsed заголовка положительна.
     */
    fun canUseCollapsedTitleLayout(collapsedTitleLayoutWidth: Int): Boolean {
        // A missing target counts as zero width, so the result is false.
        val expectedWidth = collapsedTarget?.availableWidth ?: 0
        return expectedWidth > 0 && collapsedTitleLayoutWidth > 0
    }

    /** Сбрасывает текущее состояние collapsed title и расчёта. */
    fun reset() {
        scrollProgress = MIN_PROGRESS
        scrollContentOffset = 0
        collapsedTarget = null
    }

    /** Обновляет цель collapsed title, используемую геометрией расчёта. */
    fun updateCollapsedTitleTarget(target: CollapsedTitleTarget?) {
        collapsedTarget = target
    }

    /**
     * Обновляет состояние scroll progress для расчёта анимации.
     *
     * @return true, если состояние изменилось.
     */
    fun updateScrollState(
        progress: Float,
        contentOffset: Int
    ): Boolean {
        // Only progress is clamped to 0..1; the offset is taken as is.
        val resolvedProgress = progress.coerceIn(MIN_PROGRESS, MAX_PROGRESS)
        val resolvedOffset = contentOffset
        // The clamped value is compared, so 1.3 after 1.0 reports no change.
        val hasChanged = this.scrollProgress != resolvedProgress ||
            this.scrollContentOffset != resolvedOffset
        this.scrollProgress = resolvedProgress
        this.scrollContentOffset = resolvedOffset
        return hasChanged
    }

    private companion object {
        const val MIN_PROGRESS = 0f
        const val MAX_PROGRESS = 1f
        const val EXPANDED_TITLE_FADE_START = 0.15f
        const val EXPANDED_TITLE_FADE_DURATION = 0.4f
    }
}
