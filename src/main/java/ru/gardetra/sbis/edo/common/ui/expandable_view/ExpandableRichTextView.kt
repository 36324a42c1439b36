/*
 * Shows rich text that can be collapsed to a fixed height or expanded to full length, with a
 * gradient overlay and a toggle button above it. The child views and configuration are built
 * together in init, and the view adds them in a fixed order. Measuring, layout, clipping of the
 * drawn text and height animation are delegated to the layout controller. Touch handling goes
 * through the touch controller, which gets one callback to dispatch events to the children and one
 * to flip the state with animation. The expanded flag changes in setExpanded or on state restore,
 * and both update the toggle label and trigger layout or animation.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * View, который отображает rich_text и позволяет пользователю распространять/скрывать данный текст.
 *
 * Данный класс поддерживает восстановление своего состояния.
 */
open class ExpandableRichTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        toggleStyle: ToggleStyle? = null

) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Текущее состояние. Если true - то показывается полная версия
     */
    internal var isExpanded: Boolean = false
        /**
         * Written only by setExpanded and onRestoreInstanceState, and each sets the toggle label
         * to match the new value.
         */
        private set

    /**
     * Текущий способ визуализации затухания
     */
    internal var fadeMode: FadeMode = FadeMode.COLOR_OVERLAY
        /**
         * Stays COLOR_OVERLAY unless the secondary constructor sets it.
         */
        private set

    internal val debugFormatter by uiLazy { ExpandableRichTextDebugFormatter(this) }

    internal val layoutController by uiLazy { ExpandableRichTextLayoutController(this) }

    private val touchController by uiLazy { ExpandableRichTextTouchController(this) }

    internal val configuration: ExpandableRichTextConfiguration
    internal val richTextView: RichTextView
    internal val gradientView: View
    internal val toggleButton: SbisTextView

    init {
        // All four fields must be assigned from this result before anything below reads
        // configuration or the child views.
        val views = ExpandableRichTextViewFactory(this, attrs, toggleStyle).create()
        configuration = views.configuration
        richTextView = views.richTextView
        gradientView = views.gradientView
        toggleButton = views.toggleButton

        toggleButton.text = configuration.toggle.collapsedText

        // Children draw in index order, so the gradient covers the text and the toggle button
        // stays on top of both.
        addView(richTextView)
        addView(gradientView)
        addView(toggleButton)

        logDebug {
            "init collapsedTextHeight=$collapsedTextHeight" +
                    " gradientHeight=$gradientHeight" +
                    " richTextSize=${configuration.content.textSize}" +
                    " richTextVerticalClipPadding=${configuration.content.verticalClipPadding}" +
                    " toggleStyle=${configuration.toggle.style}"
        }
    }

    /**
     * Аналогичен дефолтному конструктору с дополнительно указанным [FadeMode]
     */
    constructor(
            context: Context,
            toggleStyle: ToggleStyle,
            fadeMode: FadeMode
    ) : this(context, toggleStyle = toggleStyle) {
        this.fadeMode = fadeMode
        if (fadeMode == FadeMode.CONTENT_ALPHA) {
            // Если выбрали альфа отображения затухания, то сбрасываем дефолтную подложку с цветом
            gradientView.background = null
        }
    }

    /**
     * An event in the hidden part of the text that is outside the button returns false, so no
     * child receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = touchController.dispatchTouchEvent(
            event,
            { motionEvent: MotionEvent ->
                if (motionEvent.isInsideHiddenRichText(this) && !motionEvent.isInside(toggleButton)) {
                    // Пробрасываем только ивенты, которые попали в зону видимости richTextView или кнопочки
                    false
                } else {
                    super.dispatchTouchEvent(motionEvent)
                }
            },
            {
                // A toggle from touch always animates.
                setExpanded(!isExpanded, true)
            }
    )

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The save count returned by begin must be passed to end, so the clip applies only to this
        // child's drawing.
        return if (layoutController.shouldClipChild(child)) {
            // В зависимости от текущего состояния нам необходимо показать или полный rich_text
            // или richTextVisibleHeight
            val restoreToCount = layoutController.beginClippedRichTextDrawing(canvas)
            val result = super.drawChild(canvas, child, drawingTime)
            layoutController.endClippedRichTextDrawing(canvas, restoreToCount)
            result
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    /**
     * Может ли контейнер обрабатывать клик
     */
    internal val canHandleContainerClick: Boolean
        get() = layoutController.isTextOverflowingCollapsedHeight() && !layoutController.isAnimatingHeight

    internal val collapsedTextHeight: Int
        get() = configuration.layout.collapsedTextHeight

    internal val gradientHeight: Int
        get() = configuration.layout.gradientHeight

    internal val richTextVisibleBottom: Int
        get() = layoutController.getRichTextVisibleBottom()

    override fun onDetachedFromWindow() {
        // Cancels any running height animation so it does not keep driving a view that is no
        // longer attached.
        layoutController.clearAnimation()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutController.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a desired height of 300 with an AT_MOST 200 spec resolves to 200 with the
        // too-small state flag set.
        val measureResult = layoutController.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
                resolveSizeAndState(measureResult.width, widthMeasureSpec, 0),
                resolveSizeAndState(measureResult.height, heightMeasureSpec, 0)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            val savedState = state
            super.onRestoreInstanceState(savedState.superState)
            // Restores the flag directly and without animation, so the label and layout are
            // updated here by hand.
            isExpanded = savedState.isExpanded
            toggleButton.text =
                    if (isExpanded) {
                        configuration.toggle.expandedText
                    } else {
                        configuration.toggle.collapsedText
                    }
            requestLayout()
        } else {
            // State that is not SavedState goes to super unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), isExpanded)
    }

    fun setRichText(richText: CharSequence?) {
        // Identical text returns early, so a running animation is not cancelled and no re-layout
        // is requested.
        if (richText == richTextView.text) {
            return
        }
        // A running animation is cancelled before the text is replaced.
        layoutController.clearAnimation()
        logDebug { "setRichText ${debugFormatter.textDebugInfo(richText)}" }
        richTextView.text = richText
        requestLayout()
    }

    fun setTextColor(textColor: TextColor) {
        richTextView.setTextColor(textColor.getValue(context))
    }

    fun setTextSize(textSize: Float) {
        // COMPLEX_UNIT_PX makes the value raw pixels, not scaled units.
        richTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Одинаково меняем размер текста кнопки и текста нашего view
        toggleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    @JvmOverloads
    fun setExpanded(expanded: Boolean, animate: Boolean = false) {
        val hasChanged = isExpanded != expanded
        // Repeating the current state during an animation still goes on. For example, with
        // isExpanded true and an animation running, setExpanded(true, true) cancels it and re-lays
        // out at the final height.
        if (!hasChanged && !layoutController.isAnimatingHeight) {
            return
        }

        isExpanded = expanded

        logDebug {
            "setExpanded isExpanded=$isExpanded animate=$animate changed=$hasChanged"
        }

        toggleButton.text = if (isExpanded) configuration.toggle.expandedText else configuration.toggle.collapsedText

        // Without animation, or when the state did not change, the view jumps straight to the
        // final layout.
        if (!animate || !hasChanged) {
            layoutController.clearAnimation()
            requestLayout()
        } else {
            // The flag and label are already updated, so the controller animates toward the new
            // state.
            layoutController.animateHeightChange()
        }
    }

    /**
     * Сохраняемое состояние
     */
    @Parcelize
    class SavedState(
            val superState: Parcelable?,
            val isExpanded: Boolean
    ) : Parcelable
}

/**
 * As a const val this false value is inlined at each place it is read.
 */
const val IS_EXPANDABLE_RICH_TEXT_DEBUG_LOG_ENABLED = false
