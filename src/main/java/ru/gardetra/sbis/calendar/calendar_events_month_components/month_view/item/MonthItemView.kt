/*
 * Draws one day cell of a month calendar grid: background, activity lines, vacation marks, the day
 * number, an extra text line with up to three busy-level marks, and a corner triangle when the day
 * has violation documents. setData runs the base class's setData and then derives the extra text,
 * its color, the busy-level list and the mark color before requesting layout. onMeasure derives
 * the cell height from its width and stores the ratio of that height to the base phone height.
 * drawDate and drawEventsLines multiply their vertical offsets by that ratio, so a measure pass
 * must come before drawing. An accessibility delegate exposes the cell's date as dd.MM.yy text.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthItemViewData
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * The init block reads styleHolder and resources, so these must already be usable once the
 * MonthItemViewBase constructor has finished.
 */
open class MonthItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MonthItemViewBase(context, attrs, defStyle),
        View.OnClickListener {

    /**
     * @return Данные для отображения в дополнительной строке, содержимое которой зависит от режима фрагментов
     * (например: количество событий или время).
     */
    var additionalData: String
    /**
     * Признак того, что приложение открыто на планшете
     */
    open var isTablet: Boolean = false

    /**
     * Заполненные линии графика активности
     */
    private var busyLevel: ArrayList<Boolean>? = null

    /**
     * Кисть текста дополнительной строки
     */
    val additionalDataPaint: TextPaint

    /**
     * Объект отображения треугольника
     */
    private val trianglePaint: Paint

    /**
     * Объект отображения степени загруженности
     */
    private val eventsMarksPaint: Paint

    /**
     * Рект дополнительной строки
     */
    val additionalDataTextBounds: Rect

    /**
     * Отступ слева от линий иконки степени загруженности
     */
    private var eventsMarksLeftOffset: Int

    /**
     * Путь к отображаемому треугольнику
     */
    private val trianglePath: Path

    /**
     * Размер треулольника
     */
    private val triangleSize: Float

    /**
     * Текущий масштаб пересчитаный относительно базовых размеров.
     * Используется для ракультирования смещения канваса перед отрисовкой
     */
    private var currentAspectRatioScale = 0f

    /**
     * Признак отображения в лендскейпе
     */
    private val isLandscape: Boolean

    /**
     * Base cell height in pixels; onMeasure uses it as the landscape height, as the minimum
     * portrait height and as the divisor of currentAspectRatioScale.
     */
    val phoneItemHeight: Float
    /**
     * Baseline of the day number at scale 1; adding phoneEventsCountTopOffset gives the baseline
     * of the extra text line.
     */
    private val phoneDateTopOffset: Float
    private val phoneEventsCountTopOffset: Float

    /**
     * Инициализация хелпера для проставления проперти автотестов
     */
    private val autoTestsAccessHelper by lazy { AutoTestsAccessHelper() }

    /**
     * The paints are created before the edit-mode setData call, because setData writes
     * additionalDataPaint.color through updateAdditionalDataColor.
     */
    init {
        additionalDataPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.additionDataDefaultTextColor
            textSize = styleHolder.additionalDataTextSize
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }
        trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.triangleColor
        }
        eventsMarksPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = styleHolder.eventLineMarkWidth
            color = styleHolder.defaultEventsMarkColor
        }
        additionalDataTextBounds = Rect()
        eventsMarksLeftOffset = resources.getDimensionPixelSize(R.dimen.calendar_design_month_events_marks_left_offset)
        trianglePath = Path()
        triangleSize = resources.getDimensionPixelSize(R.dimen.calendar_design_month_item_triangle_size).toFloat()
        additionalData = ""
        isTablet = DeviceConfigurationUtils.isTablet(context)
        isLandscape = resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)
        phoneItemHeight = resources.getDimensionPixelSize(R.dimen.calendar_design_month_item_height).toFloat()
        phoneDateTopOffset =
            resources.getDimensionPixelOffset(R.dimen.calendar_design_month_item_phone_date_top_offset).toFloat()
        phoneEventsCountTopOffset =
            resources.getDimensionPixelOffset(R.dimen.calendar_design_month_item_phone_events_count_offset_from_date)
                .toFloat()
        // Seeds the bounds from a single glyph; drawEventsLines measures the real text again
        // before it uses them.
        additionalDataPaint.getTextBounds("1", 0, 1, additionalDataTextBounds)
        // Fills the cell with sample data only in the layout editor preview.
        if (isInEditMode) {
            val date = LocalDate.now()
            setData(
                    MonthItemViewData(
                            true,
                            date,
                            MonthDrawingItemViewData(
                                    date,
                                    productionCalendarDayType = ProductionCalendarDayType.WORKDAY,
                                    type = EventType.WORKDAY,
                                    violationDocumentCount = 1,
                                    eventsList = emptyList(),
                                    payloadEventsCount = 5,
                                    busyLevel = arrayListOf(false, true, false),
                                    dayActivitiesPaintingList = arrayListOf(
                                            ActivityForPainting(
                                                    percentStart = 5,
                                                    percentEnd = 11,
                                                    timeColor = SbisColor.Int(
                                                            EventTypeColor.TIME_OFF.getBackgroundColor(context)
                                                    )
                                            )
                                    )
                            )
                    ),
                    CustomisedFragmentType.EVENTS
            )
        }
        //Идентификатор для целей автоматизации тестирования
        id = generateViewId()
        // The delegate replaces the node text with the cell's date so the cell can be found by its
        // day.
        accessibilityDelegate = autoTestsAccessHelper
    }

    /**
     * Отрисовка дополнительной строки с информацией о событиях и отметок степени загруженности.
     * В зависимости от режима, информация может содержать время или количество событий.
     * @param canvas канвас, на котором происходит отрисовка
     */
    private fun drawEventsLines(canvas: Canvas) {
        // xOffset is the horizontal center; the baseline is (date offset + extra offset) × scale,
        // e.g. (20 + 16) × 1.2 = 43.2.
        val xOffset = (width / 2)
        val yOffset = phoneDateTopOffset * currentAspectRatioScale + phoneEventsCountTopOffset * currentAspectRatioScale

        if (additionalData.isNotBlank()) {
            additionalDataPaint.getTextBounds(additionalData, 0, additionalData.length, additionalDataTextBounds)
            // Right-aligns the text when any of the first three flags is true, leaving room for
            // marks right of center. A null list, an empty list (reduceOrNull gives null) or
            // all-false flags keep the text centered.
            additionalDataPaint.textAlign =
                    busyLevel
                            ?.take(LINES_ON_CELL)
                            ?.reduceOrNull(Boolean::or)
                            ?.let { it -> if (busyLevel!!.isNotEmpty() && it) Paint.Align.RIGHT else Paint.Align.CENTER }
                            ?: Paint.Align.CENTER
            canvas.drawText(additionalData, xOffset.toFloat(), yOffset, additionalDataPaint)

            // dateTextBounds still holds the "33" measurement left by drawDate, so the mark length
            // does not change with the current day.
            val xDateCenter = (dateTextBounds.right - dateTextBounds.left) / 2

            // Marks are stacked downward from the top of the text at a third of its height. For
            // height 12, stroke 2 and baseline 43 this gives rows at 33, 37 and 41. Integer
            // division applies to the step.
            val yStep = additionalDataTextBounds.height() / 3
            var offset: Int
            busyLevel?.take(LINES_ON_CELL)?.forEachIndexed { index, isNextEvent ->
                val y = yOffset - additionalDataTextBounds.height() + styleHolder.eventLineMarkWidth + index * yStep
                if (isNextEvent) {
                    offset = eventsMarksLeftOffset
                    // Only true flags draw a line, and a false flag leaves its row empty. Each
                    // line runs from center + offset to center + half the "33" width + offset / 2.
                    canvas.drawLine(xOffset + offset.toFloat(), y, xOffset + xDateCenter + offset / 2f, y, eventsMarksPaint)
                }
            }
        }
    }

    /**
     * Отрисовка числа месяца по центру ячейки
     * @param canvas канвас, на котором происходит отрисовка
     */
    override fun drawDate(canvas: Canvas) {
        // Centers the real day string by subtracting half its width and its left bearing, e.g.
        // center 50, width 14, left 1 gives x = 42. It then measures "33" again so drawEventsLines
        // gets a fixed two-digit width.
        val centerX = (width / 2).toFloat()
        val dateString = day.toString()
        datePaint.getTextBounds(dateString, 0, dateString.length, dateTextBounds)
        val xDateCenter = centerX - dateTextBounds.width() / 2f - dateTextBounds.left
        datePaint.getTextBounds("33", 0, 2, dateTextBounds)
        canvas.drawText(
            dateString,
            xDateCenter,
            phoneDateTopOffset * currentAspectRatioScale,
            datePaint
        )
    }

    /**
     * Метод отрисовки треугольника. Треугольник отрисовывается, если в дне есть документы-нарушения.
     * @param width установленная ширина для отображения элемента
     * @param canvas канвас, на котором происходит отрисовка
     */
    fun drawTriangle(width: Int, canvas: Canvas) {
        // Draws the triangle only when the count is non-null and positive.
        val violationDocumentsCount = violationDocumentsCount
        if (violationDocumentsCount != null && violationDocumentsCount > 0) {
            with(trianglePath) {
                // The path object is reused between draws, so it is reset first. It is a right
                // triangle with legs triangleSize in the top-right corner.
                reset()
                moveTo((width - triangleSize), 0f)
                lineTo(width.toFloat(), 0f)
                lineTo(width.toFloat(), triangleSize)
                lineTo((width - triangleSize), 0f)
                close()
            }
            canvas.drawPath(trianglePath, trianglePaint)
        }
    }

    private fun updateAdditionalDataColor(drawingData: MonthDrawingItemViewData?, isReportingDay: Boolean) {
        // Precedence is violation color, then reporting color, then default. The violation color
        // applies only in activity modes.
        val isViolationInCustomisedFragment = isActivityKey() && drawingData?.hasViolations ?: false
        additionalDataPaint.color = when {
            isViolationInCustomisedFragment -> styleHolder.additionDataViolationTextColor
            isReportingDay -> styleHolder.additionDataReportingTextColor
            else -> styleHolder.additionDataDefaultTextColor
        }
    }

    private fun updateBusyLevel(drawingData: MonthDrawingItemViewData?, isReportingDay: Boolean) {
        // Activity modes get an empty list, so no marks are drawn and the text stays centered.
        // Otherwise the flags are copied into a new list, so forcing index 0 does not change
        // drawingData. A null drawingData or null busyLevel leaves busyLevel null.
        busyLevel = when {
            isActivityKey() -> ArrayList()
            else -> drawingData
                    ?.busyLevel
                    ?.let { activityForPaintings -> ArrayList<Boolean>().also { it.addAll(activityForPaintings) } }
                    .also {
                        if (isReportingDay) {
                            // On a reporting day with showReportMarkForced, the first mark is
                            // always shown if the list has any entries.
                            if (showReportMarkForced) {
                                it?.let {
                                    if (!it.isEmpty()) {
                                        it[0] = true
                                    }
                                }
                            }
                        }
                    }
        }
    }

    /**
     * Each helper checks isActivityKey, so this runs in setData only after super.setData.
     */
    private fun updateAdditionalData(monthItemViewData: MonthItemViewData) {
        val drawingData = monthItemViewData.drawingData
        val isReportingDay = monthItemViewData.isReportingDay
        updateAdditionalData(drawingData)
        updateAdditionalDataColor(drawingData, isReportingDay)
        updateBusyLevel(drawingData, isReportingDay)
    }

    /**
     * Reporting days use the report mark color for every busy-level line.
     */
    private fun updateMarksColor(monthItemViewData: MonthItemViewData) {
        eventsMarksPaint.color = when {
            monthItemViewData.isReportingDay -> styleHolder.reportEventsMarkColor
            else -> styleHolder.defaultEventsMarkColor
        }
    }

    /**
     * Activity modes show the formatted fact work time, or an empty string when there is none. A
     * null, zero or negative count gives an empty string in the other modes.
     */
    private fun updateAdditionalData(drawingData: MonthDrawingItemViewData?) {
        val count = drawingData?.payloadEventsCount
        additionalData = when {
            isActivityKey() -> {
                drawingData?.workSchedule?.factWorkTime?.let {
                    Utils.TimeUtils.getDurationWithoutZeros(it.toLong())
                }.orEmpty()
            }
            // On tablets the count is shown only when the event list is empty, e.g. count 5 with
            // no listed events gives "5". Any listed events give an empty string.
            isTablet -> {
                when {
                    events.isEmpty() && (count ?: 0) > 0 -> "$count"
                    else -> ""
                }
            }
            count?.let { it > 0 } == true -> "$count"
            else -> ""
        }
    }

    /**
     * @return Количество нарушений
     */
    private val violationDocumentsCount: Int?
        get() = dayData.drawingData?.violationDocumentCount

    /**
     * @return Общее количество событий в дне
     */
    val allEventsCount: Int
        get() = events.size

    /**
     * @return События в дне
     */
    val events: List<MonthEventItem>
        get() = dayData.drawingData?.eventsList ?: listOf()

    /**
     * Определение отображается ли один из ключей фрагментов деятельности (активность ил просто деятельность)
     * @return TRUE, если активность или деятельность
     */
    fun isActivityKey(): Boolean {
        // True for ACTIVITY and OTHER_ACTIVITY; only these modes show work time instead of counts
        // and drop the busy marks.
        return customizedKey in arrayOf(CustomisedFragmentType.ACTIVITY, CustomisedFragmentType.OTHER_ACTIVITY)
    }

    /**
     * Redraws when the pressed state changes, so any pressed appearance is updated at once.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        invalidate()
    }

    /**
     * Later calls paint over earlier ones. drawDate must run before drawEventsLines, which reads
     * the dateTextBounds that drawDate leaves.
     */
    override fun drawContent(canvas: Canvas) {
        drawBackground(canvas)
        drawActivityLines(canvas)
        drawVacationOnHoliday(canvas)
        drawDate(canvas)
        drawEventsLines(canvas)
        drawTriangle(width, canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A preview with no parent gets a width of 1.5 × phoneItemHeight; otherwise the width spec
        // size is taken as is.
        val contentWidth = if (isInEditMode && parent == null) (1.5 * phoneItemHeight).toInt() else MeasureSpec.getSize(widthMeasureSpec)
        // Portrait height is max(0.85 × width, phoneItemHeight). With base 60 and width 100 this
        // is 85, giving scale ≈ 1.42; width 50 gives 60 and scale 1. Landscape always uses the
        // base height, so the scale is 1.
        val contentHeight = when {
            isLandscape -> phoneItemHeight
            else -> max(PHONE_ITEM_ASPECT_RATIO_COEFFICIENT * contentWidth, phoneItemHeight.toDouble()).toFloat()
        }
        currentAspectRatioScale = contentHeight / phoneItemHeight
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight.toInt(), MeasureSpec.EXACTLY)
        )
    }

    /**
     * Derived fields change the text and marks, so layout is requested after they are updated.
     */
    override fun setData(monthItemViewData: MonthItemViewData, customizedKey : CustomisedFragmentType) {
        super.setData(monthItemViewData, customizedKey)
        updateAdditionalData(monthItemViewData)
        updateMarksColor(monthItemViewData)
        requestLayout()
    }

    /**
     * Объект для проставления проперти автотестов.
     *
     * Проперти автотестов проставляются через [View.AccessibilityDelegate.onInitializeAccessibilityNodeInfo].
     */
    inner class AutoTestsAccessHelper : AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Formats with the device default locale, so the separators and digits come from that
            // pattern.
            val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            info.text = dateFormat.format(date.toDate())
        }
    }

    companion object {
        /**
         * At most this many busy flags are drawn and used to choose the text alignment.
         */
        private const val LINES_ON_CELL = 3
    }
}

/** Коэффициент соотношения высоты/ширины ячейки для телефонов. */
private const val PHONE_ITEM_ASPECT_RATIO_COEFFICIENT = 0.85
