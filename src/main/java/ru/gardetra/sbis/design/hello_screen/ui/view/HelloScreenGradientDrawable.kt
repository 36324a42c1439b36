package ru.gardetra.sbis.design.hello_screen.ui.view

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.Direction.BOTTOM_TO_TOP
import ru.gardetra.sbis.design.theme.Direction.LEFT_TO_RIGHT
import ru.gardetra.sbis.design.theme.Direction.RIGHT_TO_LEFT
import ru.gardetra.sbis.design.theme.Direction.TOP_TO_BOTTOM

/**
 * Отрисовщик градиента.
 */
internal class HelloScreenGradientDrawable private constructor(
    gradientShaderFactory: ShapeDrawable.ShaderFactory
) : PaintDrawable() {

    init {
        // The rectangle shape makes the shader factory receive the drawable's width and height on
        // every bounds change.
        shape = RectShape()
        setShaderFactory(gradientShaderFactory)
    }

    /**
     * Фабрика шейдера линейного градиента с заданными цветами, точками и направлением.
     */
    class GradientShaderFactory(
        @ColorInt private val colors: IntArray,
        private val points: FloatArray,
        private val direction: Direction
    ) : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader? = createGradient(
            width = width,
            height = height
        )

        private fun createGradient(width: Int, height: Int): LinearGradient? {
            // Bounds can be empty before layout; with width 0 the horizontal directions would get
            // identical start and end points, so no shader is set.
            if (width == 0) return null
            val (x0, y0) = when (direction) {
                LEFT_TO_RIGHT -> 0 to 0
                RIGHT_TO_LEFT -> width to 0
                TOP_TO_BOTTOM -> 0 to 0
                BOTTOM_TO_TOP -> 0 to height
            }
            val (x1, y1) = when (direction) {
                LEFT_TO_RIGHT -> width to 0
                RIGHT_TO_LEFT -> 0 to 0
                TOP_TO_BOTTOM -> 0 to height
                BOTTOM_TO_TOP -> 0 to 0
            }
            // colors and points must have equal length, with points ascending within 0..1. CLAMP
            // fills positions before the first point with the first colour.
            return LinearGradient(
                x0.toFloat(),
                y0.toFloat(),
                x1.toFloat(),
                y1.toFloat(),
                colors,
                points,
                Shader.TileMode.CLAMP
            )
        }
    }

    companion object {
        /**
         * Неравномерные точки на которые накладываются цвет фона с разной степенью непрозрачности для создания
         * красивого равномерного вертикального градиента.
         */
        private val PORTRAIT_GRADIENT_POINTS = floatArrayOf(0f, 0.05f, 0.58f, 0.65f, 1f)

        private val PORTRAIT_GRADIENT_ALPHA_VALUES = floatArrayOf(0.55f, 0.55f, 0.0f, 0.0f, 0.4f)

        /**
         * Аналогично [PORTRAIT_GRADIENT_POINTS] для рисовки градиента на пустом фоне.
         */
        private val PORTRAIT_EMPTY_GRADIENT_POINTS = floatArrayOf(0f, 0.05f, 0.25f, 0.65f, 1f)

        private val PORTRAIT_EMPTY_GRADIENT_ALPHA_VALUES = floatArrayOf(0.4f, 0.4f, 0.0f, 0.0f, 0.4f)

        /**
         * Точки, соответствующие положению относительно градиента, на которые накладывается цвет фона с
         * градиентным альфа-каналом.
         * Правее точки имеют значение альфа-канала, равное [LANDSCAPE_GRADIENT_ALPHA_VALUES]
         */
        private val LANDSCAPE_GRADIENT_POINTS = floatArrayOf(0.44f, 0.77f, 1f)

        /**
         * Значения степени прозрачности, которые последовательно (от начала) накладываются на цвет фона для точек в
         * [LANDSCAPE_GRADIENT_POINTS].
         */
        private val LANDSCAPE_GRADIENT_ALPHA_VALUES = floatArrayOf(0f, 0.7f, 1f)

        /**
         * Создает горизонтальный градиент с прозрачным старт и зависимой от цвета фона серединой.
         *
         * @param backgroundColor цвет фона.
         */
        fun createLandscapeGradient(
            @ColorInt backgroundColor: Int
        ): HelloScreenGradientDrawable {
            // Array sizes come from the alpha values, which must match LANDSCAPE_GRADIENT_POINTS
            // one to one.
            val colors = IntArray(LANDSCAPE_GRADIENT_ALPHA_VALUES.size) { index ->
                backgroundColor.withAlpha(LANDSCAPE_GRADIENT_ALPHA_VALUES[index])
            }
            val factory = GradientShaderFactory(
                colors = colors,
                points = LANDSCAPE_GRADIENT_POINTS,
                direction = RIGHT_TO_LEFT
            )
            return HelloScreenGradientDrawable(factory)
        }

        /**
         * Создает вертикальный градиент с зависимыми от цвета фона точками.
         *
         * @param backgroundColor цвет фона.
         * @param isEmptyWidget пустой ли виджет.
         */
        fun createPortraitGradient(
            @ColorInt backgroundColor: Int,
            isEmptyWidget: Boolean
        ): HelloScreenGradientDrawable {
            // The alpha and point arrays are picked by the same flag, so their sizes always match
            // (five each).
            val colorAlpha = if (isEmptyWidget) {
                PORTRAIT_EMPTY_GRADIENT_ALPHA_VALUES
            } else {
                PORTRAIT_GRADIENT_ALPHA_VALUES
            }
            // For a non-empty widget, the top 5% gets alpha 0.55. It fades to clear at 58%, stays
            // clear to 65%, then rises to 0.4 at the bottom.
            val gradientColors = IntArray(colorAlpha.size) { index ->
                backgroundColor.withAlpha(colorAlpha[index])
            }
            val gradientPoints = if (isEmptyWidget) {
                PORTRAIT_EMPTY_GRADIENT_POINTS
            } else {
                PORTRAIT_GRADIENT_POINTS
            }
            val factory = GradientShaderFactory(
                colors = gradientColors,
                points = gradientPoints,
                direction = TOP_TO_BOTTOM
            )
            return HelloScreenGradientDrawable(factory)
        }
    }
}
