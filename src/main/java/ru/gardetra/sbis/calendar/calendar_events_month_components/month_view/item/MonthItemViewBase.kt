/*
 * Draws one day cell of a month calendar grid on a Canvas and reports taps on it. setData stores
 * the day's data and then derives the background and date text colors from it. onDraw calls the
 * subclass's drawContent, which can use the shared helpers for the background, activity bands and
 * vacation hatch. Paints and colors come from a style holder built once in init.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthItemViewData
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Базовое представление ячейки месяца.
 *
 * @param context контекст
 * @param attrs аттрибуты
 * @param defStyleAttr стиль
 */

abstract class MonthItemViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnClickListener {

    internal val styleHolder: MonthItemViewStyleHolder
    val datePaint: TextPaint
    private val activityPaint: Paint
    private val hatchDrawable: HatchDrawable

    val dateTextBounds = Rect()
    var backgroundPaintColor: Int = 0
    var dayData: MonthItemViewData = MonthItemViewData()
    var customizedKey = CustomisedFragmentType.EVENTS

    /**
     * The base onClick always passes null as the event.
     */
    var onClick: ((eventDto: EventDto?) -> Unit)? = null
    var showReportMarkForced = false

    init {
        // In layout preview the default theme is applied first, so the style holder can resolve
        // theme attributes.
        if (isInEditMode) {
            context.theme.applyStyle(R.style.DefaultLightTheme, true)
        }

        // Must run before datePaint and hatchDrawable are built, because both read their color or
        // size from it.
        styleHolder = MonthItemViewStyleHolder.create(context)

        datePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.dateDefaultTextColor
            textAlign = Paint.Align.LEFT
            // Falls back to the bold system font when the Roboto font resource is not found.
            typeface = try {
                TypefaceManager.getRobotoRegularFont(context)
            } catch (e: Resources.NotFoundException) {
                Typeface.DEFAULT_BOLD
            }
            textSize = styleHolder.dateTextSize
        }

        activityPaint = Paint()

        hatchDrawable = HatchDrawable(
            resources
        ).apply {
            color = styleHolder.crossVacationHolidayColor
        }
    }

    abstract fun drawContent(canvas: Canvas)

    fun drawBackground(canvas: Canvas) {
        canvas.drawColor(backgroundPaintColor)
    }

    abstract fun drawDate(canvas: Canvas)

    fun drawActivityLines(canvas: Canvas) {
        // Each entry fills a full-width band given in percent of height: percentStart 25 and
        // percentEnd 50 on a 200 px cell fill y 50 to 100. Missing drawing data draws nothing.
        val activityList = dayData.drawingData?.dayActivitiesPaintingList
        activityList?.forEach {
            activityPaint.color = it.timeColor.getColor(context)
            canvas.drawRect(
                0f,
                height * it.percentStart / 100f,
                width.toFloat(),
                height * it.percentEnd / 100f,
                activityPaint
            )
        }
    }

    fun drawVacationOnHoliday(canvas: Canvas) {
        if (isVacationOnHoliday) {
            hatchDrawable.setBounds(0, 0, width, height)
            hatchDrawable.draw(canvas)
        }
    }

    private val isVacationOnHoliday: Boolean
        get() = dayData.isVacationOnHoliday

    val date: LocalDate
        get() = dayData.date

    val day: Int
        get() = date.dayOfMonth

    val isCurrentDay: Boolean
        get() = date == LocalDate.now()

    val isThisMonthDay: Boolean
        get() = dayData.isThisMonthDay

    /**
     * Edit mode uses a fake pattern: day 7 is marked (7 % 5 = 2), day 9 is not (9 % 5 = 4).
     */
    val isUnwantedVacationDay: Boolean
        get() = if (isInEditMode) {
            day % 5 < 3
        } else {
            dayData.isUnwantedVacationDay
        }

    /**
     * dayData is assigned before the colors are derived, because updateBackgroundColor reads
     * isVacationOnHoliday from dayData rather than from the argument. Overrides must call super.
     */
    @CallSuper
    open fun setData(
        monthItemViewData: MonthItemViewData,
        customizedKey: CustomisedFragmentType
    ) {
        dayData = monthItemViewData
        this.customizedKey = customizedKey
        updateBackgroundColor(monthItemViewData)
        updateDateColor(monthItemViewData)
    }

    /**
     * Days outside the shown month draw nothing extra. For month days the pressed overlay is drawn
     * after the content, so it covers it.
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isThisMonthDay) {
            drawContent(canvas)
            if (isPressed) {
                canvas.drawColor(SeparatorColor.UNACCENTED.getValue(context))
            }
        }
    }

    private fun updateBackgroundColor(monthItemViewData: MonthItemViewData) {
        // Vacation on a holiday wins. Without drawing data, Joda days 6 and 7 (Saturday, Sunday)
        // get the holiday color and the other days get the working day color. Otherwise the
        // drawing data type picks the color.
        val backgroundPaintColor = if (isVacationOnHoliday) {
            styleHolder.holidayColor
        } else {
            when (monthItemViewData.drawingData?.type) {
                null -> if (monthItemViewData.date.dayOfWeek > 5) {
                    styleHolder.holidayColor
                } else {
                    styleHolder.workingDayColor
                }
                else -> monthItemViewData.drawingData?.type!!.getEventColor(true).getBackgroundColor(
                    context
                )
            }
        }
        this.backgroundPaintColor = backgroundPaintColor
    }

    private fun updateDateColor(monthItemViewData: MonthItemViewData) {
        // Any type other than HOLIDAY, or missing data, resets the default color, so a reused cell
        // keeps no earlier color.
        datePaint.color =
            if (monthItemViewData.drawingData?.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY) {
                styleHolder.dateHolidayTextColor
            } else {
                styleHolder.dateDefaultTextColor
            }
    }

    val mainEvent: EventDto?
        get() = dayData.drawingData?.mainEvent

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set only while attached and is cleared in onDetachedFromWindow.
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        onClick?.invoke(null)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnClickListener(null)
    }

    public override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        // Redraws on each pressed-state change so onDraw can add or drop the overlay.
        invalidate()
    }

}
