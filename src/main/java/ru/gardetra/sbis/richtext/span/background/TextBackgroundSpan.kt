/*
 * Paints a solid or drawable background behind a text range laid out by an Android Layout,
 * wrapping across lines. draw measures the range's horizontal ends and its first and last lines,
 * then paints one box per line, with rounded outer corners when the span was built from a color.
 * Every box goes through configureBackground, which sets the corner shape on the shared
 * GradientDrawable just before each paint. updateDrawState is left empty, so the span does not
 * change the text paint.
 */
package ru.gardetra.sbis.richtext.span.background

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.TextPaint
import android.text.style.CharacterStyle

import androidx.annotation.ColorInt

import org.apache.commons.lang3.ArrayUtils

import ru.gardetra.sbis.richtext.util.LayoutUtil

/**
 * Спан фона текста с поддержкой переноса строк и скруглением углов.
 */
internal class TextBackgroundSpan : CharacterStyle, LayoutBackgroundSpan {

    /**
     * Radius used when the whole range fits on one line, so all four corners are rounded.
     */
    private val cornerRadius: Float
    /**
     * Eight values, an x and y radius for each corner in GradientDrawable order: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private val leftCornerRadii: FloatArray
    private val rightCornerRadii: FloatArray

    /**
     * One drawable is reused for every line box, so its shape and bounds are overwritten on each
     * paint.
     */
    private val bgDrawable: Drawable
    /**
     * Non-null only for the color constructor, where it is the same object as bgDrawable; it gates
     * all corner changes.
     */
    private val bgColorDrawable: GradientDrawable?

    /**
     * Конструктор [TextBackgroundSpan].
     *
     * @param color цвет фона.
     * @param cornerRadius радиус скругления углов.
     */
    @JvmOverloads
    constructor(@ColorInt color: Int, cornerRadius: Float = 0f) {
        bgDrawable = GradientDrawable().apply { setColor(color) }
        // The cast cannot fail, because bgDrawable was just created as a GradientDrawable.
        bgColorDrawable = bgDrawable as GradientDrawable
        // Rounds only the left-hand corners; draw uses it for the first line of a wrapped range.
        leftCornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, // Top-left radius
            0f, 0f, // Top-right radius
            0f, 0f, // Bottom-right radius
            cornerRadius, cornerRadius // Bottom-left radius
        )
        // Rounds only the right-hand corners; draw uses it for the last line of a wrapped range.
        rightCornerRadii = floatArrayOf(
            0f, 0f, // Top-left radius
            cornerRadius, cornerRadius, // Top-right radius
            cornerRadius, cornerRadius, // Bottom-right radius
            0f, 0f // Bottom-left radius
        )
        this.cornerRadius = cornerRadius
    }

    /**
     * Конструктор [TextBackgroundSpan].
     *
     * @param drawable фон.
     */
    constructor(drawable: Drawable) {
        bgDrawable = drawable
        // With no GradientDrawable, configureBackground skips every shape setup, so the empty
        // radii arrays are never read.
        bgColorDrawable = null
        leftCornerRadii = ArrayUtils.EMPTY_FLOAT_ARRAY
        rightCornerRadii = leftCornerRadii
        cornerRadius = 0f
    }

    override fun draw(canvas: Canvas, layout: Layout, start: Int, end: Int) {
        // Horizontal positions of the range's edges on their own lines; for a wrapped range only
        // the start's left and the end's right are used.
        val left = layout.getPrimaryHorizontal(start).toInt()
        val right = layout.getPrimaryHorizontal(end).toInt()

        val startLine: Int = layout.getLineForOffset(start)
        val endLine: Int = layout.getLineForOffset(end)

        if (startLine == endLine) {
            // Спан в одну строку.
            configureBackground(
                gradientConfig = { it.cornerRadius = cornerRadius },
                drawer = {
                    it.setBounds(
                        left,
                        LayoutUtil.getLineAscentRelative(layout, startLine, start, end),
                        right,
                        LayoutUtil.getLineDescentRelative(layout, startLine, start, end)
                    )
                    it.draw(canvas)
                }
            )
        } else {
            // Спан в несколько строк, первая строка.
            val lineEnd: Int = layout.getLineEnd(startLine)
            // Vertical extent comes from LayoutUtil using only the part of the line the range
            // covers, start to lineEnd.
            configureBackground(
                gradientConfig = { it.cornerRadii = leftCornerRadii },
                drawer = {
                    it.setBounds(
                        left,
                        LayoutUtil.getLineAscentRelative(layout, startLine, start, lineEnd),
                        layout.getLineRight(startLine).toInt(),
                        LayoutUtil.getLineDescentRelative(layout, startLine, start, lineEnd)
                    )
                    it.draw(canvas)
                }
            )

            // Спан в несколько строк, средние строки (если есть).
            for (i in startLine + 1 until endLine) {
                // Middle lines are covered entirely, so their box uses the whole line's left,
                // right, ascent and descent.
                val lineLeft: Int = layout.getLineLeft(i).toInt()
                val lineTop: Int = LayoutUtil.getLineAscentRelative(layout, i)
                val lineRight: Int = layout.getLineRight(i).toInt()
                val lineBottom: Int = LayoutUtil.getLineDescentRelative(layout, i)
                // The radius must be reset to 0 here, because the drawable still holds the rounded
                // corners set for the previous box.
                configureBackground(
                    gradientConfig = { it.cornerRadius = 0f },
                    drawer = {
                        it.setBounds(lineLeft, lineTop, lineRight, lineBottom)
                        it.draw(canvas)
                    }
                )
            }

            // Спан в несколько строк, последняя строка.
            val lastLineEnd: Int = layout.getLineStart(endLine)
            // The last line begins at its line start, so its vertical extent is measured from
            // lastLineEnd to end.
            configureBackground(
                gradientConfig = { it.cornerRadii = rightCornerRadii },
                drawer = {
                    it.setBounds(
                        layout.getLineLeft(endLine).toInt(),
                        LayoutUtil.getLineAscentRelative(layout, endLine, lastLineEnd, end),
                        right,
                        LayoutUtil.getLineDescentRelative(layout, endLine, lastLineEnd, end)
                    )
                    it.draw(canvas)
                }
            )
        }
    }

    /**
     * The background is painted only through draw; the text paint is left unchanged.
     */
    override fun updateDrawState(tp: TextPaint) {

    }

    /**
     * Applies gradientConfig only when the span owns a GradientDrawable, then always runs drawer
     * on bgDrawable.
     */
    private inline fun configureBackground(
        gradientConfig: (GradientDrawable) -> Unit,
        drawer: (Drawable) -> Unit
    ) {
        bgColorDrawable?.let(gradientConfig)
        drawer(bgDrawable)
    }

}
