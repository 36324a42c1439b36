/*
 * Draws one day cell of a month calendar: the day number at the top left, then a stack of coloured
 * event bars, each with a darker mark strip and a one-line ellipsized description, and finally a
 * grey line giving how many events did not fit. When additionalData is not empty, that text is
 * drawn centred instead of the events. onMeasure fixes the height to the adapter's preferred
 * value, but never below the room needed for the date and two event rows. onTouchEvent records the
 * touch y so that onClick can tell whether the main event's band was tapped.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.month

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * View ячейки календарного дня месяца со списком событий.
 * Под номером дня отрисовываются события, помещающиеся по высоте, и строка с количеством оставшихся событий.
 *
 * @param context - контекст.
 * @param attrs - аттрибут.
 */
class MonthEventsItemView
constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MonthItemView(context, attrs, defStyle) {

    // Written in onTouchEvent and read in onClick, so it holds the y of the latest touch.
    private var lastClickY = 0f

    // Zero means the adapter gave no preferred height, and onMeasure then uses minViewHeight.
    var preferableHeightFromAdapter = if (isInEditMode) 320f else 0f
    // This is lazy because datePadding, eventsSpacing, dateHeight and eventHeight are declared
    // below and would still be unset during construction. Example: padding 8, date 20, event 24,
    // spacing 4 gives 16 + 20 + 56 = 92.
    private val minViewHeight by lazy { datePadding * 2 + dateHeight + (eventHeight + eventsSpacing) * 2 }
    var eventsPadding = resources.getDimensionPixelSize(R.dimen.calendar_design_event_padding).toFloat()
    private val eventsSpacing = resources.getDimensionPixelSize(R.dimen.calendar_design_events_spacing).toFloat()
    private val eventMarkWidth = resources.getDimension(R.dimen.calendar_design_event_mark_width)
    var datePadding = resources.getDimension(R.dimen.calendar_design_month_date_padding)

    // In edit mode this is forced to true; otherwise it starts from the superclass value and
    // setTablet can replace it.
    private var tablet = if (isInEditMode) true else super.isTablet()

    private val reportColor: Int = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.calendar_month_day_color_report)

    var eventsTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOff
        ).toFloat()
        color = Color.BLACK
    }

    private val eventRectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val eventMarkRectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Ascent is negative, so the absolute value of the sum is the ascent height minus the descent;
    // this value serves as the date's baseline offset.
    private val dateHeight = abs(getDatePaint().descent() + getDatePaint().ascent())
    // One event row is a text line plus eventsPadding above and below. It is lazy because textSize
    // is declared after it.
    private val eventHeight by lazy { textSize + eventsPadding * 2 }

    // The line height from font metrics (descent minus ascent), truncated to whole pixels.
    private val textSize: Int by lazy {
        val fontMetrics = eventsTextPaint.fontMetrics
        (fontMetrics.descent - fontMetrics.ascent).toInt()
    }

    // The y where event rows begin, below the date with datePadding above and below it.
    var topEventsBorder = datePadding * 2 + dateHeight
    // Computed once at construction, which also forces eventHeight. Later assignments to
    // topEventsBorder or eventsPadding do not move this band.
    private var mainEventClickYBorders = Pair(
        topEventsBorder + eventsPadding,
        topEventsBorder + eventsPadding + eventHeight,
    )

    // One instance is overwritten for every event drawn; the -1 values are always replaced before
    // they are read.
    private val eventDrawingParams = EventDrawingParams(-1, -1)

    init {
        getAdditionalDataPaint().textAlign = Paint.Align.CENTER
    }

    companion object {

        /**
         * Отрисовка описания
         */
        fun drawDescriptionOnCanvas(
            spannable: Spannable?,
            descriptionWidth: Float,
            canvas: Canvas,
            yPosition: Float,
            xPosition: Float,
            eventsTextPaint: TextPaint,
        ) {
            // save and restore wrap the translate, so the shift does not carry over to later
            // drawing on the same canvas.
            canvas.save()
            // Конфигурируем Position
            canvas.translate(xPosition, yPosition)
            // Эллипсим текст, если не входит в лимит
            val description = TextUtils.ellipsize(
                spannable,
                eventsTextPaint, descriptionWidth - eventsTextPaint.measureText("…"), TextUtils.TruncateAt.END
            )
            // Собираем разметку, которая сможет нарисовать
            val layout = StaticLayout(
                description, eventsTextPaint, descriptionWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false
            )
            // Рисуем
            layout.draw(canvas)
            canvas.restore()
        }
    }

    // Holds the background and mark colours of the event currently being drawn.
    data class EventDrawingParams(
        var eventBackground: Int,
        var eventMark: Int
    )

    /**
     * Ширина события
     */
    val eventWidth: Float
        get() = width * 0.9f - (eventMarkWidth + eventsPadding * 2)

    /**
     * Метод отрисовки ячейки (календарный день)
     */
    override fun drawContent(canvas: Canvas) {
        // Order sets stacking: the background first, then the date and triangle, with the events
        // on top.
        drawBackground(canvas)
        drawDate(canvas, 0f)
        drawTriangle(width, canvas)
        drawCustomInfo(canvas)
    }

    private fun drawCenter(canvas: Canvas, paint: Paint, text: String) {
        // The clip size is read into the shared rect before getTextBounds overwrites that same
        // rect, so cHeight and cWidth must be taken first.
        canvas.getClipBounds(getAdditionalDataTextBounds())
        val cHeight = getAdditionalDataTextBounds().height()
        val cWidth = getAdditionalDataTextBounds().width()
        // This overrides the CENTER alignment set in init, because x below is computed for
        // left-aligned text.
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, getAdditionalDataTextBounds())
        // This centres the glyph box by subtracting the text bounds' left bearing. On the y line,
        // subtracting bottom puts the visual centre of the glyphs on the cell's middle.
        val x = cWidth / 2f - getAdditionalDataTextBounds().width() / 2f - getAdditionalDataTextBounds().left
        val y = cHeight / 2f + getAdditionalDataTextBounds().height() / 2f - getAdditionalDataTextBounds().bottom
        canvas.drawText(text, x, y, paint)
    }

    /**
     * Метод отрисовки даты внутри квадрата календарного дня
     */
    override fun drawDate(canvas: Canvas, yPosition: Float) {
        val day = getDay().toString()
        // The baseline sits at dateHeight plus datePadding, so the tops of the digits fall
        // datePadding below the top edge.
        canvas.drawText(
            day,
            datePadding, // Отступ от левого края
            dateHeight + datePadding,
            getDatePaint()
        )
    }

    /**
     * Отрисовка информации о событиях
     */
    override fun drawCustomInfo(canvas: Canvas) {
        var spaceFromTop = topEventsBorder
        val eventHeightWithSpacing = eventHeight + eventsSpacing
        val cellWidthWithoutEvents = width * 0.9f
        val eventWidth = this.eventWidth
        eventsTextPaint.color = Color.BLACK
        // A non-null mainEvent reserves the first row, which is left undrawn here; the click band
        // in onClick covers that row.
        if (mainEvent != null) spaceFromTop += eventHeightWithSpacing
        var allEventsCount = getAllEventsCount()

        // Counts how many rows fit below spaceFromTop. Example: height 200, top 44, row 28 gives
        // 5.57, so 5 rows; 5.97 is over the 0.95 threshold and rounds up to 6.
        val day = ((height - spaceFromTop) / eventHeightWithSpacing)
        val dayCount: Int = if (day % 1 > 0.95f) {
            day.roundToInt()
        } else day.toInt()
        //** Учитываем не вмещающееся по высоте событие */
        val forLoop = if (dayCount < allEventsCount) dayCount - 1 else dayCount

        if (additionalData != "") {
            drawCenter(canvas, getAdditionalDataPaint(), additionalData)
        } else if (allEventsCount > 0) {

            for (i in 0 until forLoop) {
                // Stops when the events list is shorter than the count from getAllEventsCount.
                if (i == events.size) break
                val eventObject = events[i]
                val isEvent = eventObject is EventDto

                eventDrawingParams.eventBackground = when (eventObject) {
                    is EventDto -> ColorHelper.parse(eventObject.viewModel.color.orEmpty())
                    else -> reportColor
                }
                // The mark colour comes from the bridge for an EventDto. For any other item, or
                // when the bridge gives null, it is derived from the background colour.
                eventDrawingParams.eventMark = (eventObject as? EventDto)?.let {
                    CalendarEventBridge.getEventMarkColor(it)
                } ?: Utils.colorizeEventMark(eventDrawingParams.eventBackground)

                val customizer = CalendarEventBridge.customizer
                // An EventDto uses the second element of the customizer's description pair; a
                // String item is cut to 50 characters; anything else gets empty text.
                val eventDescription: Spannable = if (isEvent) {
                    with(customizer) {
                        (eventObject as EventDto).getFullDescription(
                            context,
                            linkColor = true,
                            ellipsizeCount = 50
                        ).second
                    }
                } else {
                    SpannableString(
                        if (eventObject is String) {
                            eventObject.take(50)
                        } else {
                            ""
                        }
                    )
                }

                // Applies the regular Roboto typeface over the whole description.
                eventDescription.setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
                    0,
                    eventDescription.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //** Рисуем фон события */
                eventRectanglePaint.color = eventDrawingParams.eventBackground
                eventMarkRectanglePaint.color = eventDrawingParams.eventMark
                // The bar spans 90% of the cell width, and the mark strip is then painted over its
                // left edge.
                canvas.drawRect(
                    0f,
                    spaceFromTop,
                    cellWidthWithoutEvents,
                    spaceFromTop + eventHeight,
                    eventRectanglePaint
                )
                canvas.drawRect(
                    0f,
                    spaceFromTop,
                    eventMarkWidth,
                    spaceFromTop + eventHeight,
                    eventMarkRectanglePaint
                )

                //** Рисуем описание */
                drawDescriptionOnCanvas(
                    eventDescription, eventWidth, canvas, spaceFromTop + eventsPadding, datePadding, eventsTextPaint
                )
                // Moves down one row and decrements the count, so after the loop allEventsCount
                // holds the number of undrawn events.
                spaceFromTop += eventHeightWithSpacing
                allEventsCount--
            }
            if (allEventsCount > 0) {
                eventsTextPaint.color = Color.GRAY
                val moreEventsText =
                    SpannableString(context.getString(R.string.calendar_design_month_events_item_view_more, allEventsCount))
                moreEventsText.setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
                    0,
                    moreEventsText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //** Рисуем описание */
                drawDescriptionOnCanvas(
                    moreEventsText,
                    eventWidth,
                    canvas,
                    spaceFromTop + eventsPadding,
                    datePadding,
                    eventsTextPaint
                )
            }
        }
    }

    override fun isTablet() = tablet

    override fun setTablet(isTablet: Boolean) {
        tablet = isTablet
    }

    override fun onClick(view: View) {
        // Both bounds are inclusive. A tap inside the main event band passes mainEvent; any other
        // tap passes null.
        if (lastClickY >= mainEventClickYBorders.first && lastClickY <= mainEventClickYBorders.second) {
            onClick?.invoke(mainEvent)
        } else {
            onClick?.invoke(null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In edit mode the width is phoneItemHeight × 1.5. The height ignores heightMeasureSpec
        // and is always set EXACTLY.
        val measuredWidth = if (isInEditMode) phoneItemHeight * 1.5 else View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val measuredHeight = if (preferableHeightFromAdapter == 0f) minViewHeight
        else max(preferableHeightFromAdapter, minViewHeight)
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(measuredWidth.toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight.toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Records y before the superclass handles the event; onClick compares this stored value.
        lastClickY = event.y
        return super.onTouchEvent(event)
    }
}
