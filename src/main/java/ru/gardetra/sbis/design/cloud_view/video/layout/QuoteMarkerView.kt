/*
 * Draws a quote icon followed by a localized "answer" label, and starts hidden (GONE). Its size
 * comes from the text layout, the icon and the padding. onMeasure clamps to that size, onLayout
 * places the icon and then the text to its right, and onDraw paints both within the bounds set in
 * onLayout. Either setModel overload recolors the label and tints the icon, then requests a
 * redraw.
 */
package ru.gardetra.sbis.design.cloud_view.video.layout

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.communication_decl.theming.MessageThemedEntity
import ru.gardetra.sbis.communication_decl.theming.MessageThemingModel
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.setTextColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.video_message_view.R

/**
 * Вью маркера исходящего цитируемого сообщения.
 */
class QuoteMarkerView(context: Context) : View(context), MessageThemedEntity {

    /**
     * The label uses fixed unaccented color, scale-independent font size and X2S padding until a
     * theming model overrides the color.
     */
    private val answerLayout = TextLayout {
        paint.color = TextColor.UNACCENTED.getColor(context)
        paint.textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOff)
        padding = TextLayout.TextLayoutPadding(Offset.X2S.getDimenPx(context))
    }.apply {
        configure {
            text = resources.getString(R.string.design_video_player_view_answer)
        }
    }

    /**
     * mutate() keeps the tint set in setModel from spreading to other users of this drawable
     * resource; the !! makes construction throw if the drawable cannot be loaded.
     */
    private val quoteIcon = AppCompatResources.getDrawable(context, R.drawable.design_video_message_ic_quote)?.mutate()!!

    init {
        visibility = GONE
        // The extra right padding of size S enters the suggested width through paddingEnd, leaving
        // space after the label.
        setPadding(paddingLeft, paddingTop, Offset.S.getDimenPx(context), paddingBottom)
    }

    /**
     * Only the text height is counted here, so a taller icon can extend past the measured height.
     */
    override fun getSuggestedMinimumHeight(): Int = paddingTop + paddingBottom + answerLayout.height

    override fun getSuggestedMinimumWidth(): Int = paddingStart + paddingEnd + answerLayout.width + quoteIcon.intrinsicWidth

    override fun onDraw(canvas: Canvas) {
        with(quoteIcon) { draw(canvas) }
        answerLayout.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The icon sits 5 dp below the top padding, while the text starts at the top padding
        // itself.
        val verticalOffset = paddingTop + dp(5)
        quoteIcon.setBounds(
            /* left = */ paddingStart,
            /* top = */ verticalOffset,
            /* right = */ paddingStart + quoteIcon.intrinsicWidth,
            /* bottom = */ verticalOffset + quoteIcon.intrinsicHeight
        )
        answerLayout.layout(quoteIcon.bounds.right, paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, AT_MOST 200 with a suggested width of 120 gives 120, and AT_MOST 80 gives
        // 80.
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(suggestedMinimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> suggestedMinimumWidth
        }
        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> minOf(suggestedMinimumHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> suggestedMinimumHeight
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Wraps the container model and delegates to the overload below.
     */
    override fun setModel(model: ThemedEntityContainerModel?) {
        this.setModel(MessageThemingModel(model))
    }

    /**
     * With a null model both colors fall back to TextColor.UNACCENTED and the theme palette is
     * null.
     */
    override fun setModel(model: MessageThemingModel?) {
        val theme = model?.theme
        val elements = model?.elementsColors
        answerLayout.setTextColor(elements?.serviceTextColor ?: TextColor.UNACCENTED, theme, context)
        quoteIcon.setTint((elements?.serviceIconColor ?: TextColor.UNACCENTED).getColor(context, theme?.colors))
        invalidate()
    }

}
