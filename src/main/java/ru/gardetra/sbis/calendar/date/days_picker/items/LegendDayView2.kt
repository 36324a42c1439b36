/*
 * Draws one day cell of the picker: the day-of-month number, the weekday name, a background and a
 * vertical divider along the right edge. Text sizes, baselines, view size and divider width are
 * read once from LegendDayViewStyleHolder at construction. setData fills the date and both texts,
 * and each text setter reconfigures its TextLayout and asks for a new layout. onLayout then
 * centres both layouts in the space left of the divider, and onDraw paints them. An accessibility
 * delegate exposes both texts as JSON for autotests.
 */
package ru.gardetra.sbis.calendar.date.days_picker.items

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import java.text.SimpleDateFormat
import kotlin.jvm.JvmOverloads
import org.joda.time.LocalDate
import org.json.JSONObject
import ru.gardetra.sbis.calendar.date.R
import ru.gardetra.sbis.calendar.date.days_picker.data.DayBaseModel
import ru.gardetra.sbis.calendar.date.view.day.LegendDayViewStyleHolder
import ru.gardetra.sbis.calendar.date.view.day.beans.ColorsProvider
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * DATA is only bounded here, because the base setData ignores its info argument and only
 * overriding subclasses can read it.
 */
open class LegendDayView2<DATA: DayBaseModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val styleHolder: LegendDayViewStyleHolder
    val colorsProvider: ColorsProvider
    var date: LocalDate
    /**
     * The setter pushes the text into its layout and asks for a new layout, so onLayout can
     * re-centre the text at its new width.
     */
    var dateText: String = ""
        set(value) {
            field = value
            dateTextLayout.configure {
                text = value
            }
            safeRequestLayout()
        }
    var dayOfWeekText: String = ""
        set(value) {
            field = value
            dayOfWeekTextLayout.configure {
                text = value
            }
            safeRequestLayout()
        }
    val defaultDateTextBaseline: Float
    val dateTextLayout: TextLayout
    val dayOfWeekTextLayout: TextLayout
    val defaultDayOfWeekBaseline: Float
    val dividerPaint: Paint
    val dividerWidth: Int

    val viewWidthSpec: Int
    val viewHeightSpec: Int

    private val textRect: Rect
    private val simpleDateFormat: SimpleDateFormat
    private val baselinePaint: Paint

    init {
        // In the layout editor preview the base and light themes are applied first, so the style
        // attributes loaded below can resolve.
        if (isInEditMode) {
            context.theme.applyStyle(R.style.CalendarDateViewBaseStyle, true)
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }

        // The style holder gets its own ColorsProvider instance, separate from the one stored in
        // colorsProvider below.
        styleHolder = LegendDayViewStyleHolder(colorsProvider = ColorsProvider(context))
        styleHolder.load(context, attrs)

        colorsProvider = ColorsProvider(context)
        date = LocalDate()

        defaultDateTextBaseline = styleHolder.dateTextBaseline
        dateTextLayout = TextLayout().apply {
            configure {
                paint.typeface = TypefaceManager.getRobotoRegularFont(context)
                paint.textSize = styleHolder.dateTextSize
                paint.color = colorsProvider.workdayText
                paint.isSubpixelText = true
                isIncludeFontPad = false
            }
        }
        dayOfWeekTextLayout = TextLayout().apply {
            configure {
                paint.typeface = TypefaceManager.getRobotoRegularFont(context)
                paint.textSize = styleHolder.dayOfWeekTextSize
                paint.color = colorsProvider.workdayText
                paint.isSubpixelText = true
                isIncludeFontPad = false
            }
        }
        defaultDayOfWeekBaseline = styleHolder.dayOfWeekTextBaseline
        dividerPaint = Paint().apply {
            color = colorsProvider.divider
        }
        dividerWidth = styleHolder.dividerWidth

        // The fixed style width and height become EXACTLY specs, which onMeasure passes on in
        // place of the parent's specs.
        viewWidthSpec = MeasureSpec.makeMeasureSpec(styleHolder.viewWidth, MeasureSpec.EXACTLY)
        viewHeightSpec = MeasureSpec.makeMeasureSpec(styleHolder.viewHeight, MeasureSpec.EXACTLY)

        textRect = Rect()
        // The "EE" pattern gives the short weekday name in the locale returned by LocaleUtils.
        simpleDateFormat = SimpleDateFormat("EE", LocaleUtils.getDefaultLocale(context))

        baselinePaint = Paint()
        baselinePaint.color = Color.RED

        // Preview sample texts are set only after both layouts exist, because the text setters
        // write into them.
        if (isInEditMode) {
            dateText = "24"
            dayOfWeekText = "ВТ"
        }
        id = R.id.calendar_date_view_id
    }

    fun drawDate(canvas: Canvas) {
        dateTextLayout.draw(canvas)
        dayOfWeekTextLayout.draw(canvas)
        dateTextLayout.textPaint.getTextBounds(dateText, 0, dateText.length, textRect)
    }

    fun initAccessibilityDelegate() {
        // A new delegate is attached on every call, and setData calls this each time data is
        // bound.
        accessibilityDelegate = AutoTestHelper()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(BackgroundColor.DEFAULT.getValue(context))
        // The divider fills the rightmost dividerWidth pixels at full height, for example x from
        // 98 to 100 when the width is 100 and dividerWidth is 2.
        canvas.drawRect((width - dividerWidth).toFloat(), 0F, width.toFloat(), height.toFloat(), dividerPaint)
        drawDate(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The x position centres the text in the width left of the divider, for example 100/2 -
        // 2/2 - 20/2 = 39. The y position places the layout's baseline on the style baseline, for
        // example 30 - 24 = 6. toInt truncates any fraction.
        dateTextLayout.layout(
            (((width / 2F) - (dividerWidth / 2F)) - (dateTextLayout.width / 2F)).toInt(),
            (defaultDateTextBaseline - dateTextLayout.baseline).toInt()
        )
        dayOfWeekTextLayout.layout(
            (((width / 2F) - (dividerWidth / 2F)) - (dayOfWeekTextLayout.width / 2F)).toInt(),
            (defaultDayOfWeekBaseline - dayOfWeekTextLayout.baseline).toInt(),
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(viewWidthSpec, viewHeightSpec)
    }

    open fun setData(info: DATA?, date: LocalDate) {
        this.date = date
        dateText = date.dayOfMonth.toString()
        // The Joda date is converted to a java.util.Date so that SimpleDateFormat can format it,
        // and the weekday name is then uppercased.
        dayOfWeekText = simpleDateFormat.format(date.toDate()).uppercase()
        initAccessibilityDelegate()
    }

    /**
     * Отдаёт тексты дня и дня недели в виде JSON для автотестов
     */
    inner class AutoTestHelper : AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The keys are the resource entry names of R.id.day and R.id.day_week, and the values
            // are the texts shown right now.
            val jsonObject = JSONObject(
                mapOf(
                    context.resources.getResourceEntryName(R.id.day) to dateText,
                    context.resources.getResourceEntryName(R.id.day_week) to dayOfWeekText,
                )
            )
            // The JSON string replaces the node text, which is what autotests read from the
            // accessibility node.
            info.text = jsonObject.toString()
        }
    }
}
