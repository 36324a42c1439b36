/*
 * A multi-line text input view that leaves drawing and most state to a
 * MultiLineInputViewController and does its own measuring and layout of the inner edit field, an
 * optional right view or icon, an end-aligned extra view and a tag view. onMeasure sizes the right
 * view first, then the extra view, then the edit field in the width left over. It may measure the
 * field a second time around an ellipsis update, then grows the height to fit the icon, progress
 * and right view. onLayout places those children against the last line of the field. During
 * measuring, the isLockRequestLayout flag makes requestLayout on this view do nothing.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.annotation.StyleRes
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseStyleHolder
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory

/**
 * Реализация текстового поля ввода, поддерживающая многострочное редактирование.
 *
 * @constructor Конструктор для создания в коде.
 */
class MultilineInputView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.multilineInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.MultilineInputViewTheme,
    private val controller: MultiLineInputViewController = MultiLineInputViewController(
        baseInputViewController = BaseInputViewController(
            baseStyleHolder = BaseStyleHolder(
                themedContext = ThemeContextBuilder.buildFromAttr(
                    context,
                    defStyleAttr,
                    defStyleRes
                ),
                attrs = attrs,
                defStyleAttr = defStyleAttr,
                defStyleRes = defStyleRes
            )
        ),
    )
) : BaseInputView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    controller
), MultiLineInputViewApi {

    /**
     * One Rect reused on every layout pass. getTextBounds writes into it, and onLayout reads its
     * height to place the icon glyph vertically.
     */
    private val iconBounds = Rect()

    /**
     * Set only between lockRequestLayout and unlockRequestLayout inside onMeasure. While it is
     * true, requestLayout on this view does nothing.
     */
    private var isLockRequestLayout = false

    init {
        inputView.isSingleLine = false
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Measures the whole text of the layout with that layout's own paint and stores the pixel
     * bounds in iconBounds. It returns nothing, so callers must read iconBounds after calling it.
     */
    private fun getTextBounds(textLayout: TextLayout) {
        textLayout.textPaint.getTextBounds(
            textLayout.text.toString(),
            0,
            textLayout.text.length,
            iconBounds
        )
    }

    private fun lockRequestLayout() {
        isLockRequestLayout = true
    }

    /**
     * Counts MultilineEllipsizeSpan spans over the whole current text of the field. A null text
     * gives zero. onMeasure compares this count before and after updateEllipsis.
     */
    private fun MultiLineInputViewController.ellipsizeCount(): Int {
        return (inputView.text?.getSpans(
            0,
            inputView.text?.length ?: 0,
            MultilineEllipsizeSpan::class.java
        )
            ?: emptyArray<MultilineEllipsizeSpan>())
            .count()
    }

    /**
     * True only for a PARTIAL border with no top offset, when the title layout is missing or not
     * visible. onMeasure then adds topPaddingPartialBorder to the vertical space.
     */
    private fun MultiLineInputViewController.isNeedTopPaddingPartialBorder(): Boolean {
        return borderVisibility == InputViewBorderVisibility.PARTIAL &&
                topOffsetWithoutTopTitle == 0 &&
                titleHolder.textLayout?.isVisible != true
    }

    private fun unlockRequestLayout() {
        isLockRequestLayout = false
    }

    override val lineCount: Int
        get() = controller.lineCount

    override val lineHeight: Int
        @Px get() = controller.lineHeight

    /**
     * Kept in the controller. onLayout and onMeasure read it to cap which line the icon and right
     * view are aligned to.
     */
    override var maxLines: Int
        @IntRange(from = 1) get() = controller.maxLines
        set(value) {
            controller.maxLines = value
        }

    override var minLines: Int
        @IntRange(from = 1) get() = controller.minLines
        set(value) {
            controller.minLines = value
        }

    /**
     * Слушатель клика правой иконки.
     */
    override var onRightIconViewClickListener: ((View) -> Unit)?
        get() = controller.onRightIconViewClickListener
        set(value) {
            controller.onRightIconViewClickListener = value
        }

    /**
     * Правая иконка.
     */
    override var rightIconView: MultilineRightAccessory?
        get() = controller.rightIconView
        set(value) {
            controller.rightIconView = value
        }

    /**
     * All drawing is done by the controller, and the base class onDraw is not called.
     */
    override fun onDraw(canvas: Canvas) {
        controller.drawMainParts(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        controller.apply {
            // The main parts are laid out first, so the field's top, right and line layout are
            // current before the accessories are positioned from them.
            layoutMainParts()
            val startX = paddingStart + titlePositionHelper.geTitleOccupiedWidth()
            // Правая граница поля с учётом правой View.
            val endX = inputView.measuredWidth + widthMainParts +
                    (rightView?.fullMeasuredWidth ?: 0) -
                    paddingEnd
            // Количество строк, недостающих до минимального числа строк поля.
            val offsetCount = max(0, inputView.minLines - inputView.lineCount)
            // Index source for the baseline used by the icon. With 5 text lines and maxLines 3 it
            // is 3, so the icon follows line index 2.
            val linesCount = if (inputView.lineCount < maxLines) inputView.lineCount else maxLines
            val clearLayout = accessoryHolder.clearLayout
            val iconLayout = accessoryHolder.iconLayout
            // Must run before iconLayoutY is computed, which reads iconBounds.
            iconLayout?.let(::getTextBounds)
            // The icon is pushed down by the lines missing up to minLines, then lifted so that a
            // glyph centred in its layout sits on the baseline. Example: lineHeight 20, minLines
            // 3, lineCount 1 gives 40. Add baseline 16 and field top 10. With glyph 12 and layout
            // 20, the lift is 12 + 4 = 16, so the icon top is at 50.
            val iconLayoutY = inputView.lineHeight * offsetCount +
                (inputView.layout?.getLineBaseline(linesCount - 1) ?: 0) +
                inputView.top - (iconBounds.height() + (iconLayout?.height.orZero() - iconBounds.height()) / 2)
            // A right view takes precedence. The text icon is laid out only when there is no right
            // view.
            if (rightView != null) {
                if (rightView?.visibility != GONE) {
                    // Height of the field's last text line, not capped by maxLines. It is used to
                    // centre the right view vertically on that line.
                    val rightChildLayoutY = inputView.layout.getLineBottom(inputView.lineCount - 1) -
                        inputView.layout.getLineTop(inputView.lineCount - 1)
                    // The left edge sits just past the field, plus the width of the clear layout
                    // when one exists.
                    rightView?.layout(
                        /*l = */inputView.right + clearLayout?.width.orZero(),
                        /*t = */inputView.layout.getLineTop(inputView.lineCount - 1) +
                            (rightChildLayoutY - rightView?.measuredHeight.orZero()) / 2 + inputView.top
                    )
                }
            } else {
                if (iconLayout != null) {
                    iconLayout.layout(inputView.right + clearLayout?.width.orZero(), iconLayoutY)
                }
            }

            /**
             * Расположение дополнительной `View` в конце последней строки поля ввода.
             */
            endAdditionalView?.let { endAdditionView ->
                if (endAdditionView.visibility != GONE) {
                    // The baseline and height of the last text line. They are used to align the
                    // extra view with that line.
                    val rightChildBaselineLayoutY = inputView.layout.getLineBaseline(inputView.lineCount - 1)
                    val rightChildLayoutY = inputView.layout.getLineBottom(inputView.lineCount - 1) -
                        inputView.layout.getLineTop(inputView.lineCount - 1)
                    // Right-aligned inside the end padding, with its end margin kept when its
                    // layout params are margin params.
                    endAdditionView.layout(
                        /*l = */measuredWidth - paddingEnd - endAdditionView.measuredWidth -
                            endAdditionView.layoutParams.takeIf {
                                it is MarginLayoutParams
                            }?.let { (it as MarginLayoutParams).marginEnd }.orZero(),
                        /*t = */when {
                            // A view that reports a baseline is aligned baseline to baseline,
                            // shifted down by its top margin and up by its bottom margin. Example:
                            // line baseline 40, field top 8, view baseline 12, top margin 4,
                            // bottom margin 0 gives t = 40. Views without a baseline are centred
                            // on the last line instead.
                            endAdditionView.baseline >= 0 ->
                                rightChildBaselineLayoutY + inputView.top - endAdditionView.baseline +
                                    endAdditionView.layoutParams.takeIf {
                                        it is MarginLayoutParams
                                    }?.let { (it as MarginLayoutParams).topMargin }.orZero() -
                                    endAdditionView.layoutParams.takeIf {
                                        it is MarginLayoutParams
                                    }?.let { (it as MarginLayoutParams).bottomMargin }.orZero()

                            else ->
                                inputView.layout.getLineTop(inputView.lineCount - 1) +
                                    (rightChildLayoutY - endAdditionView.fullMeasuredHeight) / 2 +
                                    inputView.top
                        }
                    )
                }
            }

            // Field bounds are set from the title-adjusted start and the end that includes the
            // right view.
            configureFieldBounds(startX, endX)
            tagView?.let {
                if (it.visibility != GONE) {
                    // Aligned to the right with endX, and raised above the field by
                    // topOffsetWithoutTopTitle.
                    it.layout(endX - it.measuredWidth, inputView.top - topOffsetWithoutTopTitle)
                }
            }
            // Positions changed during layout, so a redraw is requested.
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        controller.apply {
            // Measuring children and updating the ellipsis below would otherwise reach
            // requestLayout on this view. Every path through this method reaches
            // unlockRequestLayout.
            lockRequestLayout()

            // The width is capped by maxWidthPx only when it is positive. For example, a spec size
            // of 500 with maxWidthPx 300 gives 300.
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
                .run { if (maxWidthPx > 0) coerceAtMost(maxWidthPx) else this }
            val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

            // Text layouts are configured for the capped width before any space is handed out.
            configureMaxWidthTextLayouts(widthSize)

            var verticalOccupiedSpace = heightMainParts
            var horizontalOccupiedSpace = widthMainParts
            // The partial-border top padding counts as occupied height only under the conditions
            // of isNeedTopPaddingPartialBorder.
            if (isNeedTopPaddingPartialBorder()) verticalOccupiedSpace += topPaddingPartialBorder

            /**
             * Внесем правый [View] в расчёты.
             */
            rightView?.let { right ->
                if (right.visibility != GONE) {
                    // The right view's width comes from an exact spec of the width left after the
                    // main parts. Its height comes from this view's own height spec. A null
                    // layoutParams gives a dimension of 0, which getChildMeasureSpec treats as an
                    // exact size of zero.
                    right.measure(
                        getChildMeasureSpec(
                            MeasureSpecUtils.makeExactlySpec(widthSize - horizontalOccupiedSpace),
                            right.paddingStart + right.paddingEnd,
                            right.layoutParams?.width.orZero()
                        ),
                        getChildMeasureSpec(
                            heightMeasureSpec,
                            right.paddingTop + right.paddingBottom,
                            right.layoutParams?.height.orZero()
                        )
                    )

                    horizontalOccupiedSpace += right.measuredWidth
                }
            }

            // Width left for the extra view and the field, never below zero.
            val availableSpaceWidth = (widthSize - horizontalOccupiedSpace).coerceAtLeast(0)

            var endWidth = 0
            var endHeight = 0

            /**
             * Внесем дополнительную `View` в расчёты.
             */
            endAdditionalView?.let { endAdditionView ->
                if (endAdditionView.visibility != GONE) {
                    // The extra view may take at most the remaining width and the full height. Its
                    // size including margins is counted as occupied width.
                    endAdditionView.measure(
                        MeasureSpecUtils.makeAtMostSpec(
                            availableSpaceWidth
                        ),
                        MeasureSpecUtils.makeAtMostSpec(heightSize)
                    )

                    val endWidthWithMargins = endAdditionView.fullMeasuredWidth
                    val endHeightWithMargins = endAdditionView.fullMeasuredHeight

                    endWidth = endWidthWithMargins
                    endHeight = endHeightWithMargins

                    horizontalOccupiedSpace += endWidthWithMargins
                }
            }

            // The field gets the remaining width minus the extra view.
            val widthChildMeasureSpec = getDefaultWidthChildMeasureSpec(
                horizontalAvailableSpace = availableSpaceWidth - endWidth,
                widthMode = widthMode
            )
            val heightChildMeasureSpec = getDefaultHeightChildMeasureSpec(
                verticalAvailableSpace = heightSize - verticalOccupiedSpace,
                heightMode = heightMode
            )

            // Sizes from the previous pass, used to detect whether the field changed size.
            val prevInputMeasuredWidth = inputView.measuredWidth
            val prevInputMeasuredHeight = inputView.measuredHeight

            inputView.measure(widthChildMeasureSpec, heightChildMeasureSpec)

            // The ellipsis is recomputed only when the field size changed or a remeasure was
            // requested. The request flag is cleared here.
            if (prevInputMeasuredWidth != inputView.measuredWidth
                || prevInputMeasuredHeight != inputView.measuredHeight
                || this@MultilineInputView.controller.isRemeasureRequested
            ) {
                val prevEllipsizeSpansCount = ellipsizeCount()
                this@MultilineInputView.controller.updateEllipsis(inputView.isFocused)
                this@MultilineInputView.controller.isRemeasureRequested = false
                val currentEllipsizeSpansCount = ellipsizeCount()
                // The field is measured again only if ellipsis spans existed before or after the
                // update. When there are none on either side, the first measurement is kept.
                if (prevEllipsizeSpansCount > 0 || currentEllipsizeSpansCount > 0) {
                    inputView.measure(widthChildMeasureSpec, heightChildMeasureSpec)
                }
            }

            // The placeholder layout is built at the field width, and skipped while that width is
            // zero.
            if (inputView.measuredWidth > 0) {
                placeholderHolder.textLayout.buildLayout(inputView.measuredWidth)
            }

            var measuredHeight = verticalOccupiedSpace + inputView.measuredHeight
            // Height that fits the field and the extra view with its margins. Accessories below
            // may only raise it.
            var measuredHeightWithAccessory = max(measuredHeight, endHeight)
            val measuredWidth = horizontalOccupiedSpace + inputView.measuredWidth

            /**
             * В однострочном состоянии высота должна вмещать иконку, расположенную от базовой линии.
             */
            accessoryHolder.iconLayout?.let { icon ->
                if (icon.isVisible && inputView.lineCount == 1) {
                    // With a single text line, the icon hangs from the baseline, so the height
                    // must reach the baseline plus the icon height.
                    val inputHeight = inputView.baseline + accessoryHolder.requireIconLayout().height
                    measuredHeightWithAccessory = max(measuredHeightWithAccessory, inputHeight)
                }
            }

            if (isProgressVisible) {
                // The progress drawable also hangs from the baseline. Its bottom at baseline plus
                // its height is a lower bound for the height.
                val progressHeight = accessoryHolder.requireProgressDrawable().bounds.height()
                val baseline = inputView.baseline
                val progressY = baseline + progressHeight
                measuredHeightWithAccessory = max(measuredHeightWithAccessory, progressY)
            }

            rightView?.let { right ->
                if (right.visibility != GONE) {
                    // Height of the last visible line, with lineCount capped by maxLines.
                    val rightChildLayoutY = inputView.layout.getLineBottom(
                        min(
                            inputView.lineCount,
                            maxLines
                        ) - 1
                    ) - inputView.layout.getLineTop(
                        min(
                            inputView.lineCount,
                            maxLines
                        ) - 1
                    )
                    // Makes the height cover a right view centred on the last visible line. Its
                    // overhang is half the difference between its height and that line's height,
                    // taken relative to the field height and that line's top.
                    measuredHeightWithAccessory = max(
                        measuredHeightWithAccessory,
                        inputView.measuredHeight + (right.measuredHeight - rightChildLayoutY) / 2 - inputView.layout.getLineTop(
                            min(
                                inputView.lineCount,
                                maxLines
                            ) - 1
                        )
                    )
                }
            }

            measuredHeight = max(measuredHeight, measuredHeightWithAccessory)
            // The coerce call takes the summed width and returns the width to report.
            val displayWidth = coerceAtLeastMinimumContentWidth(measuredWidth)

            tagView?.let {
                if (it.visibility != GONE) {
                    // The tag view may take at most the final width and height.
                    it.measure(
                        MeasureSpecUtils.makeAtMostSpec(displayWidth),
                        MeasureSpecUtils.makeAtMostSpec(measuredHeight)
                    )
                }
            }

            // Unlocked before setMeasuredDimension, so later requests go through again.
            unlockRequestLayout()

            setMeasuredDimension(displayWidth.coerceAtLeast(suggestedMinimumWidth), measuredHeight)
        }
    }

    override fun requestLayout() {
        // Calls made while onMeasure holds the lock are dropped, not queued.
        if (!isLockRequestLayout) {
            super.requestLayout()
        }
    }
}
