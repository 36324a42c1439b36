package ru.gardetra.sbis.calendar.activity.schedule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Представление для разноцветных блоков плана и фактического рабочего времени с разделением по типам активности.
 */
internal open class ColorBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Структура данных для блока.
     * Определяет стартовый и конечный процент положения виджета по ширине,
     * его цвет и типо работы.
     */
    data class ColorBlock(val percentStart: Int, val percentEnd: Int, @ColorInt val color: Int, val isMainWork: Boolean = true)

    /**
     * Структура данных для линии.
     * Определяет процент положения линии и аттрибут её цвета.
     */
    data class ColorLine(val percent: Int, @AttrRes val color: Int)

    init {
        /**
         * A ViewGroup skips onDraw by default; without this flag nothing below is painted.
         */
        setWillNotDraw(false)
    }

    /**
     * Lazy because lineWidthHatchDrawable is declared further down, so an eager initializer would
     * read it as 0f.
     */
    private val hatchDrawable: HatchDrawable by lazy {
        HatchDrawable(resources, lineWidthHatchDrawable).apply {
            color = ContextCompat.getColor(context, R.color.calendar_design_activity_schedule_view_flexible_background)
        }
    }
    /**
     * Список блоков разных цветов.
     */
    val colorBlocks: MutableList<ColorBlock> = mutableListOf()
    /**
     * Список линий разных цветов.
     */
    val colorLines: MutableList<ColorLine> = mutableListOf()

    /**
     * Толщина линий разности плана и факта.
     */
    private val lineWidth: Float = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)

    /**
     * Толщина обводки блока. Нужна, чтобы между блоком и активностями можно было добавить пустоту.
     */
    private val borderWidth: Float = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

    /**
     * Толщина линий рисунка внутри блока.
     */
    private val lineWidthHatchDrawable: Float = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics)

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        // Определение сетки по фактическим рабочим активностям
        colorBlocks.forEach { colorBlock ->
            paint.apply {
                // The paint is shared by all passes, so each pass sets color, width and style
                // anew.
                color = colorBlock.color
                strokeWidth = 0f
                style = Paint.Style.FILL
            }
            // Percentages map to pixels of the current width. For example, width 300 and
            // percentStart 25 give left = 75f.
            val left = width * colorBlock.percentStart / 100f
            val right = width * colorBlock.percentEnd / 100f
            canvas.drawRect(left, 0f, right, height.toFloat(), paint)
            if (!colorBlock.isMainWork) {
                // Only non-main work is hatched, over the fill just drawn. Bounds are truncated to
                // whole pixels.
                hatchDrawable.setBounds(left.toInt(), 0, right.toInt(), height)
                hatchDrawable.draw(canvas)
            }
        }

        // Определение сетки по сегменируемой рабочему времени
        colorLines.forEach { colorLine ->
            paint.apply {
                // colorLine.color is a theme attribute and is resolved on every draw.
                color = ThemeUtil.getThemeColorInt(context, colorLine.color)
                strokeWidth = lineWidth
                style = Paint.Style.STROKE
            }
            val percentPX = width * colorLine.percent / 100f
            // Линии нужны только для визуального разделения диапазонов, поэтому не нужно их рисовать близко к границам
            val min = lineWidth + borderWidth
            val max = width - lineWidth - borderWidth
            // Needs a width of at least 2 * (lineWidth + borderWidth); otherwise the range is
            // empty and the line is not drawn. At density 2 that is 12 px.
            if (max < min) return@forEach
            val checkedPercentPX = percentPX.coerceIn(min, max)
            canvas.drawLine(checkedPercentPX, 0f, checkedPercentPX, height.toFloat(), paint)
        }

        // The border is drawn last so it lies over the block and line ends at the edges.
        paint.apply {
            color = resources.getColor(R.color.calendar_design_activity_schedule_view_block_border)
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
