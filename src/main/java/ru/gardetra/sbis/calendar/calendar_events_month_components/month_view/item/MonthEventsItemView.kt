package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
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
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.calendar.design.R

/** Максимальная длина описания события */
private const val EVENT_DESCRIPTION_MAX_LENGTH = 50

/**
 * Элемент ячейки месяца.
 * Можно кастомизировать цвет/размер шрифта, цвет фона/текущей даты,
 * цвет фона и цвет маркера события.
 */
class MonthEventsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MonthItemView(context, attrs, defStyleAttr) {

    /** Y-координата последнего касания */
    private var lastClickY = 0f

    /** Отступ события слева и справа */
    var eventsPadding = resources.getDimensionPixelSize(R.dimen.calendar_design_event_padding)
        .toFloat()

    /** Размер отступа от края ячейки дня */
    var datePadding = resources.getDimension(R.dimen.calendar_design_month_date_padding)

    /**
     * Предпочитаемая высота ячейки (чем больше - тем выше ячейка).
     * Если равна 0, используется минимальная высота.
     */
    var preferableHeightFromAdapter = if (isInEditMode) 320f else 0f

    /** Минимальная высота ячейки месяца: дата и два события. */
    private val minViewHeight: Float by lazy {
        // Date block plus two event slots. It is read on first measure, so datePadding changes
        // after that point are ignored.
        datePadding * 2 + dateHeight + (eventHeight + styleHolder.eventItemsSpacing) * 2
    }

    /** Признак планшета */
    override var isTablet = if (isInEditMode) true else super.isTablet

