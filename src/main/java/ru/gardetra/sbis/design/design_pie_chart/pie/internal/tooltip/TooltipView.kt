package ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View

import kotlin.math.max

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.TooltipViewStyleHolder
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Стандартная подсказка.
 *
 * @property tooltipTitle название.
 * @property tooltipValue значение.
 * @property tooltipBorderColor цвет бордера по умолчанию.
 * @property tooltipIconColor цвет иконки по умолчанию.
 *
 */
@SuppressLint("ViewConstructor")
internal class TooltipView(
    context: Context,
    tooltipTitle: SbisString,
    tooltipValue: CharSequence,
    tooltipBorderColor: SbisColor?,
    tooltipIconColor: SbisColor?,
) : View(context) {

    // Держатель стилей для данной кастомной вьюхи
    internal val styleHolder = TooltipViewStyleHolder(context)

    /**
     * Declared after styleHolder because Params reads it. A null icon color gives Empty, which
     * takes no width.
     */
    private val icon = if (tooltipIconColor == null) DefaultIconDrawer.Empty
    else DefaultIconDrawer.Params(tooltipIconColor.getColor(context), styleHolder)

    init {
        // Установка фона со скругленным бордером.
        val backgroundDrawable = GradientDrawable().apply {
            setColor(ColorStateList.valueOf(styleHolder.backgroundColor))
            cornerRadius = styleHolder.backgroundBorderRadius
            // An explicit border color wins over the style's default border color.
            setStroke(
                styleHolder.backgroundBorderThickness,
                tooltipBorderColor?.getColor(context) ?: styleHolder.backgroundBorderColor,
            )
        }
        background = backgroundDrawable

        // Установка внутренних отступов.
        setPadding(
            styleHolder.horizontalPadding,
            styleHolder.verticalPadding,
            styleHolder.horizontalPadding,
            styleHolder.verticalPadding,
        )
    }

    // Заголовок (название подсказки)
    private val titleLayout = TextLayout {
        text = tooltipTitle.getCharSequence(context)
        // Title and value stay on one line, so their widths and heights alone drive measuring.
        maxLines = 1
        paint.apply {
            color = styleHolder.textColor
            textSize = styleHolder.textSize
            typeface = styleHolder.typeface
        }
    }

    // Значение (значение для данного слайда)
    private val valueLayout = TextLayout {
        text = tooltipValue
        maxLines = 1
        paint.apply {
            color = styleHolder.textColor
            textSize = styleHolder.textSize
            typeface = styleHolder.typeface
        }
    }

    // Использующиеся здесь отступы: p1 horizontal padding (primary), p2 vertical padding (primary)

    override fun onDraw(canvas: Canvas) {
        // The full measured height, padding included, is passed so the icon is centered in the
        // whole view.
        icon.drawIcon(canvas, measuredHeight)
        titleLayout.draw(canvas)
        valueLayout.draw(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val firstX = paddingStart + icon.getWidthWithRightOffset() // first x position for all content elements
        // Применение x-отступов
        // title
        titleLayout.layout(firstX, (measuredHeight - titleLayout.height) / 2)
        // Example: paddingStart 8, icon 10 with offset 4, title 50, titleRightOffset 6 gives title
        // at x 22 and value at x 78.
        val valueLayoutX = firstX + titleLayout.width + styleHolder.titleRightOffset // value
        // отступ между title и value layout это _не_ отступ p1 (title right offset)
        valueLayout.layout(valueLayoutX, (measuredHeight - valueLayout.height) / 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the taller text line plus vertical padding; the icon size is not part of it.
        val viewHeight = (max(titleLayout.height, valueLayout.height) + paddingTop + paddingBottom)
        val defaultLayoutWidth = (
                paddingStart +
                        icon.getWidthWithRightOffset() +
                        titleLayout.width +
                        styleHolder.titleRightOffset + // отступ между title и value layout это не отступ p1
                        valueLayout.width +
                        paddingEnd
                )
        // The measure specs are not read, so the size always equals the content: with paddingEnd 8
        // and value 30 the example width is 116.
        setMeasuredDimension(defaultLayoutWidth, viewHeight)
    }
}
