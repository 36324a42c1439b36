/*
 * Draws up to three single-line texts stacked in the chart's centre: a large central value, a
 * title above it and a caption below it. updateBounds stores the centre, caps each text's width to
 * the circle's chord at that text's height, and lays all three out. The config*Summary setters
 * change one text and re-position only what depends on it. The centre text is always laid out
 * first, because the top and bottom positions are read from its bounds.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers

import android.content.Context
import android.graphics.Canvas
import android.text.Spannable

import androidx.annotation.ColorInt
import androidx.annotation.IdRes

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_pie_chart.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Drawer a summary inside the pie chart
 */
internal class InnerSummaryDrawer(
    private val context: Context
) {

    /**
     * Sizes and colours are resolved once, when the drawer is created.
     */
    private val styleHolder = InnerSummaryDrawerStyleHolder(context)

    /**
     * Set only by updateBounds; until then the config setters position texts around 0,0.
     */
    private var centerX = 0
    private var centerY = 0

    private val topTextLayout = configureUi(
        TextLayout(),
        styleHolder.topTextColor,
        styleHolder.topTextSize,
        R.id.design_pie_chart_view_top_summary_id
    )

    private val centerTextLayout = configureUi(
        TextLayout(),
        styleHolder.centerTextColor,
        styleHolder.centerTextSize,
        R.id.design_pie_chart_view_center_summary_id
    )

    private val bottomTextLayout = configureUi(
        TextLayout(),
        styleHolder.bottomTextColor,
        styleHolder.bottomTextSize,
        R.id.design_pie_chart_view_bottom_summary_id
    )

    private inline fun configSummary(
        newSummary: CharSequence?,
        textLayout: TextLayout,
        onChangeAction: () -> Unit
    ): Boolean {
        // Null becomes an empty string. When configure reports false and the text is not
        // Spannable, nothing is re-laid out and false is returned; a Spannable always runs
        // onChangeAction and returns true.
        return if (!textLayout.configure { text = newSummary ?: "" } && newSummary !is Spannable) {
            false
        } else {
            onChangeAction()
            true
        }
    }

    private fun configureUi(
        textLayout: TextLayout,
        @ColorInt color: Int,
        textSize: Float,
        @IdRes layoutId: Int
    ): TextLayout {
        textLayout.configure {
            maxLines = 1
            paint.typeface = TypefaceManager.getRobotoRegularFont(context)
            paint.color = color
            paint.textSize = textSize
        }
        textLayout.id = layoutId
        return textLayout
    }

    private fun layoutBottomText() {
        // The caption's top edge sits on the centre text's baseline, so it appears directly under
        // the centre value.
        bottomTextLayout.layout(
            centerX - bottomTextLayout.width / 2,
            centerTextLayout.top + centerTextLayout.baseline
        )
    }

    private fun layoutCenterText() {
        centerTextLayout.layout(
            centerX - centerTextLayout.width / 2,
            centerY - centerTextLayout.height / 2
        )
    }

    /**
     * The title's baseline sits on the centre text's top edge.
     */
    private fun layoutTopText() {
        topTextLayout.layout(
            centerX - topTextLayout.width / 2,
            centerTextLayout.top - topTextLayout.baseline
        )
    }

    private fun measureMaxWidth(
        desiredHeight: Double,
        outerRadius: Float,
        offsetHeight: Double
    ): Int {
        // Chord width at vertical distance d = desiredHeight + offsetHeight is 2·√(r² − d²): with
        // r = 100 and d = 60 that gives 160. When d exceeds r the root is NaN, which toInt turns
        // into 0.
        return (
                2 * sqrt(
                    outerRadius.toDouble().pow(2).toFloat().minus(
                        (desiredHeight + offsetHeight).pow(2)
                    )
                )
                ).toInt()
    }

    /**
     * Sets the bottom text and positions it.
     * @param newSummary bottom text
     */
    fun configBottomSummary(newSummary: CharSequence): Boolean {
        return configSummary(newSummary, bottomTextLayout) { layoutBottomText() }
    }

    /**
     * Sets the main text and positions it.
     * @param newSummary main text
     */
    fun configCenterSummary(newSummary: CharSequence): Boolean {
        // Top and bottom are re-laid out after the centre because their positions come from its
        // top and baseline.
        return configSummary(newSummary, centerTextLayout) {
            layoutCenterText()
            layoutTopText()
            layoutBottomText()
        }
    }

    /**
     * Sets the title text and aligns it.
     * @param newSummary title text
     */
    fun configTopSummary(newSummary: CharSequence): Boolean {
        return configSummary(newSummary, topTextLayout) { layoutTopText() }
    }

    fun draw(canvas: Canvas) {
        // Each layout is drawn only when its text is non-empty.
        if (topTextLayout.text.isNotEmpty()) {
            topTextLayout.draw(canvas)
        }

        if (centerTextLayout.text.isNotEmpty()) {
            centerTextLayout.draw(canvas)
        }

        if (bottomTextLayout.text.isNotEmpty()) {
            bottomTextLayout.draw(canvas)
        }
    }

    fun getLayouts(): Set<TextLayout> = setOf(
        topTextLayout,
        centerTextLayout,
        bottomTextLayout,
    )

    /**
     * Updates layouts bounds by given [radius]
     */
    fun updateBounds(
        radius: Float,
        centerX: Int,
        centerY: Int,
    ) {
        this.centerX = centerX
        this.centerY = centerY

        // limit the widths so that the texts fit inside the circle
        centerTextLayout.configure {
            // Here d = desiredHeight − height/2; when desiredHeight equals height this is half the
            // height, the distance from the centre to the text's top or bottom edge.
            maxWidth = measureMaxWidth(
                desiredHeight = centerTextLayout.desiredHeight.toDouble(),
                outerRadius = radius,
                offsetHeight = (-centerTextLayout.height / 2).toDouble(),
            )
        }
        topTextLayout.configure {
            // Here d reduces to centreHeight/2 + title baseline, the distance from the centre to
            // the title's top edge as layoutTopText places it.
            maxWidth = measureMaxWidth(
                desiredHeight = topTextLayout.desiredHeight.toDouble(),
                outerRadius = radius,
                offsetHeight = centerTextLayout.height / 2 -
                        (topTextLayout.desiredHeight.toDouble() - topTextLayout.baseline),
            )
        }
        bottomTextLayout.configure {
            // Here d reduces to captionHeight + centre baseline − centreHeight/2, the distance to
            // the caption's lower edge as layoutBottomText places it.
            maxWidth = measureMaxWidth(
                desiredHeight = bottomTextLayout.desiredHeight.toDouble(),
                outerRadius = radius,
                offsetHeight = (centerTextLayout.height / 2 -
                        (centerTextLayout.height - centerTextLayout.baseline)).toDouble(),
            )
        }

        // make layout
        layoutCenterText()
        layoutTopText()
        layoutBottomText()
    }

    /**
     * Top and centre share the default text colour, while the caption uses the label colour.
     */
    class InnerSummaryDrawerStyleHolder(context: Context) {
        val topTextSize = FontSize.L.getScaleOffDimen(context)
        val centerTextSize = FontSize.X8L.getScaleOffDimen(context)
        val bottomTextSize = FontSize.X3L.getScaleOffDimen(context)

        @ColorInt
        val topTextColor = TextColor.DEFAULT.getValue(context)

        @ColorInt
        val centerTextColor = TextColor.DEFAULT.getValue(context)

        @ColorInt
        val bottomTextColor = TextColor.LABEL.getValue(context)
    }

}
