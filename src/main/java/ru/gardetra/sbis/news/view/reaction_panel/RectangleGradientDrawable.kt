package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.news.R
import kotlin.math.roundToInt

/**
 * Количество переходов для закругленного угла.
 */
private const val COUNT_TRANSITIONS = 8

/**
 * Реализация отрисовки градиентных закругленных углов для дзена.
 *
 * Рисует размытый корнер и скругленный основной прямоугольник соответствующий позиции.
 *
 * @param baseColor основной цвет.
 * @param cornerPosition положение размываемого угла.
 */
internal class RectangleGradientDrawable private constructor(
    context: Context,
    @ColorInt private val baseColor: Int,
    private val cornerPosition: BlurPosition,
) : Drawable() {

    /**
     * This is the fade width on the blurred side and the top. It is split into COUNT_TRANSITIONS
     * bands by integer division. For example, 20 px gives 2 px bands and 16 px of fade. Below 8 px
     * the bands are 0 px wide.
     */
    var fadeWidth: Int = Offset.M.getDimenPx(context)
        set(value) {
            field = value
            invalidateSelf()
        }

    private val cornerRadius = BorderRadius.XS.getDimenPx(context).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = baseColor
        style = Paint.Style.FILL_AND_STROKE
    }
    /**
     * Path and rectF are reused across draws, and the path is reset before each band.
     */
    private val path = Path()
    private val rectF = RectF()

    /**
     * Нарисовать размытый угол в зависимости от позиции [cornerPosition].
     */
    private fun drawBlurCorner(canvas: Canvas, pathBounds: Rect) {
        when (cornerPosition) {
            BlurPosition.LEFT_TOP_CORNER -> makePathLeftTopCornerBlur(pathBounds)
            BlurPosition.RIGHT_TOP_CORNER -> makePathRightTopCornerBlur(pathBounds)
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Нарисовать основной угол в зависимости от позиции [cornerPosition].
     */
    private fun drawMainPath(canvas: Canvas, pathBounds: Rect) {
        when (cornerPosition) {
            BlurPosition.LEFT_TOP_CORNER -> makeMainPathForLeftTopCorner(pathBounds)
            BlurPosition.RIGHT_TOP_CORNER -> makeMainPathForRightTopCorner(pathBounds)
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Получить границы для угла по умолчанию.
     *
     * В зависимости от угла размытия, возвращаем видимые границы для основного прямоугольника,
     * без учета разытия.
     */
    private fun getDefaultBounds(): Rect {
        // The main shape is inset by fadeWidth at the top and on the blurred side, leaving room
        // for the bands that grow outward on those sides.
        return when (cornerPosition) {
            BlurPosition.LEFT_TOP_CORNER -> {
                Rect(
                    bounds.left + fadeWidth,
                    bounds.top + fadeWidth,
                    bounds.right,
                    bounds.bottom
                )
            }
            BlurPosition.RIGHT_TOP_CORNER -> {
                Rect(
                    bounds.left,
                    bounds.top + fadeWidth,
                    bounds.right - fadeWidth,
                    bounds.bottom
                )
            }
        }
    }

    /**
     * Сделать основной путь для левого верхнего угла.
     *
     * Рисование выполняется путем добавления координат к пути [path].
     *
     * @param pathBounds границы, в которых будет нарисован угол.
     */
    private fun makeMainPathForLeftTopCorner(pathBounds: Rect) {
        val left = pathBounds.left.toFloat()
        val top = pathBounds.top.toFloat()
        val right = pathBounds.right.toFloat()
        val bottom = pathBounds.bottom.toFloat()
        // The top corner radius scales with the path width relative to the drawable width, so it
        // grows slightly as the bands widen. For example, radius 8 with drawable width 100 and
        // path width 86 gives about 6.9.
        val radius = cornerRadius * pathBounds.width() / bounds.width()
        with (path) {
            moveTo(left, bottom)
            lineTo(left, top + radius)
            rectF.apply {
                this.left = left
                this.top = top
                this.right = left + radius * 2
                this.bottom = top + radius * 2
            }
            // Sweeps from the left edge to the top edge, rounding the blurred corner.
            arcTo(rectF, 180F, 90F)
            lineTo(right, top)
            // The bottom corner opposite the blur keeps the unscaled cornerRadius, while close()
            // leaves the bottom-left corner square.
            lineTo(right, bottom - cornerRadius)
            rectF.apply {
                this.left = right - cornerRadius * 2
                this.top = bottom - cornerRadius * 2
                this.right = right
                this.bottom = bottom
            }
            arcTo(rectF, 0f, 90f)
            close()
        }
    }

    /**
     * Сделать основной путь для правого верхнего угла.
     *
     * Рисование выполняется путем добавления координат к пути [path].
     *
     * @param pathBounds границы, в которых будет нарисован угол.
     */
    private fun makeMainPathForRightTopCorner(pathBounds: Rect) {
        val left = pathBounds.left.toFloat()
        val top = pathBounds.top.toFloat()
        val right = pathBounds.right.toFloat()
        val bottom = pathBounds.bottom.toFloat()
        val radius = cornerRadius * pathBounds.width() / bounds.width()
        with (path) {
            moveTo(left, top)
            lineTo(right - radius, top)
            rectF.apply {
                this.left = right - radius * 2
                this.top = top
                this.right = right
                this.bottom = top + radius * 2
            }
            arcTo(rectF, 270F, 90F)
            lineTo(right, bottom)
            moveTo(right, bottom)
            // The bottom-left corner uses the unscaled cornerRadius, while the bottom-right corner
            // stays square.
            lineTo(left + cornerRadius, bottom)
            rectF.apply {
                this.left = left
                this.top = bottom - cornerRadius * 2
                this.right = left + cornerRadius * 2
                this.bottom = bottom
            }
            arcTo(rectF, 90F, 90F)
            lineTo(left, top)
            close()
        }
    }

    /**
     * Создание пути для размытия левого верхнего угла.
     *
     * Рисование размытия выполняется путем добавления координат к пути [path].
     *
     * @param pathBounds границы, в которых будет нарисован угол.
     */
    private fun makePathLeftTopCornerBlur(pathBounds: Rect) {
        // This open path runs only up the left edge and along the top. It is stroked, so the fade
        // shows on just those two sides.
        val left = pathBounds.left.toFloat()
        val top = pathBounds.top.toFloat()
        val radius = cornerRadius * pathBounds.width() / bounds.width()

        with (path) {
            moveTo(left, pathBounds.bottom.toFloat())
            lineTo(left, top + radius)

            rectF.apply {
                this.left = left
                this.top = top
                this.right = left + radius * 2
                this.bottom = top + radius * 2
            }
            arcTo(rectF, 180F, 90F)
            lineTo(pathBounds.right.toFloat(), top)
        }
    }

    /**
     * Создание пути для размытия правого верхнего угла.
     *
     * Рисование размытия выполняется путем добавления координат к пути [path].
     *
     * @param pathBounds границы, в которых будет нарисован угол.
     */
    private fun makePathRightTopCornerBlur(pathBounds: Rect) {
        // This open path runs only along the top and down the right edge. It is stroked, so the
        // fade shows on just those two sides.
        val top = pathBounds.top.toFloat()
        val right = pathBounds.right.toFloat()
        val radius = cornerRadius * pathBounds.width() / bounds.width()

        with(path) {
            moveTo(pathBounds.left.toFloat(), top)
            lineTo(right - radius, top)
            rectF.apply {
                this.left = right - radius * 2
                this.top = top
                this.right = right
                this.bottom = top + radius * 2
            }
            arcTo(rectF, 270F, 90F)
            lineTo(right, pathBounds.bottom.toFloat())
        }
    }

    override fun draw(canvas: Canvas) {
        val pathBounds = getDefaultBounds()
        // The stroke width equals the expansion step, so bands centred on successive edges touch
        // without gaps.
        val strokeMultiplier = fadeWidth / COUNT_TRANSITIONS

        paint.strokeWidth = strokeMultiplier.toFloat()

        // Each pass first grows the bounds by one step at the top and on the blurred side, so even
        // the main shape is drawn one step outside the default bounds there.
        repeat(COUNT_TRANSITIONS) { index ->
            with (pathBounds) {
                if (cornerPosition == BlurPosition.LEFT_TOP_CORNER) left -= strokeMultiplier
                top -= strokeMultiplier
                if (cornerPosition == BlurPosition.RIGHT_TOP_CORNER) right += strokeMultiplier
            }

            // Alpha falls linearly from the base colour's alpha. With 255 the bands get 255, 223,
            // 191, 159, 128, 96, 64 and 32.
            val step = index / COUNT_TRANSITIONS.toFloat()
            val transparency = 1 - step
            // Alpha is taken from baseColor on every pass, so the values do not compound.
            paint.alpha = ((baseColor shr 24 and 0xff) * transparency).roundToInt()

            path.reset()

            // Only the first pass fills the main shape. Later passes stroke the open blur paths.
            if (index == 0) {
                paint.style = Paint.Style.FILL_AND_STROKE
                drawMainPath(canvas, pathBounds)
            } else {
                paint.style = Paint.Style.STROKE
                drawBlurCorner(canvas, pathBounds)
            }
        }
    }

    /**
     * Alpha and colour filter requests are ignored, so transparency comes only from baseColor.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java", replaceWith = ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The intrinsic size follows the current bounds, so it is 0 until bounds are set.
     */
    override fun getIntrinsicWidth(): Int = bounds.width()

    override fun getIntrinsicHeight(): Int = bounds.height()

    companion object {

        // An explicit color takes precedence. isDark only picks the default background when color
        // is null.
        fun getBackground(
            context: Context,
            color: SbisColor? = null,
            isDark: Boolean,
            cornerPosition: BlurPosition,
        ) = RectangleGradientDrawable(
            context = context,
            baseColor = color?.getColor(context) ?: ContextCompat.getColor(
                context, if (isDark) {
                    R.color.news_reaction_panel_dzen_background_dark
                } else {
                    R.color.news_reaction_panel_dzen_background_light
                }
            ),
            cornerPosition = cornerPosition
        )

    }
}
