package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.graphics.Canvas
import android.view.View
import ru.gardetra.sbis.edo.common.kotlin.uiLazy

/**
 * Control code for sizing, clipping and animating [ExpandableRichTextView].
 */
internal class ExpandableRichTextLayoutController(private val view: ExpandableRichTextView) {
    /** Debug logger plus per layout pass/composition counters. */
    private val debugFormatter = view.debugFormatter

    /**
     * Holds current self-triggered [ExpandableRichTextHeightAnimator] state.
     *
     * Also could cache the last measure result.
     */
    private val heightAnimator = ExpandableRichTextHeightAnimator(view, debugFormatter)

    /** Collapsed text height policy requested by `onMeasure`. */
    private val collapsedHeightCalculator = ExpandableRichTextCollapsedHeightCalculator(view, debugFormatter)

    /** Draws fade around clipped [ExpandableRichTextView.richTextView]. */
    private val fadeRenderer by uiLazy { ExpandableRichTextFadeRenderer(view) }

    /**
     * Whether current [ExpandableRichTextView.richTextView] height
     * exceeds the calculated collapsed height.
     *
     * [onLayout] should be aware of this state to align toggle button and other elements below it.
     */
    private var isTextOverflowingCollapsedHeight = false

    /**
     * Additional height added below the text
     * when the current text overflows and a toggle button is shown.
     *
     * If it's zero, then there is no toggle button.
     */
    private var layoutToggleHeight = 0

    /**
     * Desired measured height published by [onMeasure]
     * for the most recent measured state and used by [onLayout].
     *
     * If it zero, that means we haven't measured anything yet
     * and layout has to temporarily land on parent provided bottom.
     */
    private var layoutDesiredHeight = 0

    /**
     * Visible bottom boundary for clipped [ExpandableRichTextView.richTextView].
     *
     * Also used by the gradient view to lay out itself exactly at the clip point.
     */
    private var richTextClipBottom = 0

    /** Whether the self-driven height animation is running. */
    val isAnimatingHeight: Boolean get() = heightAnimator.isAnimating()

    /** Whether the current body overflows the collapsed state. */
    fun isTextOverflowingCollapsedHeight(): Boolean = isTextOverflowingCollapsedHeight

    /**
     * Returns the bottom boundary used when [onLayout] should clamp child rects to [desired height][layoutDesiredHeight].
     *
     * If [layoutDesiredHeight] is still zero, that means [onMeasure] has not published a desired height
     * yet, so parent provided [height] stays untouched.
     */
    private fun getLayoutContentBottom(height: Int) =
        if (layoutDesiredHeight > 0) minOf(height, layoutDesiredHeight).coerceAtLeast(0) else height

