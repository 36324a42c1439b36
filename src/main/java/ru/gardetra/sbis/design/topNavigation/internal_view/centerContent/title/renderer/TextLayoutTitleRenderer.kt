/*
 * Draws a navigation title with two text layouts: a multi-line expanded one and an end-ellipsized
 * collapsed copy that gets the same text, line limit and color. render configures both layouts and
 * asks the owner for a new layout or a redraw. measure builds the expanded layout for a width.
 * layout places the expanded layout, then builds and places the collapsed copy inside the target
 * given through updateCollapsedTitleTarget. draw asks the animation calculator, which holds the
 * scroll progress, for each layout's alpha and translation, using their first-line positions. The
 * flag saying whether both layouts show one identical line is cleared on any content change and
 * computed again only during layout.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.ViewSize
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleOwner
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api.TitleRenderer
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.CollapsedTitleTarget
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.model.TitleState
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.calculator.FirstLineParams
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.renderer.calculator.TextLayoutTitleAnimationCalculator
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder

/**
 * Реализация [TitleRenderer] отображения заголовка по TextLayout
 *
 * @property context контекст
 */
internal class TextLayoutTitleRenderer(
    private val context: Context,
    internal val styleHolder: SbisTopNavigationStyleHolder,
    private val owner: TitleOwner
) : TitleRenderer {

    /**
     * TextLayout отображения заголовка
     */
    private val titleLayout = TextLayout {
        // Both layouts start with the small title size and typeface. render later replaces the
        // expanded size from each state, but the collapsed copy keeps this size.
        paint.textSize = styleHolder.smallTitleFontSize
        paint.typeface = styleHolder.smallTitleTypeface
    }

    /**
     * TextLayout отображения заголовка в свернутом состоянии
     */
    private val collapsedTitleLayout = TextLayout {
        paint.textSize = styleHolder.smallTitleFontSize
        paint.typeface = styleHolder.smallTitleTypeface
        // Only the collapsed copy truncates with an ellipsis at its end, so its text can fit the
        // target width.
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Количество строк заголовка
     */
    override val lineCount: Int
        get() = titleLayout.lineCount

    /**
     * Отображаемый текст
     */
    override val textValue: CharSequence
        get() = titleLayout.text

    /**
     * Ширина заголовка
     */
    override val width: Int
        get() = titleLayout.width

    /**
     * Высота заголовка
     */
    override val height: Int
        get() = titleLayout.height

    /**
     * Расстояние от верхнего к базовой линии заголовка
     */
    override val baseline: Int
        get() = titleLayout.baseline

    override val top: Int
        get() = titleLayout.top

    override val right: Int
        get() = titleLayout.right

    override val bottom: Int
        get() = titleLayout.bottom

    /**
     * Один в один ли заголовок развернутого и свернутого состояния, для того чтобы реализовать анимацию
     */
    private var isSameSingleLineTitle: Boolean = false

    /**
     * The calculator keeps the collapsed target and scroll state between calls, and detach resets
     * it.
     */
    private val animationCalculator = TextLayoutTitleAnimationCalculator()
    /**
     * Each layout has its own holder, passed to getFirstLineMetrics. The expanded holder is that
     * method's default argument.
     */
    private val expandedLineMetrics = FirstLineParams()
    private val collapsedLineMetrics = FirstLineParams()

    override fun measure(availableWidth: Int): ViewSize {
        // A negative width is clamped to zero. The precomputed width can be narrower than the
        // width given, and the returned size is the size the layout actually built.
        val layoutWidth = availableWidth.coerceAtLeast(0)
        val precomputedWidth = titleLayout.getPrecomputedWidth(layoutWidth)
        titleLayout.buildLayout(precomputedWidth)
        return ViewSize(titleLayout.width, titleLayout.height)
    }

    override fun render(state: TitleState) {
        // The color comes first from the zen theme's default element color, then from the state
        // color, then from the current paint color. A state with neither keeps the last color, so
        // colorChanged stays false.
        val color = state.zenThemeModel?.elementsColors?.defaultColor?.getColor(context)
            ?: state.color?.getColor(context)
            ?: titleLayout.textPaint.color
        val colorChanged = color != titleLayout.textPaint.color
        val titleChanged = titleLayout.configure {
            paint.textSize = state.textSize ?: styleHolder.smallTitleFontSize
            // Paint letter spacing is in ems, so the state value is divided by the text size; for
            // example, 1.5 at size 15 gives 0.1. A size of zero would divide by zero, so 0 is used
            // instead.
            paint.letterSpacing = if (paint.textSize > 0) {
                state.letterSpacing / paint.textSize
            } else {
                0f
            }
            text = state.text
            maxLines = state.maxLines
            paint.color = color
        }
        val collapsedTitleChanged = collapsedTitleLayout.configure {
            text = state.text
            maxLines = state.maxLines
            paint.color = color
        }
        // A text or line change clears the same-line flag until the next layout pass and needs a
        // new measure. A change of color alone only needs a redraw.
        if (titleChanged || collapsedTitleChanged) {
            isSameSingleLineTitle = false
            owner.requestLayout()
            owner.invalidate()
        } else if (colorChanged) {
            owner.invalidate()
        }
    }

    override fun updateCollapsedTitleTarget(collapsedTarget: CollapsedTitleTarget?) {
        animationCalculator.updateCollapsedTitleTarget(collapsedTarget)
    }

    override fun updateScrollState(progress: Float, contentOffset: Int) {
        // The owner is redrawn only when the calculator reports that the new progress or offset
        // changed something.
        if (animationCalculator.updateScrollState(progress, contentOffset)) {
            owner.invalidate()
        }
    }

    override fun layout(left: Int, top: Int) {
        // The expanded title must be placed first, because the same-line check after building the
        // collapsed copy reads the expanded layout.
        titleLayout.layout(left, top)
        buildAndLayoutCollapsedTitle()
    }

    override fun attach() {
        // No-op
    }
    override fun draw(canvas: Canvas) {
        if (titleLayout.lineCount == 0) return

        val params = getFirstLineMetrics(titleLayout)
        // This is null when the calculator reports that the collapsed layout cannot be used at its
        // current width.
        val collapsedFirstLineParams = getCollapsedFirstLineMetrics()

        val animatedParams = animationCalculator.calculate(
            expandedLine = params,
            collapsedLine = collapsedFirstLineParams,
            isSameSingleLineTitle = isSameSingleLineTitle
        )

        if (animatedParams.drawExpandedTitle) {
            drawLayout(
                canvas = canvas,
                layout = titleLayout,
                alpha = animatedParams.expandedAlpha,
                translationX = animatedParams.expandedTitleTranslationX,
                translationY = animatedParams.expandedTitleTranslationY
            )
        }
        // The collapsed copy is drawn after the expanded title, so where they overlap it appears
        // on top.
        if (animatedParams.hasCollapsedTitle) {
            drawLayout(
                canvas = canvas,
                layout = collapsedTitleLayout,
                alpha = animatedParams.collapsedAlpha,
                translationX = animatedParams.collapsedTitleTranslationX,
                translationY = animatedParams.collapsedTitleTranslationY
            )
        }
    }

    /**
     * Рассчитать ширину текста как будто он на одной строке
     *
     * @param text текст
     *
     * @return ширина текста
     */
    override fun getTextWidth(text: CharSequence): Int {
        // The text is measured with the expanded paint, so the result follows the size and letter
        // spacing last set by render.
        return titleLayout.textPaint.getTextWidth(text, byLayout = true)
    }

    override fun clip(availableHeight: Int) {
        // No-op
    }

    override fun detach() {
        // This drops the calculator's state, so a target must be supplied again before a collapsed
        // title can be built.
        animationCalculator.reset()
    }

    private fun buildAndLayoutCollapsedTitle() {
        val collapsedTarget = animationCalculator.collapsedTarget
        // With no target, or a target of zero width, the collapsed copy is not rebuilt and the
        // flag stays false.
        if (collapsedTarget == null || collapsedTarget.availableWidth == 0) {
            isSameSingleLineTitle = false
            return
        }
        val collapsedAvailableWidth = collapsedTitleLayout.getPrecomputedWidth(collapsedTarget.availableWidth)
        collapsedTitleLayout.buildLayout(collapsedAvailableWidth)

        // A built width of zero means the collapsed copy has nothing to show, so it is not placed.
        if (collapsedTitleLayout.width == 0) {
            isSameSingleLineTitle = false
            return
        }
        // The target computes the left and top from the collapsed copy's built size, so the copy
        // sits inside the target area.
        collapsedTitleLayout.layout(
            collapsedTarget.calculateTitleLeft(collapsedTitleLayout.width),
            collapsedTarget.calculateTitleTop(collapsedTitleLayout.height)
        )
        isSameSingleLineTitle = calculateIsSameSingleLineTitle()
    }

    private fun calculateIsSameSingleLineTitle(): Boolean {
        val expandedLayout = titleLayout.requireLayout()
        val collapsedLayout = collapsedTitleLayout.requireLayout()
        return expandedLayout.lineCount == SINGLE_LINE_COUNT &&
            collapsedLayout.lineCount == SINGLE_LINE_COUNT &&
            titleLayout.textPaint.textSize == collapsedTitleLayout.textPaint.textSize &&
            titleLayout.textPaint.letterSpacing == collapsedTitleLayout.textPaint.letterSpacing &&
            expandedLayout.getEllipsisCount(FIRST_LINE_INDEX) == 0 &&
            collapsedLayout.getEllipsisCount(FIRST_LINE_INDEX) == 0 &&
            TextUtils.equals(expandedLayout.text, collapsedLayout.text)
    }

    private fun drawLayout(
        canvas: Canvas,
        layout: TextLayout,
        alpha: Float,
        translationX: Float,
        translationY: Float
    ) {
        // Alpha and translation stay on the layout after it is drawn, so every call sets all three
        // before drawing.
        layout.alpha = alpha
        layout.translationX = translationX
        layout.translationY = translationY
        layout.draw(canvas)
    }

    private fun getCollapsedFirstLineMetrics(): FirstLineParams? {
        if (!isCollapsedTitleReady()) return null
        return getFirstLineMetrics(collapsedTitleLayout, collapsedLineMetrics)
    }

    private fun getFirstLineMetrics(
        layout: TextLayout,
        firstLineParams: FirstLineParams = expandedLineMetrics
    ): FirstLineParams {
        val staticLayout = layout.requireLayout()
        val firstLineLeft = staticLayout.getLineLeft(FIRST_LINE_INDEX)
        return firstLineParams.set(
            left = layout.left + layout.paddingStart + firstLineLeft,
            baseline = (layout.top + layout.paddingTop + staticLayout.getLineBaseline(FIRST_LINE_INDEX)).toFloat()
        )
    }

    private fun isCollapsedTitleReady(): Boolean {
        return animationCalculator.canUseCollapsedTitleLayout(collapsedTitleLayout.width)
    }

    private companion object {
        const val FIRST_LINE_INDEX = 0
        const val SINGLE_LINE_COUNT = 1
    }
}
