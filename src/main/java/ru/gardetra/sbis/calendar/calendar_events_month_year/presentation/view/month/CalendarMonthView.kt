/*
 * A vertical LinearLayout that inflates a seven-column grid RecyclerView of month days, fills it
 * through CalendarMonthAdapter and paints extra decoration around the cells. setData turns the
 * Day2 list into a date-keyed map and passes it, with the month, to the adapter, then asks for a
 * redraw. One item decoration sets the cell spacing and draws under the cells (background fills
 * and the hatched, outlined unwanted-vacation area). It also draws over them: on tablets it joins
 * main-event bars and centres one description per bar, and on all devices it frames the current
 * day. While the view is attached, a date-change subscription redraws the decorations so the
 * current-day border stays correct.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.month

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import io.reactivex.disposables.Disposable

import java.util.GregorianCalendar

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_year.databinding.CalendarEventsMonthYearMonthViewBinding
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.date.utils.getCalendarDateViewStyleId
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor

/**
 * Представление месяца календаря с событиями.
 */
internal class CalendarMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Has no backing field; reads and writes go straight to the adapter.
     */
    internal var customisedKey: String
        get() = calendarMonthAdapter.customisedKey
        set(value) {
            calendarMonthAdapter.customisedKey = value
        }

    /**
     * Read once at construction; it picks the adapter mode and decides whether event bars are
     * drawn over the grid.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    /**
     * Property initializers and init blocks run in declaration order, so the adapter exists before
     * the init block below wires it to the list.
     */
    private val calendarMonthAdapter = CalendarMonthAdapter(isTablet = isTablet)

    // Тема применяется до создания кистей, цвета которых зависят от неё
    init {
        // applyStyle with force=true overrides attributes already in the theme; in edit mode the
        // default light theme is forced on top.
        context.theme.apply {
            applyStyle(getCalendarDateViewStyleId(context), true)
            if (isInEditMode) applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }
    }

    /**
     * Base spacing unit: cells get this much on each side, so adjacent cells are 2 ×
     * elementsPadding apart.
     */
    private val elementsPadding =
        resources.getDimensionPixelSize(
            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_minimum_half
        )

    /**
     * Equals the gap between cells, so a border of this width fits in the spacing around a cell.
     */
    private val currentDayPaintWidth = 2 * elementsPadding

    /**
     * Its colour is resolved against the context after the theme was applied above.
     */
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = false
        color = MarkerColor.DEFAULT.getValue(context)
        strokeWidth = currentDayPaintWidth.toFloat()
    }

    /**
     * The colour is overwritten with each cell's background colour before every connector strip is
     * drawn.
     */
    private val blocksPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = false
        color = Color.RED
    }

    /**
     * Принудительное отображение отметки отчёта.
     */
    internal var showReportMarkForced: Boolean
        get() = calendarMonthAdapter.showReportMarkForced
        set(value) {
            calendarMonthAdapter.showReportMarkForced = value
        }

    private var binding: CalendarEventsMonthYearMonthViewBinding

    private val timeChangeObserver = DateChangeObserver(context)
    private var currentDateChangeDisposable: Disposable? = null
    private val hatchOutlineDrawer = HatchWithOutlineDrawer(
        context,
        (currentDayPaintWidth * 2).toFloat()
    )
    /**
     * Union of expanded rectangles of unwanted vacation days; it is rebuilt on every draw pass.
     */
    private val unwantedVacDaysPath = Path()
    /**
     * The colour is set per cell; 0 means no fill for that cell.
     */
    private val daysBackgroundPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    init {
        orientation = VERTICAL

        binding = CalendarEventsMonthYearMonthViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        with(binding.calendarEventsMonthYearList) {
            // Seven spans, so each row of the grid holds one week.
            layoutManager = GridLayoutManager(context, 7)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    rect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val adapterPosition = parent.getChildAdapterPosition(view)

                    // A child that is being removed can have no adapter position; its offsets are
                    // left as they are.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }

                    // Start of the last row: with 38 items it is 35, so positions 35–37 get the
                    // doubled bottom padding.
                    val lastRowStartIndex = ((calendarMonthAdapter.itemCount - 1) / 7).times(7)

                    rect.apply {
                        left = elementsPadding
                        right = elementsPadding
                        // Positions 0–6 form the first row, which gets doubled top padding.
                        top = if (adapterPosition / 7 == 0) {
                            elementsPadding * 2
                        } else {
                            elementsPadding
                        }
                        bottom = if (adapterPosition >= lastRowStartIndex) {
                            elementsPadding * 2
                        } else {
                            elementsPadding
                        }
                    }
                }

                // onDraw paints beneath the child views, so fills and hatch sit behind the cell
                // content.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    onDrawDecoration(c, parent)
                }

                // onDrawOver paints above the children, so event bars and the current-day frame
                // cover the cells.
                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDrawOver(c, parent, state)
                    onDrawOverDecoration(c, parent)
                }
            })

            adapter = calendarMonthAdapter
        }

        if (isInEditMode) {
            // Previews the current month; Joda months are 1-based, setData expects 0-based.
            LocalDate.now().also { setData(it.year, it.monthOfYear - 1, null) }
        }
    }

    var onItemClickListener: ((Pair<EventDto?, LocalDate>) -> Unit)?
        get() = calendarMonthAdapter.onItemClickListener
        set(value) {
            calendarMonthAdapter.onItemClickListener = value
        }

    var onItemLongClickListener: ((LocalDate) -> Unit)?
        get() = calendarMonthAdapter.onItemLongClickListener
        set(value) {
            calendarMonthAdapter.onItemLongClickListener = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // Any earlier subscription is disposed first so only one stays active.
            currentDateChangeDisposable?.dispose()

            currentDateChangeDisposable = timeChangeObserver.observeDateChanges()
                .subscribe {
                    // Only decorations are invalidated, because the current-day frame is drawn by
                    // the decoration.
                    binding.calendarEventsMonthYearList.invalidateItemDecorations()
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Disposing again in onAttachedToWindow after this is harmless for an RxJava
            // Disposable.
            currentDateChangeDisposable?.dispose()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes from the previous measure pass are kept so a change can be detected.
        val oldHeight = measuredHeight
        val oldWidth = measuredWidth

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (oldWidth != measuredWidth || oldHeight != measuredHeight) {
            // The cached hatch was built for the old canvas size; clearing it makes
            // onDrawDecoration rebuild it at the new size.
            hatchOutlineDrawer.hatchPath.reset()
        }
    }

    /**
     * Устанавливает доступный для отрисовки месяца размер.
     */
    fun setContainerHeight(height: Int) {
        // Two header heights are subtracted, e.g. 1000 px with a 48 px header leaves 904 px for
        // the month.
        calendarMonthAdapter.setContainerHeightForTablet(
            height - resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_view_layout_height
            ) * 2
        )
    }

    /**
     * Устанавливает месяц и список его дней с событиями.
     *
     * @param year         Год
     * @param month        Месяц - от 0 (январь) до 11 (декабрь)
     * @param calendarDays список дней и событий в них
     */
    fun setData(
        year: Int,
        month: Int,
        calendarDays: ArrayList<Day2>?
    ) {
        // GregorianCalendar takes a 0-based month; day 1 gives the first day of that month.
        calendarMonthAdapter.setMonth(LocalDate.fromCalendarFields(GregorianCalendar(year, month, 1)))

        // A null list gives an empty map; if two Day2 entries share a date, the later one wins.
        val daysMap: MutableMap<LocalDate, Day2> = mutableMapOf()
        calendarDays?.forEach { day: Day2 ->
            daysMap[LocalDate.fromDateFields(day.date)] = day
        }

        with(calendarMonthAdapter) {
            setData(daysMap)

            if (isThereUnwantedVacation()) unwantedVacDaysPath.reset()

            // Rebinds every cell so each picks up the new month and day data.
            notifyItemRangeChanged(0, itemCount)
        }

        // Decorations depend on the bound cells, so they are redrawn as well.
        binding.calendarEventsMonthYearList.invalidateItemDecorations()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) {
        with(binding.calendarEventsMonthYearList) {
            // Several month views can share one pool; rebinding all items makes the cells reflect
            // this view's data.
            setRecycledViewPool(viewPool)

            calendarMonthAdapter.notifyDataSetChanged()
        }
    }

    private fun onDrawOverDecoration(canvas: Canvas, parent: RecyclerView) {
        canvas.drawColor(Color.TRANSPARENT)

        // Every child must be a MonthItemView; any other child type throws here.
        val parentChildren: Sequence<MonthItemView> = parent.children.map { it as MonthItemView }

        if (isTablet) {
            // On tablets the children are assumed to be MonthEventsItemView and are grouped into
            // runs of adjacent main events.
            getListOfMainEventBlocks(parentChildren.map { it as MonthEventsItemView })
                .forEach {
                    // For a multi-day run, each cell gets a strip as wide as the inter-cell gap on
                    // its right, in the cell's colour, so the cells read as one bar.
                    if (it.size > 1) {
                        it.forEach { monthDayView: MonthEventsItemView ->
                            blocksPaint.color = monthDayView.backgroundPaint.color
                            canvas.drawRect(
                                monthDayView.right.toFloat(),
                                monthDayView.top.toFloat(),
                                (monthDayView.right + elementsPadding * 2).toFloat(),
                                monthDayView.bottom.toFloat(),
                                blocksPaint
                            )
                        }
                    }
                    // The first and last cells bound the run; the text is placed relative to the
                    // first cell's event area.
                    var it1 = it.first()

                    val it2 = it.last()
                    val offset = it1.topEventsBorder + it1.top

                    // The description is requested as a multi-day one when the run has more than
                    // one cell, with a separate flag for business-trip types.
                    it1.mainEvent?.let { mainEvent ->
                        val description = CalendarEventBridge.customizer.getFullDescription(
                            mainEvent, context, short = false, isMounth = false,
                            it.size > 1,
                            it.size > 1 && (mainEvent.type == EventType.BUSINESS_TRIP ||
                                mainEvent.type == EventType.BUSINESS_TRIP_NEW),
                            0
                        )
                        // A run's text is centred over its whole span, e.g. left 100, right 400,
                        // text width 80 gives 100 + 150 − 40 = 210, but never before the first
                        // cell's date padding.
                        description?.second?.toString()?.let { text ->
                            val left = if (it.size > 1) {
                                (it1.left + ((it2.right - it1.left) / 2f) - (it1.eventsTextPaint.measureText(
                                    text
                                ) / 2f)).coerceAtLeast(it1.left + it1.datePadding.toFloat())
                            } else {
                                it1.left + it1.datePadding.toFloat()
                            }
                            // The text may use the full span of a run, or just the event width of
                            // a single cell.
                            var width = if (it.size > 1) {
                                (it2.right - it1.left).toFloat()
                            } else {
                                it1.eventWidth.toFloat()
                            }

                            // The whole description is set in the regular Roboto typeface.
                            val spannable = SpannableStringBuilder(text)
                            spannable.setSpan(
                                CustomTypefaceSpan(
                                    TypefaceManager.getRobotoRegularFont(context)
                                ), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The first cell's text paint is switched to black here and stays
                            // black afterwards.
                            MonthEventsItemView.drawDescriptionOnCanvas(
                                spannable,
                                width,
                                canvas,
                                offset + it1.eventsPadding,
                                left,
                                it1.eventsTextPaint.apply {
                                    color = Color.BLACK
                                }
                            )
                        }
                    }
                }
        }
        // The frame surrounds the first cell that is today and in this month, extending one
        // padding unit past each edge, into the gap.
        parentChildren.find { it.isCurrentDay && it.isThisMonthDay }?.apply {
            canvas.drawRect(
                (left - elementsPadding).toFloat(),
                (top - elementsPadding).toFloat(),
                (right + elementsPadding).toFloat(),
                (bottom + elementsPadding).toFloat(),
                borderPaint
            )
        }
    }

    /**
     * Метод позволяющий на основе приходящего списка из дней месяца, опеределить блоки смежных по дате основных событий (по
     * которым будет опеделено количество и порядок отрисовки будущих прямоугольников - underline-событий).
     * P.S. Алгоритм основывается на том, что список приходит гарантированно упорядкованный, без пустых ячеек
     */
    private fun getListOfMainEventBlocks(
        parentChildren: Sequence<MonthEventsItemView>
    ): MutableList<MutableList<MonthEventsItemView>> =
        parentChildren.filter { it.isThisMonthDay && it.mainEvent != null }
            .groupBy { it.date.weekOfWeekyear }
            .values.toMutableList().flatMap { list ->
                mutableListOf<MutableList<MonthEventsItemView>>().apply {
                    // The days are folded week by week, with acc holding the current run, so no
                    // block spans two ISO weeks.
                    list.fold(mutableListOf<MonthEventsItemView>(), { acc, monthDayView ->
                        val date = monthDayView.date
                        when {
                            acc.isEmpty() -> acc.add(monthDayView)
                            // A new run starts when this day is after the end date of the previous
                            // run's main event, or when the event type changes. For example, an
                            // event ending on the 12th makes the 13th start a new run.
                            date.isAfter(LocalDate.fromDateFields(acc.last().mainEvent!!.timeEnd)) ||
                                acc.last().mainEvent!!.type != monthDayView.mainEvent?.type -> {
                                // A copy is stored because acc is cleared and reused for the next
                                // run.
                                add(ArrayList(acc))
                                acc.clear()
                                acc.add(monthDayView)
                            }
                            else -> acc.add(monthDayView)
                        }
                        // Once the fold is finished, the last open run is added if it is not
                        // empty.
                        acc
                    }).also { acc -> if (acc.isNotEmpty()) add(ArrayList(acc)) }
                }
            }.toMutableList()

    /**
     * Collects unwanted vacation days into a path and fills their backgrounds, then draws hatch and outline over that path.
     */
    private fun onDrawDecoration(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        // The path is cleared here, so the emptiness check on the next line always passes and only
        // the adapter flag matters.
        unwantedVacDaysPath.reset()

        val isThereUnwantedVacation = unwantedVacDaysPath.isEmpty && calendarMonthAdapter.isThereUnwantedVacation()

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) as MonthItemView

            // Only unwanted vacation days of the shown month get a path rectangle or a background
            // fill.
            if (!child.isThisMonthDay || !child.isUnwantedVacationDay) continue

            if (isThereUnwantedVacation) {
                // Each rectangle extends by the full gap width (2 × padding) on every side, so
                // neighbouring cells overlap and the union forms one continuous shape.
                unwantedVacDaysPath.addRect(
                    child.left.toFloat() - currentDayPaintWidth,
                    child.top.toFloat() - currentDayPaintWidth,
                    child.right.toFloat() + currentDayPaintWidth,
                    child.bottom.toFloat() + currentDayPaintWidth,
                    Path.Direction.CW
                )
            }

            // Only usual days get their own background colour; other cells get 0 and are skipped.
            daysBackgroundPaint.color = if (child.isUsualDay) child.backgroundPaintColor else 0

            if (daysBackgroundPaint.color != 0) {
                canvas.drawRect(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat(),
                    daysBackgroundPaint
                )
            }
        }

        if (!unwantedVacDaysPath.isEmpty) {
            canvas.save()
            // Clipping to the path confines the canvas-wide hatch to the vacation area.
            canvas.clipPath(unwantedVacDaysPath)

            // The hatch covers the whole canvas and is built once, then reused until onMeasure
            // clears it after a size change.
            if (hatchOutlineDrawer.hatchPath.isEmpty) {
                hatchOutlineDrawer.fillPath(
                    0,
                    canvas.width,
                    0,
                    canvas.height,
                    hatchOutlineDrawer.hatchPath
                )
            }

            hatchOutlineDrawer.drawOnlyHatch(canvas, hatchOutlineDrawer.hatchPath)
            // The outline follows the union path, then restore removes the clip before the cells
            // are drawn.
            hatchOutlineDrawer.drawOnlyBorder(canvas, unwantedVacDaysPath)
            canvas.restore()
        }
    }
}