    /** Lays out the children and logs their resulting bounds. */
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The counter advances before layoutChildren, so its logs share this pass number through
        // currentLayoutPass.
        val layoutPass = debugFormatter.nextLayoutPass()
        layoutChildren(left, top, right, bottom)
        view.run {
            logDebug {
                "onLayout#$layoutPass result changed=$changed " +
                        "rich=[${richTextView.left},${richTextView.top},${richTextView.right},${richTextView.bottom}] " +
                        "gradient=[${gradientView.left},${gradientView.top},${gradientView.right},${gradientView.bottom}] " +
                        "toggle=[${toggleButton.left},${toggleButton.top},${toggleButton.right},${toggleButton.bottom}] " +
                        "richClipBottom=$richTextClipBottom"
            }
        }
    }

    /**
     * Write [ExpandableRichTextView.richTextView]/[ExpandableRichTextView.gradientView] bounds
     * to layout according to priorly calculated state inside [onMeasure].
     *
     * There are two steady states here:
     * 1. Overflow does not exist: [ExpandableRichTextView.richTextView] gets full content size,
     *    button and fade are removed from layout.
     * 2. Overflow exists: fade sits over the bottom part of the visible text
     *    (unless expanded), and the button is stacked below it.
     *
     * For convenience this function also updates [richTextClipBottom] for fade drawing.
     */
    private fun layoutChildren(l: Int, t: Int, r: Int, b: Int) {
        view.run {
            val width = r - l
            val contentHeight = b - t
            val contentLeft = paddingLeft
            val contentRight = width - paddingRight
            // Clamp to the height published by onMeasure so children never stretch into a taller
            // parent bound; before the first measure this stays the parent-provided height.
            val contentBottom = getLayoutContentBottom(contentHeight)
            // Capping the top at contentBottom keeps the coerceIn range below non-empty, because
            // coerceIn throws when its minimum is greater than its maximum.
            val contentTop = paddingTop.coerceAtMost(contentBottom)
            // Bottom of the content area after padding, kept inside [contentTop, contentBottom],
            // for example contentBottom 200, paddingBottom 8, contentTop 8 gives 192, and a
            // paddingBottom larger than the height leaves it at contentTop.
            val contentHeightFixed = (contentBottom - paddingBottom).coerceIn(contentTop, contentBottom)
            // The text is always laid out at its full measured height; what is hidden is cut at
            // draw time through richTextClipBottom, not by shrinking the child.
            val childHeightFixed = paddingTop + richTextView.measuredHeight
            if (!isTextOverflowingCollapsedHeight) {
                richTextClipBottom = contentHeightFixed.coerceIn(contentTop, childHeightFixed)
                logDebug {
                    "onLayout#${debugFormatter.currentLayoutPass} fullBranch bounds=[$l,$t,$r,$b] size=${width}x$contentHeight " +
                            "contentBottom=$contentBottom richClipBottom=$richTextClipBottom " +
                            "richTarget=[$contentLeft,$paddingTop,$contentRight,$childHeightFixed] " +
                            "richMeasured=${richTextView.measuredWidth}x${richTextView.measuredHeight} " +
                            "toggleMeasured=${toggleButton.measuredWidth}x${toggleButton.measuredHeight} " +
                            debugFormatter.layoutDebugInfo()
                }
                richTextView.layout(contentLeft, paddingTop, contentRight, childHeightFixed)
                // Zero rects take the fade and button out of layout without touching their
                // visibility.
                gradientView.layout(0, 0, 0, 0)
                toggleButton.layout(0, 0, 0, 0)
                return
            }
            // Top of the toggle button, which reserves layoutToggleHeight under the text, for
            // example 192 - 40 = 152. While the animated desired height shrinks, this point moves
            // up with it.
            val collapsedHeight = (contentHeightFixed - layoutToggleHeight).coerceIn(contentTop, contentHeightFixed)
            // The clip point is the toggle top, but never below the real text bottom, so
            // shouldClipChild stays false when the text already fits.
            richTextClipBottom = collapsedHeight.coerceIn(contentTop, childHeightFixed)
            logDebug {
                "onLayout#${debugFormatter.currentLayoutPass} collapsedBranch bounds=[$l,$t,$r,$b] size=${width}x$contentHeight " +
                        "contentBottom=$contentBottom toggleTop=$collapsedHeight richClipBottom=$richTextClipBottom " +
                        "richTarget=[$contentLeft,$paddingTop,$contentRight,$childHeightFixed] " +
                        "richMeasured=${richTextView.measuredWidth}x${richTextView.measuredHeight} " +
                        "toggleMeasured=${toggleButton.measuredWidth}x${toggleButton.measuredHeight} " +
                        "gradientHeight=$gradientHeight isExpanded=$isExpanded " +
                        debugFormatter.layoutDebugInfo()
            }
            richTextView.layout(contentLeft, paddingTop, contentRight, childHeightFixed)
            if (isExpanded) {
                gradientView.layout(0, 0, 0, 0)
            } else {
                // The fade ends exactly at the clip point and is gradientHeight tall without
                // rising above contentTop, for example a clip of 152 and a fade of 30 give
                // 122..152.
                gradientView.layout(
                    contentLeft,
                    (richTextClipBottom - gradientHeight).coerceAtLeast(contentTop),
                    contentRight,
                    richTextClipBottom
                )
            }
            // The button is left-aligned at its measured width and fills the reserved band from
            // collapsedHeight down to contentHeightFixed.
            toggleButton.layout(contentLeft, collapsedHeight, contentLeft + toggleButton.measuredWidth, contentHeightFixed)
        }
    }

    /**
     * Resolves the view's desired size: takes the cached measure result from [heightAnimator]
     * if it is applicable, otherwise measures the children and recalculates the height.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): ExpandableRichTextMeasureResult {
        view.run {
            val measurePass = debugFormatter.nextMeasurePass()
            val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val availableWidthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val horizontalPadding = paddingLeft + paddingRight
            // Padding wider than the spec would give a negative size, which makeMeasureSpec cannot
            // represent.
            val parentContentWidth = (availableWidth - horizontalPadding).coerceAtLeast(0)
            logDebug {
                debugFormatter.measureStartInfo(
                    widthMeasureSpec,
                    heightMeasureSpec,
                    parentContentWidth,
                    this@ExpandableRichTextLayoutController.isAnimatingHeight,
                    heightAnimator.getState()
                )
            }
            // The current overflow flag is passed in because this path does not recompute it.
            heightAnimator.resolveCachedMeasure(availableWidth, availableWidthMode, isTextOverflowingCollapsedHeight, measurePass)?.let {
                // A cache hit still refreshes the fields onLayout reads; otherwise layout would
                // use the values from an older pass.
                layoutToggleHeight = it.toggleHeight
                layoutDesiredHeight = it.height
                return it
            }
            return measureWithoutCache(availableWidth, availableWidthMode, horizontalPadding, parentContentWidth, measurePass)
        }
    }

    /** Starts height animation from the current text height to the calculated collapsed height. */
    fun animateHeightChange() {
        // This reads the size from the last measure pass, so it must be called after the text has
        // been measured.
        val currentHeight = view.richTextView.measuredHeight
        val targetCollapsedHeight = collapsedHeightCalculator.calculate(currentHeight)
        heightAnimator.animateHeightChange(currentHeight, targetCollapsedHeight)
    }

    /** Cancels current self-driven height animation. */
    fun clearAnimation() = heightAnimator.clear()

    /** Starts clipped rich text drawing on [canvas]. */
    fun beginClippedRichTextDrawing(canvas: Canvas) = fadeRenderer.beginClippedRichTextDrawing(canvas)

    /** Ends the clipped rich text drawing. */
    fun endClippedRichTextDrawing(canvas: Canvas, saveCount: Int) = fadeRenderer.endClippedRichTextDrawing(canvas, saveCount)

    /** Decides whether the current child is visually clipped to [richTextClipBottom]. */
    fun shouldClipChild(child: View): Boolean = child === view.richTextView && richTextClipBottom < view.richTextView.bottom

    /** Visible bottom boundary of [ExpandableRichTextView.richTextView]. */
    fun getRichTextVisibleBottom() = richTextClipBottom

    /**
     * Resolves own width from the measured children,
     * writes [ExpandableRichTextView.richTextView]/[ExpandableRichTextView.gradientView] measured sizes,
     * and returns the measured width.
     */
    private fun measureChildrenAndResolveWidth(
        availableWidth: Int,
        availableWidthMode: Int,
        horizontalPadding: Int,
        parentContentWidth: Int,
        measurePass: Int
    ): ExpandableRichTextMeasuredWidth {
        view.run {
            // An AT_MOST width lets short text report a narrower width, and an UNSPECIFIED height
            // yields the full text height that overflow detection needs.
            val childAtMostWidthSpec = View.MeasureSpec.makeMeasureSpec(parentContentWidth, View.MeasureSpec.AT_MOST)
            val unspecifiedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            richTextView.measure(childAtMostWidthSpec, unspecifiedHeightMeasureSpec)
            toggleButton.measure(childAtMostWidthSpec, unspecifiedHeightMeasureSpec)
            logDebug {
                "onMeasure#$measurePass draft rich=${richTextView.measuredWidth}x${richTextView.measuredHeight} " +
                        "toggle=${toggleButton.measuredWidth}x${toggleButton.measuredHeight} " +
                        "lineCount=${richTextView.lineCount} " +
                        debugFormatter.layoutDebugInfo()
            }
            // A single-line text that fits the collapsed height takes only its own width,
            // otherwise the toggle button width is taken into account too.
            val singleLine = richTextView.lineCount <= 1
            // This compares against the view's collapsedTextHeight, not the calculator result used
            // for height.
            val isOverflowingCollapsedHeight = richTextView.measuredHeight > collapsedTextHeight
            // A single line that fits takes only its own width, for example available 300, padding
            // 16 and text 120 give 136.
            val desiredWidth = if (!isOverflowingCollapsedHeight && singleLine) {
                minOf(availableWidth, horizontalPadding + richTextView.measuredWidth)
            } else {
                // Otherwise the width must also fit the toggle button.
                minOf(availableWidth, horizontalPadding + maxOf(richTextView.measuredWidth, toggleButton.measuredWidth))
            }
            // An EXACTLY spec wins over the desired width.
            val finalWidth = if (availableWidthMode == View.MeasureSpec.EXACTLY) availableWidth else desiredWidth
            val finalContentWidth = (finalWidth - horizontalPadding).coerceAtLeast(0)
            // The text is re-measured at the final width so that line wrapping, and therefore the
            // height read later in measureWithoutCache, matches the width actually used. The extra
            // pass is skipped when the width already matches.
            if (richTextView.measuredWidth != finalContentWidth) {
                richTextView.measure(
                    View.MeasureSpec.makeMeasureSpec(finalContentWidth, View.MeasureSpec.EXACTLY),
                    unspecifiedHeightMeasureSpec
                )
            }
            gradientView.measure(
                View.MeasureSpec.makeMeasureSpec(finalContentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(gradientHeight, View.MeasureSpec.EXACTLY)
            )
            logDebug {
                "onMeasure#$measurePass finalWidth desiredWidth=$desiredWidth finalWidth=$finalWidth finalContentWidth=$finalContentWidth " +
                        "rich=${richTextView.measuredWidth}x${richTextView.measuredHeight} " +
                        "gradient=${gradientView.measuredWidth}x${gradientView.measuredHeight} " +
                        "singleLine=$singleLine overflow=$isOverflowingCollapsedHeight ${debugFormatter.layoutDebugInfo()}"
            }
            return ExpandableRichTextMeasuredWidth(finalWidth = finalWidth)
        }
    }

    /**
     * Derives height from measured children,
     * clamps it to the current expanded state or to [heightAnimator] progress,
     * then returns [ExpandableRichTextMeasureResult] with full result
     * and saves general state in [layoutDesiredHeight] and [layoutToggleHeight] to have an access inside [onLayout].
     */
    private fun measureWithoutCache(
        availableWidth: Int,
        availableWidthMode: Int,
        horizontalPadding: Int,
        parentContentWidth: Int,
        measurePass: Int
    ): ExpandableRichTextMeasureResult {
        view.run {
            val measuredWidth = measureChildrenAndResolveWidth(
                availableWidth,
                availableWidthMode,
                horizontalPadding,
                parentContentWidth,
                measurePass
            )
            val heightAnimation = heightAnimator.getState()
            val richMeasuredHeight = richTextView.measuredHeight
            val collapsedTextHeight = collapsedHeightCalculator.calculate(richMeasuredHeight)
            // This is recomputed every uncached pass; onLayout and the next cache lookup both read
            // it.
            isTextOverflowingCollapsedHeight = richMeasuredHeight > collapsedTextHeight
            // An animation height is held between the collapsed and full heights, for example
            // collapsed 120, full 300 and animated 400 give 300. coerceIn throws if the collapsed
            // height exceeds the full one. With no animation, only the expanded flag decides.
            val displayedBodyHeight = heightAnimation?.textHeight?.coerceIn(collapsedTextHeight, richMeasuredHeight)
                ?: if (isExpanded) richMeasuredHeight else collapsedTextHeight
            // The button band is kept whenever text overflows, including while expanded, so the
            // button stays reachable for collapsing.
            val displayedToggleHeight = if (isTextOverflowingCollapsedHeight) toggleButton.measuredHeight else 0
            // For example, padding 8 + 8, body 120 and toggle 40 give 176.
            val desiredHeight = paddingTop + displayedBodyHeight + displayedToggleHeight + paddingBottom
            logDebug {
                debugFormatter.measureHeightsInfo(
                    ExpandableRichTextHeightMeasureDebugInfo(
                        richMeasuredHeight,
                        collapsedTextHeight,
                        displayedBodyHeight,
                        displayedToggleHeight,
                        desiredHeight,
                        this@ExpandableRichTextLayoutController.isTextOverflowingCollapsedHeight()
                    )
                )
            }
            // onLayout reads both fields, so they must match the result returned from this pass.
            layoutToggleHeight = displayedToggleHeight
            layoutDesiredHeight = desiredHeight
            // Cache current measure results for future same-size animation cases.
            if (heightAnimation != null) heightAnimator.updateCachedHeights(measuredWidth.finalWidth, richMeasuredHeight, collapsedTextHeight)
            return ExpandableRichTextMeasureResult(measuredWidth.finalWidth, desiredHeight, displayedToggleHeight)
        }
    }
}