    /** Paint для основного текста */
    var eventsTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = styleHolder.eventItemTextSize
        color = styleHolder.eventItemTextColor
    }

    /** Paint для прямоугольника события */
    private var eventRectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    /** Paint для цветной полоски сбоку прямоугольника с событимем */
    private var eventMarkerRectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Высота даты */
    private val dateHeight = abs(datePaint.descent() + datePaint.ascent())

    /** Высота прямоугольника события. */
    private val eventHeight by lazy { textSize + eventsPadding * 2 }

    /** Размер основного текста */
    private val textSize: Int by lazy {
        eventsTextPaint.fontMetrics.run {
            (descent - ascent).toInt()
        }
    }

    /**
     * Верхняя граница блока с событиями. Если отрисовывается главное событие,
     * то начало увеличится на высоту этого события (y-координату)
     */
    var topEventsBorder = dateHeight + datePadding * 2

    /** Зоны Клика события главного события */
    private var mainEventClickYBorders: Pair<Float, Float> = (topEventsBorder + eventsPadding).let {
        // Reading eventHeight here forces the lazy values during construction, so eventsPadding
        // and eventsTextPaint must be declared above this line. The pair is computed only once.
        Pair(it, it + eventHeight)
    }

    /** Ширина самого события */
    val eventWidth
        get() = (width * 0.9f - (styleHolder.eventItemMarkerWidth + eventsPadding * 2))

    init {
        additionalDataPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Order matters: each later step paints over the earlier ones.
     */
    override fun drawContent(canvas: Canvas) {
        drawBackground(canvas)
        drawVacationOnHoliday(canvas)
        drawDate(canvas)
        drawTriangle(width, canvas)
        drawAdditionalData(canvas)
    }

    /** Отрисовка сообщения, если задан activityKey,
     *  иначе отрисовка списка событий
     */
    private fun drawAdditionalData(canvas: Canvas) {
        if (isActivityKey()) {
            // An empty additionalData draws nothing.
            if (additionalData != "") drawAdditionalData(canvas, additionalDataPaint, additionalData)
        } else {
            if (allEventsCount > 0) drawEventsList(canvas)
        }
    }

    /** Отрисовка события */
    private fun drawEvent(
        canvas: Canvas,
        event: MonthEventItem,
        yCoordinate: Float,
        rightEventsBorder: Float,
        eventWidth: Float
    ) = event.getDescription(context, EVENT_DESCRIPTION_MAX_LENGTH).apply {
        setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }.let {

        eventRectanglePaint.color = event.getEventBackgroundColor(context)
        eventMarkerRectanglePaint.color = event.getEventMarkerColor(context)

        canvas.drawRect(
            0f,
            yCoordinate,
            rightEventsBorder,
            yCoordinate + eventHeight,
            eventRectanglePaint
        )

        // The marker is drawn after the background so it stays visible at the left edge. Both use
        // eventHeight.
        canvas.drawRect(
            0f,
            yCoordinate,
            styleHolder.eventItemMarkerWidth,
            yCoordinate + eventHeight,
            eventMarkerRectanglePaint
        )

        drawDescriptionOnCanvas(
            it,
            eventWidth,
            canvas,
            yCoordinate + eventsPadding,
            datePadding,
            eventsTextPaint
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun drawEventsList(canvas: Canvas) {
        var currentYCoordinate = topEventsBorder

        val extraHeight = eventHeight + styleHolder.eventItemsSpacing

        // правый край события - 9/10 ширины вью
        val rightEventsBorder = (width * 0.9f)

        // ширина области текста события
        val eventWidth = eventWidth

        // Restores the accented color after the previous draw switched it for the "more" line.
        eventsTextPaint.color = styleHolder.eventItemTextColor

        // When mainEvent is set, one slot below the date is reserved for it, and the list starts
        // after that slot.
        if (mainEvent != null) {
            currentYCoordinate += extraHeight
        }

        // Определяем, сколько ивентов можем показать
        val alreadyDrawnEventsCounter = ((height - currentYCoordinate) / extraHeight).let { tempValue ->
            (if (tempValue % 1 > 0.95f) tempValue.roundToInt() else tempValue.toInt()).let { result ->
                // Если ивентов в списке больше, оставляем на отрисовку (n - 1),
                // чтобы потом дорисовать сообщение "Еще n событий"
                if (result < allEventsCount) result - 1
                else result
            }
        }

        // Оставшиеся события; если их больше 0,
        // то будет отображаться сообщение "Еще n событие/событий"
        var eventsLeftCounter = allEventsCount

        // Draws at most the computed count and stops early once i reaches events.size, so events
        // may hold fewer items than allEventsCount. The count is the free height divided by one
        // slot; a fraction above 0.95 goes through roundToInt instead of being
        // truncated. When not everything fits, one slot is given up for the "more" line. Example:
        // height 200, top 60, slot 50 gives 2.8, so 2 slots; with 5 events, 1 is drawn and 4 are
        // reported as remaining.
        for (i in 0 until alreadyDrawnEventsCounter) {
            if (i != events.size) {
                drawEvent(
                    canvas,
                    events[i] as MonthEventItem,
                    currentYCoordinate,
                    rightEventsBorder,
                    eventWidth
                )
                // Смещение на 1 ивент вниз
                currentYCoordinate += extraHeight
                eventsLeftCounter--
            } else break
        }

        // eventsLeftCounter starts at allEventsCount and drops once per drawn event. The "more"
        // line goes at currentYCoordinate, which is the slot left free by the count above.
        if (eventsLeftCounter > 0) {
            eventsTextPaint.color = styleHolder.eventItemTextColorUnaccented
            SpannableString(
                context.getString(
                    R.string.calendar_design_month_events_item_view_more,
                    eventsLeftCounter
                )
            ).apply {
                setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                drawDescriptionOnCanvas(
                    this,
                    eventWidth,
                    canvas,
                    currentYCoordinate + eventsPadding,
                    datePadding,
                    eventsTextPaint
                )
            }
        }
    }

    override fun drawDate(canvas: Canvas) = canvas.drawText(
        day.toString(),
        datePadding,
        dateHeight + datePadding,
        datePaint
    )

    override fun onClick(v: View) {
        // mainEvent is passed only when the touch falls inside the main event band and the type is
        // EVENTS. Every other click passes null.
        if (lastClickY >= mainEventClickYBorders.first && lastClickY <= mainEventClickYBorders.second &&
            customizedKey == CustomisedFragmentType.EVENTS
        ) onClick?.invoke(mainEvent)
        else onClick?.invoke(null)
    }

    /**
     * Устанавливает фиксированные размеры ячейки.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Number = if (isInEditMode) phoneItemHeight * 1.5
        else View.MeasureSpec.getSize(widthMeasureSpec).toFloat()

        // Если задана кастомная высота ячейки - переопределяем минимальную высоту
        val height = preferableHeightFromAdapter.let {
            // Example: preferable 0 gives minViewHeight. With min 150, preferable 100 gives 150
            // and preferable 320 gives 320.
            if (it == 0f) minViewHeight else max(it, minViewHeight)
        }

        val wSpec = View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY)
        val hSpec = View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
        setMeasuredDimension(wSpec, hSpec)
    }

    /** Запоминает Y-координату касания для определения зоны клика */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stores the Y before calling super, because View.onTouchEvent calls performClick on
        // ACTION_UP, which reaches onClick and reads lastClickY.
        lastClickY = event.y
        return super.onTouchEvent(event)
    }

    /** Отрисовка текста в центре view */
    private fun drawAdditionalData(canvas: Canvas, paint: Paint, text: String) {
        canvas.getClipBounds(additionalDataTextBounds)
        val cHeight: Int = additionalDataTextBounds.height()
        val cWidth: Int = additionalDataTextBounds.width()
        // The x formula below assumes left-aligned text, so the CENTER alignment set in init is
        // replaced here.
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, additionalDataTextBounds)
        val x: Float = cWidth / 2f - additionalDataTextBounds.width() / 2f - additionalDataTextBounds.left
        // Example: clip height 100 and text bounds top -20, bottom 5 give y = 50 + 12.5 - 5 =
        // 57.5, so the text spans 37.5 to 62.5 and is centered on 50.
        val y: Float = cHeight / 2f + additionalDataTextBounds.height() / 2f - additionalDataTextBounds.bottom
        canvas.drawText(text, x, y, paint)
    }

    companion object {
        /**
         * Отрисовывает на канвасе описание события
         * @param description текст описания события
         * @param eventWidth ширина текста
         * @param canvas полотно для отрисовки
         * @param textYCoordinate координата Y, на которой будет начинаться прорисовка (верхняя левая точка)
         * @param textXCoordinate координата Х, на которой будет начинаться прорисовка (верхняя левая точка)
         * @param textPaint кисть отрисовки текста
         */
        fun drawDescriptionOnCanvas(
            description: Spannable?,
            eventWidth: Float,
            canvas: Canvas,
            textYCoordinate: Float,
            textXCoordinate: Float,
            textPaint: TextPaint
        ) {
            // Save and restore keep the translate from affecting later drawing, even if layout
            // throws.
            val saveCount = canvas.save()
            canvas.translate(textXCoordinate, textYCoordinate)

            try {
                // The width of "…" is subtracted so the shortened text, ellipsis included, fits
                // within eventWidth.
                TextUtils.ellipsize(
                    description, textPaint,
                    eventWidth - textPaint.measureText("…"),
                    TextUtils.TruncateAt.END
                ).let {

                    // эта StaticLayout должна только рисовать текст.
                    // Обрезку текста делаем вручную методом ellipsize()
                    val staticLayout = StaticLayout(
                        it, textPaint, eventWidth.toInt(),
                        Layout.Alignment.ALIGN_NORMAL,
                        0f, 0f, false
                    )

                    staticLayout.draw(canvas)
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

}
