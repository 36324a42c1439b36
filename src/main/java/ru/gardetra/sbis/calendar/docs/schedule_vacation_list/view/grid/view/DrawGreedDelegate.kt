package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.MainThread
import kotlin.math.min
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedPositionHelper

/**
 * Делегат для рисования сетки
 */
internal interface DrawGreedDelegate : OnOffsetChange {

    /**
     * [GreedPositionHelper] с данными для рисования сетки
     */
    val greedPositionHelper: GreedPositionHelper

    val shadow: Drawable

    /**
     * Функция явного инвалидейта контейнирующей View
     */
    fun invalidate()

    var clickedDate: LocalDate?
    var clickedOffset: Int?

    /**
     * Основной [Paint] сетки.
     */
    val paint: Paint

    /**
     * [Paint] для закрепленной части.
     */
    val paintPinned: Paint

    /**
     * Отступ слева и справа.
     */
    val paddingLeftRight: Int

    /**
     * Флаг рисования фиксированной сетки сотрудников.
     */
    var drawFixedEmployerGrid: Boolean

    /**
     * Callback раскрашивания фона ячеек.
     */
    var cellBackgroundSelector: (cell: MutableDateTime, month: Int) -> Int

    /**
     * Отрисовка притеняющего элемента под закрепляемыми строками при скролле вниз.
     */
    fun drawShadow(view: FreePositionGreedView, canvas: Canvas?) {
        // The shadow is drawn only after the grid is scrolled down.
        if (view.greedPositionHelper.verticalOffset > 0) {
            val heightDp = 4.0f
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightDp,
                view.context.resources.displayMetrics
            )
            val alphaDp = 5.0f
            val alpha = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                alphaDp,
                view.context.resources.displayMetrics
            ).toInt()
            // The shadow starts at the bottom edge of the pinned rows, for example 40 px cells × 2
            // rows = 80 px.
            val top = view.greedPositionHelper.cellHeight.toFloat() * view.greedPositionHelper.pinnedLinesCount
            // Opacity grows with the scroll and is capped at 255, the maximum Drawable alpha. At
            // density 2 each offset unit adds 10, so full opacity is reached from offset 26.
            view.shadow.alpha = min(view.greedPositionHelper.verticalOffset * alpha, 255)
            view.shadow.setBounds(0, top.toInt(), view.width, (top + height).toInt())
            // When the shadow is drawn, canvas must not be null, or this throws.
            view.shadow.draw(canvas!!)
        }
    }

    /**
     * Задает  [greedPositionHelper] новое значение [horizontalOffset] и [verticalOffset] и инвалидирует
     * [DrawGreedDelegate]. Должен вызываться на главном потоке.
     */
    @MainThread
    override fun updateOffsets(horizontalOffset: Int, verticalOffset: Int) {
        greedPositionHelper.horizontalOffset = horizontalOffset
        greedPositionHelper.verticalOffset = verticalOffset
        // Redraws once after both offsets are set, so the frame never mixes an old offset with a
        // new one.
        invalidate()
    }
}
