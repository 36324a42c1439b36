/*
 * Draws one counter, an icon followed by text, straight onto the canvas instead of using child
 * views. onMeasure reserves padding, icon width and gap, then builds the text layout in the width
 * that remains. onLayout centers the text vertically and aligns the icon with the first text line.
 * setContent and setStyle compare new values with the current state and request layout or redraw
 * only on a change.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexboxLayout
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setAlpha
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin

/**
 * Реализация View для счетчика с отрисовкой через Canvas.
 *
 */
@SuppressLint("ViewConstructor")
internal class CounterView(context: Context, private val styleHolder: HelloScreenCounterStyleHolder) :
    View(context) {

    /** Дравабл для иконки. Используется для фиксирования цвета и размера иконки */
    private val iconDrawable: IconicsDrawable = IconicsDrawable(context).apply {
        sizePx(styleHolder.iconSize)
        color(styleHolder.iconColor)
    }

    /** Текстовый лейаут для счетчика */
    private val textLayout: TextLayout = TextLayout {
        // Unlimited lines and no ellipsis let long text wrap, so the view grows taller instead of
        // cutting the text.
        it.maxLines = Integer.MAX_VALUE
        it.ellipsize = null
        applyTextStyle(it, styleHolder.defaultTextStyle)
    }

    // Прочие поля
    private val gapSize: Int = styleHolder.iconTextGapSize
    /**
     * Starts false to match the default style applied when textLayout is created, so a first
     * setStyle(false) reapplies no style.
     */
    private var isBigText = false
    private var isAdditionalBottomGap = false

    init {
        AccessibilityTool.init(this, setOf(textLayout))
    }

    /**
     * Установить [style] к лейаут параметрам текста
     */
    private fun applyTextStyle(layoutParams: TextLayout.TextLayoutParams, style: HelloScreenCounterStyleHolder.TextStyle) {
        layoutParams.paint.apply {
            textSize = style.size
            typeface = style.typeface
            color = style.color
        }
    }

    /**
     * Центрирование содержимого вертикально
     * @param startI отступ от начала
     * @param endI отступ с конца
     * @param currentI текущий размер
     * @return значение смещения для центровки
     */
    private fun centerVertical(startI: Int, endI: Int, currentI: Int): Int {
        // Example: startI 10, endI 90, currentI 40 give 80 of space and 40 extra, so the result is
        // 30. Content taller than the space gives a result smaller than startI.
        val totalSpace = endI - startI
        val extraSpace = totalSpace - currentI
        return startI + extraSpace / 2
    }

    override fun getAccessibilityClassName(): CharSequence = CounterView::class.java.name

    override fun onDraw(canvas: Canvas) {
        iconDrawable.draw(canvas)
        textLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingStart = paddingStart
        val iconLeft = paddingStart
        val paddingTop = paddingTop
        val knownHeight = bottom - top - paddingBottom
        val iconRect = iconDrawable.bounds
        val iconHeight = iconRect.height()
        val iconWidth = iconRect.width()
        val textLeft = iconLeft + iconWidth + gapSize
        val textTop = centerVertical(paddingTop, knownHeight, textLayout.height)
        textLayout.layout(textLeft, textTop)

        val layout = textLayout.requireLayout()
        // The icon is centered against the first line only, so multi-line text keeps it beside the
        // opening line; an empty layout counts as zero height.
        val firstLineHeight = if (layout.lineCount > 0) layout.getLineBottom(0) else 0
        // Reduces to textTop plus half the first line height: textTop 20 and a 30 px line give a
        // center of 35.
        val textCenter = textTop + (textTop + firstLineHeight - textTop) / 2
        iconDrawable.iconOffsetXPx(iconLeft)
        // A 24 px icon at center 35 gets top 23; max keeps the icon from rising into the top
        // padding.
        val iconTop = max(textCenter - iconHeight / 2, paddingTop)
        iconDrawable.iconOffsetYPx(iconTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val paddingWidth = paddingStart + paddingEnd
        val paddingHeight = paddingTop + paddingBottom
        val iconRect = iconDrawable.bounds
        val iconWidth = iconRect.width()
        val measuredWidth = paddingWidth + iconWidth + gapSize
        val purpose = MeasureSpec.getMode(widthMeasureSpec)
        val width = when (purpose) {
            // Example: limit 200 and a fixed part of 48 leave 152 for text; text needing 100 gives
            // width 148, clamped between the suggested minimum and 200.
            MeasureSpec.AT_MOST -> {
                val non = MeasureSpec.getSize(widthMeasureSpec)
                val availableSize = non - measuredWidth
                val twoWidth = textLayout.getPrecomputedWidth(availableSize) + measuredWidth
                min(max(twoWidth, this.suggestedMinimumWidth), non)
            }
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> max(textLayout.getPrecomputedWidth(null) + measuredWidth, suggestedMinimumWidth)
        }
        // Text is laid out in the width left after the fixed part; the height branch below and
        // onLayout rely on this build.
        textLayout.buildLayout(width - measuredWidth)
        val heightPurpose = MeasureSpec.getMode(heightMeasureSpec)
        val height = when (heightPurpose) {
            MeasureSpec.AT_MOST -> {
                val heightMax = MeasureSpec.getSize(heightMeasureSpec)
                val viewHeight = paddingHeight + max(textLayout.height, iconRect.height())
                min(max(viewHeight, suggestedMinimumHeight), heightMax)
            }
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> max(paddingHeight + max(textLayout.height, iconRect.height()), suggestedMinimumHeight)
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Задать иконку и текст для отображения
     */
    fun setContent(icon: IIcon, text: String) {
        var needLayoutUpdated = false
        // Layout is requested only when the icon differs or configure reports a text change.
        if (iconDrawable.icon != icon) {
            iconDrawable.icon(icon)
            needLayoutUpdated = true
        }
        val isTextUpdated = textLayout.configure {
            it.text = text
        }
        if (isTextUpdated
            || needLayoutUpdated
        ) {
            safeRequestLayout()
        }
    }

    /**
     * Настроить внешний вид. Учитывает размер текста и цветовую тему
     */
    fun setStyle(bigText: Boolean, zenThemeColor: SbisColor?, additionalBottomGap: Boolean) {
        var needReLayoutUpdated = false
        var needInvalidated = false
        val textStyle = when {
            bigText -> styleHolder.bigTextStyle
            else -> styleHolder.defaultTextStyle
        }
        // Text style and width mode change only when bigText flips; big text makes the counter
        // fill its flex line, while default text wraps its content.
        if (isBigText != bigText) {
            isBigText = bigText
            textLayout.configure { applyTextStyle(it, textStyle) }
            // Requires FlexboxLayout.LayoutParams, which HelloScreenCounterAdapter assigns when it
            // creates the view; any other params type makes this cast throw.
            val lp = layoutParams as FlexboxLayout.LayoutParams
            lp.width = when {
                isBigText -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp

            needReLayoutUpdated = true
            needInvalidated = true
        }
        if (isAdditionalBottomGap != additionalBottomGap) {
            isAdditionalBottomGap = additionalBottomGap
            // The extra gap is applied as a bottom margin and removed by setting it back to zero.
            updateBottomMargin(if (additionalBottomGap) styleHolder.additionalBottomGapSize else 0)
        }
        // A zen theme color with the style's alpha overrides both icon and text color; without it
        // each falls back to its style color.
        val colorNew = zenThemeColor?.getColor(context)?.setAlpha(styleHolder.colorAlpha)
        val iconColor = colorNew ?: styleHolder.iconColor
        if (iconDrawable.color != iconColor) {
            iconDrawable.color(iconColor)
            needInvalidated = true
        }
        // Compared after applyTextStyle, so a zen color set here replaces the color the style just
        // applied.
        val textColor = colorNew ?: textStyle.color
        if (textLayout.textPaint.color != textColor) {
            textLayout.textPaint.color = textColor
            needInvalidated = true
        }
        // Layout is requested only for a style switch; color changes alone just redraw.
        if (needReLayoutUpdated) {
            requestLayout()
        }
        if (needInvalidated) {
            invalidate()
        }
    }
}
