package ru.gardetra.sbis.calendar.date.view.day_legend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day

/**
 * Легенда дней: первая ячейка (месяц со стрелкой назад) и семь дней недели, в которую входит текущая дата.
 *
 * Текущая дата выделена кругом, выходные и праздники - цветом, под числом - отметки занятости дня.
 */
class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Нажатие на день недели. */
    @set:JvmName("assignOnDayClicked")
    var onDayClicked: ((LocalDate) -> Unit)? = null

    /** Нажатие на первую ячейку (месяц). */
    @set:JvmName("assignOnFirstDayClicked")
    var onFirstDayClicked: (() -> Unit)? = null

    /** Выравнивать подпись первой ячейки по базовой линии чисел, иначе - по центру. */
    var alignWithFolderBaseline: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Текущая дата легенды; выдаёт последнюю установленную дату при подписке. */
    val currentDateChangeSubject: Observable<LocalDate>
        get() = currentDateSubject

    private val currentDateSubject = BehaviorSubject.create<LocalDate>()
    private var currentDate: LocalDate = LocalDate.now()
    private var days: Map<LocalDate, Day> = emptyMap()
    private var showReportMarkForced = false

    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textColor = themeColor(android.R.attr.textColorPrimary, Color.BLACK)
    private val accentColor = themeColor(android.R.attr.colorAccent, Color.BLUE)
    private val holidayColor = Color.RED

    /** Задать дату легенды: показывается неделя с этой датой. */
    fun setCurrentDate(date: LocalDate) {
        currentDate = date
        currentDateSubject.onNext(date)
        invalidate()
    }

    /** Данные дней для отрисовки выходных, праздников и отметок. */
    fun setData(days: Collection<Day>) {
        this.days = days.associateBy { it.date }
        invalidate()
    }

    /** Принудительное отображение отметки отчёта у дней с отчётами. */
    fun setShowReportMarkForced(showReportMarkForced: Boolean) {
        this.showReportMarkForced = showReportMarkForced
        invalidate()
    }

    /** Задать обработчик нажатия на день. */
    fun setOnDayClicked(listener: (LocalDate) -> Unit) {
        onDayClicked = listener
    }

    /** Задать обработчик нажатия на первую ячейку. */
    fun setOnFirstDayClicked(listener: () -> Unit) {
        onFirstDayClicked = listener
    }

    /** Дни недели, которые показывает легенда, с понедельника. */
    internal fun weekDays(): List<LocalDate> {
        val monday = currentDate.withDayOfWeek(DateTimeConstants.MONDAY)
        return (0 until DAYS_IN_WEEK).map { monday.plusDays(it) }
    }

    /** Отметки занятости дня: с отчётом при принудительном показе первая отметка включена. */
    internal fun marksOf(date: LocalDate): List<Boolean> {
        val day = days[date] ?: return emptyList()
        val marks = day.currentDayBusyLevel.take(MAX_MARKS).toMutableList()
        if (showReportMarkForced && (day.reportsCount ?: 0) > 0 && marks.isNotEmpty()) marks[0] = true
        return marks
    }

    /** Выходной или праздник: рисуется цветом праздника. */
    internal fun isDayOff(date: LocalDate): Boolean {
        val day = days[date] ?: return date.dayOfWeek >= DateTimeConstants.SATURDAY
        return day.isHoliday || !day.isWorkday
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((HEIGHT_DP * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / (DAYS_IN_WEEK + 1f)
        val numberBaseline = height * NUMBER_BASELINE
        val weekdayBaseline = height * WEEKDAY_BASELINE

        textPaint.color = accentColor
        textPaint.textSize = SMALL_TEXT_SP * density
        val month = currentDate.monthOfYear().getAsShortText(Locale.getDefault())
        val firstBaseline = if (alignWithFolderBaseline) numberBaseline else height / 2f - (textPaint.ascent() + textPaint.descent()) / 2
        canvas.drawText("‹ $month", cellWidth / 2, firstBaseline, textPaint)

        weekDays().forEachIndexed { index, date ->
            val centerX = cellWidth * (index + 1.5f)
            val isCurrent = date == currentDate
            val dayColor = if (isDayOff(date)) holidayColor else textColor

            textPaint.textSize = SMALL_TEXT_SP * density
            textPaint.color = dayColor
            canvas.drawText(date.dayOfWeek().getAsShortText(Locale.getDefault()).uppercase(), centerX, weekdayBaseline, textPaint)

            textPaint.textSize = NUMBER_TEXT_SP * density
            if (isCurrent) {
                circlePaint.color = accentColor
                val radius = textPaint.textSize * CIRCLE_SCALE
                canvas.drawCircle(centerX, numberBaseline - textPaint.textSize / 3, radius, circlePaint)
                textPaint.color = Color.WHITE
            }
            canvas.drawText(date.dayOfMonth.toString(), centerX, numberBaseline, textPaint)

            val marks = marksOf(date)
            val markRadius = MARK_RADIUS_DP * density
            val startX = centerX - (marks.size - 1) * markRadius * 1.5f
            marks.forEachIndexed { markIndex, on ->
                markPaint.color = if (on) accentColor else Color.LTGRAY
                canvas.drawCircle(startX + markIndex * markRadius * 3, height * MARKS_LINE, markRadius, markPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val index = (event.x / (width / (DAYS_IN_WEEK + 1f))).toInt()
            if (index == 0) {
                onFirstDayClicked?.invoke()
            } else {
                weekDays().getOrNull(index - 1)?.let { date -> onDayClicked?.invoke(date) }
            }
        }
        return true
    }

    private fun themeColor(attr: Int, default: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else {
            default
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
        const val MAX_MARKS = 3
        const val HEIGHT_DP = 56
        const val SMALL_TEXT_SP = 11
        const val NUMBER_TEXT_SP = 16
        const val CIRCLE_SCALE = 0.9f
        const val MARK_RADIUS_DP = 2
        const val WEEKDAY_BASELINE = 0.3f
        const val NUMBER_BASELINE = 0.68f
        const val MARKS_LINE = 0.9f
    }
}
