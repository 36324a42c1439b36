package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import java.math.BigDecimal
import java.math.RoundingMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.control.timeline.data.TimelinePalette
import ru.gardetra.sbis.videomonitoring.data.TimeBarInterval

/**
 * This is the slice of labels for the timeline, which displays [LabelSection].
 * The drawing is performed by [Canvas] operations, the [setData] is stated as a binding setup.
 * The whole span might be split by parts with different colors, which relevant to the context of each interval.
 * That's why the length is calculated by the distance by the ruler.
 *
 * @param timelinePalette набор ресурсов для группы представлений ленты таймлайна
 * @param context context
 * @param attrs AttributeSet
 *
 * @property linesOfTimeBar список линий, соотнесенная с цветом тревожных интервалов
 * @property archiveColor текущий цвет для архивных интервалов
 * @property lines набор линий, из которых составлена марка времени
 * @property textView подпись времени
 */
@SuppressLint("ViewConstructor")
internal class LabelView constructor(
	context: Context,
	attrs: AttributeSet? = null,
	private val timelinePalette: TimelinePalette
) : FrameLayout(context, attrs) {

	/**
	 * There is one entry per color, and a later call for the same color replaces it. Insertion
	 * order keeps the drawing order of the danger colors stable.
	 */
	private val linesOfTimeBar: MutableMap<Int, List<LineOfTimeline>> = LinkedHashMap()

	private var archiveColor = timelinePalette.timelineViewParams.linePlayedColor

	private var lines = emptyList<Line>()

	private val markPatch: Path = Path()

	private var yLine = 0

	private var startXLine = 0

	private var endXLine = 0

	/**
	 * Подпись времени для таймштампа метки.
	 */
	private val textView = LayoutInflater.from(context).inflate(R.layout.vmp_timeline_label, this, false).apply {
		setRightMargin(timelinePalette.timelineViewParams.contentOffset)
	} as SbisTextView

	init {
		// FrameLayout skips onDraw unless this flag is cleared, so without it no marks or bars
		// appear.
		setWillNotDraw(false)
		layoutParams =
			LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, InlineHeight.X2S.getDimenPx(context))
		addView(textView)
	}

	/**
	 * Посчитать интервальные данные с геометрическими параметрами, подготовить перед рисованием очередной линии.
	 * Принимает набор интервалов: ограничивает их границами секции и сохраняет линии под заданным цветом.
	 */
	private fun countTimeLine(
		intervals: List<TimeBarInterval>,
		from: Long,
		to: Long,
		width: Int,
		@ColorInt color: Int
	) {
		// Intervals are clamped to [from, to] and scaled to pixels. With width 300 and from 0, to
		// 60000, the factor is 0.005, so 15000..75000 becomes 75f..300f. The range must be
		// non-zero, or BigDecimal.divide throws ArithmeticException.
		linesOfTimeBar[color] = intervals.map {
			val betterBegin = if (it.begin > from) it.begin else from
			val betterEnd = if (it.end < to) it.end else to
			val rangeTimeline = to - from
			val rightEnd = betterEnd - from
			val leftBegin = betterBegin - from
			val correctFactor = BigDecimal(width).divide(BigDecimal(rangeTimeline), 10, RoundingMode.HALF_UP)
			val rawLeftBegin = correctFactor.multiply(BigDecimal(leftBegin)).toFloat()
			val rawRightEnd = correctFactor.multiply(BigDecimal(rightEnd)).toFloat()
			// An interval clamped at the section start gets exactly 0f, with no rounding residue
			// from the float conversion.
			LineOfTimeline(
				if (leftBegin == 0L) 0f else rawLeftBegin,
				rawRightEnd
			)
		}
		invalidate()
	}

	private fun createPath() {
		markPatch.reset()
		for (item in lines) {
			markPatch.moveTo(
				item.start.x.toFloat() + timelinePalette.timelineViewParams.contentOffset,
				item.start.y.toFloat()
			)
			markPatch.lineTo(
				item.end.x.toFloat() + timelinePalette.timelineViewParams.contentOffset,
				item.end.y.toFloat()
			)
		}
	}

	private fun drawLines(value: List<LineOfTimeline>, canvas: Canvas, paint: Paint) =
		value.forEach {
			canvas.drawLine(it.start, yLine.toFloat(), it.end, yLine.toFloat(), paint)
		}

	private fun measureLine(width: Int) {
		// With no serif lines, the bar geometry keeps its previous values.
		if (lines.isEmpty()) return
		startXLine = 0
		endXLine = width
		// The bar runs one lineWidth below the first serif line and spans the full measured width.
		yLine = lines[0].start.y + timelinePalette.timelineViewParams.lineWidth
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// Drawing order matters. Serif marks come first, then the full-width unplayed bar, then
		// archive spans over it, then danger spans on top.
		canvas.drawPath(markPatch, timelinePalette.markPaint)
		canvas.drawLine(
			startXLine.toFloat(),
			yLine.toFloat(),
			endXLine.toFloat(),
			yLine.toFloat(),
			timelinePalette.unplayedPaint
		)

		linesOfTimeBar[archiveColor]?.let {
			drawLines(it, canvas, timelinePalette.playedPaint)
		}

		for ((key, value) in linesOfTimeBar) {
			// The archive entry was already drawn with playedPaint. Colors with no entry in
			// dynamicPaints are not drawn.
			if (key == archiveColor)
				continue

			timelinePalette.dynamicPaints[key]?.let { paint ->
				drawLines(value, canvas, paint)
			}
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// Serif lines are only known after setData, so the path and bar are rebuilt on every
		// measure. The layoutParams assignment in setData triggers that measure.
		createPath()
		measureLine(MeasureSpec.getSize(widthMeasureSpec))
	}

	/**
	 * Задать фабрикуемые данные/рассчитанные поля для [LabelView], таймштампы/интервалы/геометрию меток.
	 *
	 * @param[width] ширина метки
	 * @param[serifPattern] набор линий, из которых составлена марка времени
	 * @param[section] тексты и данные для отображения
	 */
	fun setData(
		@Px width: Int,
		serifPattern: List<Line>,
		section: LabelSection
	) {
		this.textView.text = section.text
		this.lines = serifPattern
		// The view is recycled, so lines from the previous section must not survive.
		linesOfTimeBar.clear()
		// The interval window is shifted back by half the duration. For from 60000 and to 120000
		// it becomes 30000..90000, the same window LabelsAdapter uses to pick the intervals.
		val factor = section.duration / 2
		section.archives.takeIf {
			it.isNotEmpty()
		}?.let {
			countTimeLine(
				it,
				section.from - factor,
				section.to - factor,
				width,
				archiveColor
			)
		}
		// Each group holds at least one interval, so first() cannot fail. Each color gets its own
		// countTimeLine call.
		val notEmptyIntervals = section.dangerousIntervals.groupBy {
			it.color
		}
		notEmptyIntervals.onEach {
			countTimeLine(
				it.value,
				section.from - factor,
				section.to - factor,
				width,
				it.value.first().color.getColor(context)
			)
		}
		layoutParams = LayoutParams(width, InlineHeight.X2S.getDimenPx(context))
	}

	/**
	 * Представление горизонтальной линии-отметки на таймлайне, которая обозначает часть архивного или тревожного интервала на данном положении таймлайна.
	 */
	class LineOfTimeline(var start: Float, var end: Float)
}
