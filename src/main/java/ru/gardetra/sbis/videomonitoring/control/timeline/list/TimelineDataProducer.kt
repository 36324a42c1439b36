package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.content.Context
import android.graphics.Point

import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.videomonitoring.control.timeline.data.DynamicTimelineLabel
import ru.gardetra.sbis.videomonitoring.control.timeline.scale.TimelineScaleRule
import ru.gardetra.sbis.videomonitoring.utils.resetToDay

import timber.log.Timber

/**
 * Поставщик данных для наполнения списка лейблов таймлайна.
 *
 * @property context Текущий контекст представления.
 * @property labelsLayoutManager Лейаут менеджер таймлайна, узнаем текущие границы хранимых данных.
 * @property endlessApplicant Менеджер динамического расширения привязанных данных.
 */
internal class TimelineDataProducer(
    private val context: Context,
    private val labelsLayoutManager: LinearLayoutManager,
    private val endlessApplicant: EndlessDataAdapterApplicant<LabelsData>
) : RecyclerView.OnScrollListener() {

    //Текущий тип отображаемых лейблов времени.
    private var scaleRule: TimelineScaleRule = TimelineScaleRule.Hour()

    //Данные о лейблах времени для одного дня.
    private var oneDayLabels: List<DynamicTimelineLabel> = listOf()

    //Предыдущее состояние скролла таймлайна.
    private var previousState: Int = 0

    //Флаг, определяющий, что скроллинг выполняется пользователем.
    private var isUserScroll: Boolean = false

    //Количество лейблов.
    private var labelCount = 0

    /**
     * Returns the empty data until setLabels supplies day labels. Otherwise it repeats one day's
     * labels for each day, starting at the computed start.
     */
    fun formInitData(positionMs: Long): LabelsData {
        if (oneDayLabels.isEmpty()) {
            return LabelsData.empty
        }

        val dataStart = calculateDataSequenceStart(positionMs)
        val days = calculateDataSequenceDayCount(positionMs, dataStart)

        val labelsToRender = mutableListOf<DynamicTimelineLabel>().apply {
            repeat(days) {
                addAll(oneDayLabels)
            }
        }

        val contentWidth = labelViewWidth(scaleRule)
        val serifPattern = lines(scaleRule)
        // The pattern is sorted by x, so last() is the rightmost serif. It must fit inside the
        // section width.
        if (serifPattern.last().end.x > contentWidth) {
            IllegalStateException("Паттерн отрисовки засечек на секции выходит за ее границы.").safeThrow()
        }

        return LabelsData(
            width = contentWidth,
            serifPattern = serifPattern,
            items = mapToLabelSections(scaleRule.id, labelsToRender, dataStart)
        )
    }

    /**
     * Вычисляет временную границу начала данных таймлайна таким образом, чтобы на таймлайне целая единица [TimelineScaleRule]
     * была расположена центрально.
     */
    private fun calculateDataSequenceStart(positionMs: Long): Long {
        val startTime = Calendar.getInstance().apply {
            timeInMillis = positionMs
            resetToDay()
        }

        // If the position falls within the first 12 scale units of its day, the data starts one
        // day earlier so there is content to the left. With a one-hour unit, 10:00 gives 10 ≤ 12,
        // so the data starts at the previous midnight.
        val correction = if ((positionMs - startTime.timeInMillis).toFloat() / scaleRule.durationMs <= 12) 1 else 0
        return startTime.apply {
            add(Calendar.DAY_OF_YEAR, -correction)
        }.timeInMillis
    }

    /**
     * Вычисляет защитный размер данных таймлайна таким образом, чтобы последняя единица [TimelineScaleRule]
     * была расположена центрально.
     */
    private fun calculateDataSequenceDayCount(positionMs: Long, sequenceStart: Long): Int {
        // The start must not come after the position.
        if (sequenceStart > positionMs) {
            IllegalArgumentException("Недопустимые аргументы построения таймлайна").safeThrow()
        }

        // One day, plus a second day when fewer than 12 first-label durations remain after the
        // position. When the start was shifted back a day, startDiff exceeds a day. The remainder
        // then goes negative, so two days are used.
        val staticCorrection = 1
        val startDiff = positionMs - sequenceStart
        // 86_400_000 мс - одни сутки.
        return if ((86_400_000L - startDiff) / oneDayLabels.first().duration < 12) staticCorrection + 1 else staticCorrection
    }

    /**
     * Добавляет еще один день данных меток в начало последовательности данных.
     */
    internal fun addDayLabelsAtStart(extendableData: LabelsData): LabelsData {
        if (extendableData.items.isEmpty()) {
            return extendableData
        }
        return run addOneDayLabels@{
            // Одни сутки в миллисекундах.
            val duration = 86_400_000L
            // The new day ends exactly where the current first section begins.
            val start = extendableData.items.first().from - duration
            mutableListOf<LabelSection>().apply {
                addAll(mapToLabelSections(scaleRule.id, oneDayLabels, start))
                addAll(extendableData.items)
            }
        }.run limitSize@{
            if (size <= MAX_ITEM_LIMIT) {
                return@limitSize this
            }
            // Over the limit, one day of sections is dropped from the far end, away from where the
            // day was added.
            return@limitSize dropLast(oneDayLabels.size)
        }.run update@{
            return@update rollOverData(extendableData, this)
        }
    }

    /**
     * Добавляет еще один день данных меток в конец последовательности данных.
     */
    internal fun addDayLabelsAtEnd(extendableData: LabelsData): LabelsData {
        if (extendableData.items.isEmpty()) {
            return extendableData
        }
        return run addOneDayLabels@{
            mutableListOf<LabelSection>().apply {
                addAll(extendableData.items)
                // The new day starts exactly where the current last section ends.
                addAll(mapToLabelSections(scaleRule.id, oneDayLabels, extendableData.items.last().to))
            }
        }.run limitSize@{
            if (size <= MAX_ITEM_LIMIT) {
                return@limitSize this
            }
            // Over the limit, one day is dropped from the start, the end opposite the appended
            // day.
            return@limitSize drop(oneDayLabels.size)
        }.run update@{
            return@update rollOverData(extendableData, this)
        }
    }

    /**
     * Обновляет секции данными, сформированными для нового диапазона.
     */
    private fun rollOverData(data: LabelsData, newLabelItems: List<LabelSection>): LabelsData {
        // Only items change; width and serif pattern are kept.
        return data.copy(
            width = data.width,
            serifPattern = data.serifPattern,
            items = newLabelItems
        )
    }

    /**
     * Ширина области отображения лейблов.
     */
    @Px
    private fun labelViewWidth(scaleRule: TimelineScaleRule): Int {
        // Width is spanCount * (markDistance + 1) dp. For example, 12 spans with markDistance 9
        // give 120 dp.
        return SbisDimen.Dp(scaleRule.run { spanCount * (markDistance + 1) }).getDimenPx(context)
    }

    /**
     * Соотносит список меток таймлайна с позициями начала/конца отрисовки на лейаут.
     */
    private fun mapToLabelSections(
        type: Int,
        labels: List<DynamicTimelineLabel>,
        start: Long
    ): List<LabelSection> {

        // Sections are contiguous: each one starts at the previous one's end. Durations of 1 h
        // from 0 give [0, 3.6M), [3.6M, 7.2M), and so on.
        var rangeStart = start
        return labels.map {
            val rangeEnd = rangeStart + it.duration
            LabelSection(
                type = type,
                text = it.text,
                from = rangeStart,
                to = rangeEnd
            ).also {
                rangeStart = rangeEnd
            }
        }
    }


    /**
     * Возвращает набор отрезков для построения разметки временных засечек секции на таймлайне.
     */
    private fun lines(scaleType: TimelineScaleRule): List<Line> {

        val lines = mutableListOf<Line>()

        //Размер засечек
        val heightSerif = context.dpToPx(scaleType.heightMark)
        val heightSpanSerif = context.dpToPx(scaleType.heightSpanMark)
        val heightGroupSerif = context.dpToPx(scaleType.heightGroupMark)

        // Integer division. spanGroupCount must not exceed spanCount, or floorMod below divides by
        // zero.
        val numberGroupSpans = scaleType.spanCount / scaleType.spanGroupCount

        //Доводим секцию до нулевого значения.
        val halfSpanCount = scaleType.spanCount / 2
        // The spans are rotated to start from the middle. With 12 spans the order is 6..11, then
        // 0..5, so index-based heights count from the middle mark.
        val spans = IntRange(halfSpanCount, scaleType.spanCount - 1) + IntRange(0, halfSpanCount - 1)

        spans.forEachIndexed { index, spanValue ->
            //Позиция на канвасе
            val position = context.dpToPx(spanValue * (scaleType.markDistance + 1))

            //Размер отметки
            val serifSize = when {
                // End y 0 draws the full-height mark at the middle span.
                index == 0 -> 0
                Math.floorMod(index, numberGroupSpans) == 0 -> heightSpanSerif - heightGroupSerif
                else -> heightSpanSerif - heightSerif
            }

            //Значения отрезка
            val start = Point(position, heightSpanSerif)
            // Start is at the bottom (heightSpanSerif), so each line's length is heightSpanSerif -
            // serifSize.
            val end = Point(position, serifSize)

            lines.add(Line(start, end))
        }

        // Sorting puts the lines back in canvas order after the rotation.
        return lines.sortedBy { it.start.x }
    }

    /**
     * Определяет, выполняется ли скроллинг пользователем.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // True only on entering or staying in DRAGGING. Settling after a fling turns it off.
        isUserScroll = when (previousState) {
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_IDLE -> newState == RecyclerView.SCROLL_STATE_DRAGGING
            else -> false
        }

        previousState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        try {
            // Programmatic scrolls and scrolls during a pending renewal do not extend the data.
            if (!isUserScroll || endlessApplicant.isRenewing) return

            val itemCount = labelsLayoutManager.itemCount
            val firstVisibleItem = labelsLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = labelsLayoutManager.findLastVisibleItemPosition()

            val deltaSpan = 12

            // The end is checked first, so when both edges are near only a day is appended.
            when {
                lastVisibleItem > itemCount - deltaSpan -> {
                    endlessApplicant.performRenewal(::addDayLabelsAtEnd)
                }

                firstVisibleItem < deltaSpan -> {
                    endlessApplicant.performRenewal(::addDayLabelsAtStart)
                }
            }

        } catch (e: Exception) {
            // Failures are logged and not propagated out of the scroll callback.
            Timber.w(e)
        }
    }

    /**
     * Устанавливает список лейблов, генерируемых для одного дня, а также тип отображаемого шага.
     *
     * @param dayLabels Список лейблов, генерируемых для одного дня.
     * @param rule Правило, по которому должна генерироваться шкала времени.
     *
     * @exception IllegalArgumentException Исключение вызывается, если полученная последовательность лейблов не укладывается в один день.
     */
    fun setLabels(dayLabels: List<DynamicTimelineLabel>, rule: TimelineScaleRule) {
        // The labels must sum to exactly one day. An empty list is accepted and makes formInitData
        // return empty data.
        if (dayLabels.isNotEmpty() && dayLabels.sumOf { it.duration } != 86_400_000L) {
            IllegalArgumentException("Последовательность лейблов построения таймлайна не соответствует дню.").safeThrow()
        }

        oneDayLabels = dayLabels
        labelCount = dayLabels.count()
        this.scaleRule = rule
    }

    private companion object {
        //Количество 5-минутных отрезков в сутках.
        const val MIN_5_IN_DAY = 24 * 12

        /**
         * Two days of 5-minute sections, 576 items.
         */
        const val MAX_ITEM_LIMIT = MIN_5_IN_DAY * 2
    }
}
