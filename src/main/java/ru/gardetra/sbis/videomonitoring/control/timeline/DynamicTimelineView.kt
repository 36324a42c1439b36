/*
 * Draws a horizontally scrolling time ruler: a RecyclerView of labels, filled by
 * TimelineDataProducer and LabelsAdapter, under a text tooltip that shows the current time.
 * Callers pick a rule with changeScale, load labels with changeTimelineLabelViews, then move the
 * time with setTimelinePosition or updateTimelineLabelViews. These write the shared positionMs,
 * which correctScrollPosition reads to scroll the item holding that time under the tooltip axis,
 * waiting for layout when needed. Scroll listeners are added on attach and removed on detach.
 * Scale gestures caught in onInterceptTouchEvent lock scrolling for a short cooldown, and the
 * nested listeners recenter single taps and cap fling speed.
 */
package ru.gardetra.sbis.videomonitoring.control.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.util.pxToDp
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerPlugin
import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.control.listeners.SimpleScrubListener
import ru.gardetra.sbis.videomonitoring.control.timeline.data.DynamicTimelineLabel
import ru.gardetra.sbis.videomonitoring.control.timeline.data.TimelineViewParameters
import ru.gardetra.sbis.videomonitoring.control.timeline.list.LabelsAdapter
import ru.gardetra.sbis.videomonitoring.control.timeline.list.TimelineDataProducer
import ru.gardetra.sbis.videomonitoring.control.timeline.scale.ScaleTimelineStateListener
import ru.gardetra.sbis.videomonitoring.control.timeline.scale.TimelineScaleGestureProcessor
import ru.gardetra.sbis.videomonitoring.control.timeline.scale.TimelineScaleRule
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.PositionCalculator
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipLabelSupplier
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipPointerDecoration
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipScrollListener
import ru.gardetra.sbis.videomonitoring.control.timeline.tooltip.TooltipScrubListener
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals

/**
 * Лента с горизонтальной прокруткой, отображающая шкалу времени с делениями и подсказкой текущего времени.
 *
 * Шаг и вид меток задаются шкалой [TimelineScale] через соответствующее ей правило [TimelineScaleRule].
 * Положение подсказки на ленте задаётся конфигурацией плагина [VideoMonitoringPlayerPlugin].
 */
@UnstableApi
class DynamicTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Fraction of the width where the tooltip pointer sits, read once from the plugin config;
     * PositionCalculator, the pointer decoration, the layout gravity and the tooltip margin all
     * use this same value.
     */
    private val tooltipPosition: Float = VideoMonitoringPlayerPlugin.config.dynamicTimelineTooltipPosition

    /**
     * Read once at construction; decides whether the tap listener is installed and is also handed
     * to every TooltipScrubListener.
     */
    private val isShortClickEnabled = VideoMonitoringPlayerPlugin.config.dynamicTimelineShortClickEnabled

    private val tooltipLabelView: SbisTextView

    private val labelsContainerView: RecyclerView

    /**
     * Используемый [RecyclerView] менеджер лейаута элементов ленты таймлайна
     */
    internal val labelsLayoutManager: LabelsLayoutManager

    private val timelineViewParameters: TimelineViewParameters

    private val labelsAdapter: LabelsAdapter

    private val positionCalculator: PositionCalculator

    private val tooltipScrollListener: TooltipScrollListener

    private val labelsProducer: TimelineDataProducer

    /**
     * Расширенная зона касаний для жеста масштабирования ленты
     */
    private val scaleGestureBounds: Rect

    /**
     * Обработчик жеста масштабирования ленты таймлайна
     */
    private val scaleGestureProcessor: TimelineScaleGestureProcessor

    /**
     * Pointer height in px; the list's top padding and the pointer decoration are both derived
     * from it.
     */
    @Px
    private var tooltipPointerHeight: Int

    /**
     * Правило отображения меток для текущего масштаба ленты
     */
    private var scaleRule: TimelineScaleRule = TimelineScaleRule.Hour()

    /**
     * Last known time in ms, written by updateTimelineLabelViews and setTimelinePosition and read
     * by correctScrollPosition when it is run later or deferred.
     */
    private var positionMs: Long = 0

    /**
     * Wall-clock ms of the last intercepted event judged to be part of a scale gesture; it starts
     * the scroll-lock cooldown.
     */
    private var lastScaleEvent: Long = 0

    /**
     * Stays null until setOnScrubListener is called; while its isScrubbing() is true, non-forced
     * scroll corrections are skipped.
     */
    private var tooltipScrubListener: TooltipScrubListener? = null

    internal var playerTimelineDismissalListener: PlayerTimelineDismissalListener? = null

    /**
     * Kept so that a replacement listener can unregister the previous one first.
     */
    private var playerTimelineDismissalScrollListener: RecyclerView.OnScrollListener? = null

    init {
        // Set before the list is built because the list's top padding is computed from it.
        tooltipPointerHeight = Offset.ST.getDimenPx(context)

        tooltipLabelView = SbisTextView(context).apply {
            id = R.id.vmpTimeBarTooltip
            setSingleLine(true)
            height = InlineHeight.X6S.getDimenPx(context)
            gravity = Gravity.CENTER
            background = ContextCompat.getDrawable(context, R.drawable.vmp_tooltip_background)
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.XS.getDimen(context))

            Offset.XS.getDimenPx(context).let { setPadding(it, 0, it, 0) }
        }

        // clipToPadding is off so content can draw into the top padding, and a null itemAnimator
        // disables change animations when the adapter reloads.
        labelsContainerView = RecyclerView(context, attrs, defStyleAttr).apply {
            id = R.id.vmpTimeBarLabelsContainer
            setHasFixedSize(false)
            overScrollMode = View.OVER_SCROLL_NEVER
            setClipToPadding(false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            // Leaves room above the items for the pointer: pointer height minus 8 dp.
            setTopPadding(tooltipPointerHeight - context.dpToPx(8))
        }

        labelsLayoutManager = LabelsLayoutManager(context)
        timelineViewParameters = TimelineViewParameters(
            indicatorPointerWidth = context.dpToPx(1),
            indicatorPointerInCornerPadding = context.dpToPx(4),
            indicatorPointerColor = BackgroundColor.DEFAULT.getValue(context),
            timelineColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_gray23),
            eventLabelColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.colorError)
        )
        labelsAdapter = LabelsAdapter(timelineViewParameters)
        positionCalculator = PositionCalculator(tooltipPosition)
        tooltipScrollListener = TooltipScrollListener(tooltipLabelView, labelsAdapter, positionCalculator)
        // The producer also listens to scrolling once the view is attached, so it must share this
        // layout manager and adapter.
        labelsProducer = TimelineDataProducer(context, labelsLayoutManager, labelsAdapter)

        // Empty until onSizeChanged fills it from the view's hit rect.
        scaleGestureBounds = Rect()

        labelsContainerView.apply {
            adapter = labelsAdapter
            layoutManager = labelsLayoutManager
            onFlingListener = TimelineFlingListener(this)

            // The tap listener is installed only when enabled; otherwise touches go straight to
            // RecyclerView.
            if (isShortClickEnabled) {
                setOnTouchListener(TimelineShortClickListener(this, positionCalculator))
            }
            addItemDecoration(TooltipPointerDecoration(context, tooltipPointerHeight, tooltipPosition))
        }

        // Tooltip above the list. At position 0.5 gravity centers the tooltip; for any other value
        // it starts at the left and adjustTooltipLabelViewPosition moves it with a margin.
        LinearLayout(context, attrs, defStyleAttr).apply {
            orientation = LinearLayout.VERTICAL
            gravity = if (tooltipPosition == 0.5f) Gravity.CENTER_HORIZONTAL else Gravity.START
            addView(tooltipLabelView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(labelsContainerView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }.also {
            addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        // Created last, after the view tree is built, because it receives this view.
        scaleGestureProcessor = TimelineScaleGestureProcessor(this)
    }

    /**
     * Изменяет используемый масштаб динамической ленты таймлайна
     */
    fun changeScale(scale: TimelineScale) {
        // Only stores the rule. It takes effect at the next changeTimelineLabelViews and in
        // preferredUpdateDelay, so call it before loading labels.
        scaleRule = TimelineScaleRule.findRule(scale)
    }

    /**
     * Обновляет содержимое таймлайна опорными точками шкалы времени в пределах указанных границ
     *
     * @param labels упорядоченный список границ отображаемых опорных точек шкалы времени
     * @param position текущая позиция ленты
     */
    fun changeTimelineLabelViews(labels: List<DynamicTimelineLabel>, position: Long) {
        // Останавливаем текущую прокрутку ленты перед заменой данных
        labelsContainerView.stopScroll()

        // The producer gets the current scaleRule, so the label step matches the last changeScale.
        labelsProducer.setLabels(labels, scaleRule)

        // Reloads the items around the position and runs a forced correction, even while the user
        // is scrubbing.
        updateTimelineLabelViews(position)
    }

    /**
     * Изменяет позицию прокрутки ленты так, чтобы под указателем подсказки
     * находилось текущее значение времени.
     *
     * @param forcibly выполнить корректировку, даже если пользователь сейчас перемещает ленту
     */
    fun correctScrollPosition(forcibly: Boolean = false) {
        // With no children there is no item width to measure, so the scroll stays as it is.
        if (labelsContainerView.childCount == 0) return
        // While the user drags the list, routine corrections would fight the finger, so only
        // forced calls continue.
        if ((!forcibly && tooltipScrubListener?.isScrubbing() == true)) {
            return
        }
        // The tooltip text changes even when no section holds the position.
        tooltipLabelView.text = TooltipLabelSupplier.formatTooltipValue(positionMs)

        // Looks up the adapter position and section that contain positionMs; if none is found, the
        // scroll is unchanged, and adapter position 0 does not scroll either.
        labelsAdapter.findPositionAndItemOf(positionMs)?.let { (position, section) ->
            if (position > 0) {
                // Pointer x in the list, e.g. width 1000 px at 0.5 gives 500.
                val tooltipAxisX = (labelsContainerView.width * tooltipPosition).toInt()
                // смещение в пределах элемента: доля текущей позиции в секции плюс половина ширины элемента.
                val elementWidthOffset: Int = labelsContainerView.run {
                    // The first visible item's measured width stands in for the target item's
                    // width. Example: section from 0, duration 60000, positionMs 15000, width 200
                    // gives fraction 0.25, so 50 + 100 = 150. With no visible view it is 0.
                    labelsLayoutManager.findViewByPosition(
                        labelsLayoutManager.findFirstVisibleItemPosition()
                    )?.let { view ->
                        val fraction = (positionMs - section.from).toFloat() / section.duration
                        (fraction * view.measuredWidth).toInt() + view.measuredWidth / 2
                    }
                } ?: 0

                // Places the item's start at axis minus offset, e.g. 500 - 150 = 350 px, so the
                // time point inside it lines up with the pointer.
                labelsLayoutManager.scrollToPositionWithOffset(
                    position,
                    (tooltipAxisX - elementWidthOffset)
                )
            }
        }
    }

    /**
     * Рекомендуемая задержка между обновлениями позиции ленты, мс
     */
    val preferredUpdateDelay: Long
        get() {
            // Counts the gaps between the first and last visible positions, e.g. first 3 and last
            // 8 give 5.
            val visibleItemsCount = RecyclerViewExt.findLastVisibleItemPosition(labelsContainerView) -
                RecyclerViewExt.findFirstVisibleItemPosition(labelsContainerView)
            // Width in dp, so the result is ms of timeline per dp. For example, 5 items of 60000
            // ms across 300 dp give 1000 ms. Updating more often than that would move the list by
            // less than one dp.
            val widthDp = context.pxToDp(labelsContainerView.width)
            val visibleDurationMs = visibleItemsCount * scaleRule.durationMs
            // With zero or one visible item the duration is 0, and Long.MAX_VALUE means there is
            // no useful update rate.
            if (visibleDurationMs == 0L) return Long.MAX_VALUE
            return visibleDurationMs / widthDp
        }

    /**
     * Paired with onDetachedFromWindow, so re-attaching does not add the same listeners twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        labelsContainerView.apply {
            addOnScrollListener(tooltipScrollListener)
            addOnScrollListener(labelsProducer)
        }
    }

    override fun onDetachedFromWindow() {
        labelsContainerView.apply {
            // The scrub listener is cleared and unregistered together with the two fixed
            // listeners; the field still refers to it afterwards.
            tooltipScrubListener?.clear()
            tooltipScrubListener?.let { removeOnScrollListener(it) }
            removeOnScrollListener(tooltipScrollListener)
            removeOnScrollListener(labelsProducer)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Обновляет позицию таймлайна со элементами, находящимися в пределах указанных границ
     *
     * @param position текущая позиция ленты
     */
    fun updateTimelineLabelViews(position: Long) {
        // Stored before reloading so that a deferred correction reads this value.
        positionMs = position
        // Replaces all items with the initial set the producer builds around the position.
        labelsAdapter.reload(labelsProducer.formInitData(position))
        // Item widths are only valid after layout, so the correction runs now if layout is clean,
        // or once after the next layout.
        if (isLaidOut && !isLayoutRequested) {
            correctScrollPosition(/* forcibly= */ true)
        } else {
            doOnLayout {
                correctScrollPosition(/* forcibly= */ true)
            }
        }
    }

    /**
     * Обновляет содержимое таймлайна промежутками времени
     *
     * @param intervals упорядоченный список границ отображаемых промежутков времени
     */
    fun updateTimelineWithIntervalsLabelView(intervals: TimeBarIntervals) {
        // Reloads the interval marks and then runs a non-forced correction, which is skipped
        // during scrubbing or while the list is empty.
        labelsAdapter.reloadTimeBarIntervals(context, intervals)
        correctScrollPosition()
    }

    /**
     * Устанавливает текущую позицию ленты и при необходимости корректирует позицию прокрутки.
     *
     * @param position текущая позиция ленты
     * @param correctScrollPosition нужно ли скорректировать позицию прокрутки
     * @param updateOnPlayback нужно ли скорректировать позицию прокрутки при воспроизведении;
     * если оба флага false, позиция прокрутки не меняется
     */
    fun setTimelinePosition(position: Long, correctScrollPosition: Boolean, updateOnPlayback: Boolean) {
        // The position is stored even when both flags are false, so a later correction still uses
        // it.
        positionMs = position
        if (correctScrollPosition || updateOnPlayback) {
            if (isLaidOut && !isLayoutRequested) {
                correctScrollPosition()
            } else {
                doOnLayout { correctScrollPosition() }
            }
        }
    }

    /**
     * Смещает [tooltipLabelView] так, чтобы его центр совпадал с положением указателя на ленте.
     */
    private fun adjustTooltipLabelViewPosition() {
        // At 0.5 the LinearLayout gravity already centers the tooltip.
        if (tooltipPosition == .5f) return
        // Example: width 1000, tooltipPosition 0.25, tooltip 120 px wide gives 250 - 60 = 190 px
        // of left margin.
        val labelPosition = (measuredWidth * tooltipPosition) - (tooltipLabelView.measuredWidth / 2)
        tooltipLabelView.setLeftMargin(labelPosition.toInt())
    }

    /**
     * После измерения корректирует положение подсказки по текущей ширине.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super so that both the container width and the tooltip width are known.
        adjustTooltipLabelViewPosition()
    }

    /**
     * Обновляет область захвата жестов масштабирования
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // getHitRect gives bounds in the parent's coordinates. These are grown 46 dp up and 12 dp
        // down, and the parent's single TouchDelegate is set to this view, so touches just outside
        // the view still reach the scale gesture.
        if (width != oldWidth || height != oldHeight) {
            // Расширяем зону касаний за пределы ленты через TouchDelegate родителя.
            getHitRect(scaleGestureBounds)
            scaleGestureBounds.apply {
                top -= context.dpToPx(EXTRA_TOP_GESTURE_BOUNDS)
                bottom += context.dpToPx(EXTRA_BOTTOM_GESTURE_BOUNDS)
            }

            (parent as? View)?.touchDelegate = TouchDelegate(scaleGestureBounds, this)
        }
    }

    /**
     * Устанавливает слушатель скрытия таймлайна плеера при прокрутке ленты
     */
    fun setOnPlayerTimelineVisibilityListener(visibilityListener: PlayerTimelineDismissalListener) {
        playerTimelineDismissalListener = visibilityListener
        // Removes the old scroll listener so that only one dismissal listener is active.
        playerTimelineDismissalScrollListener?.let { labelsContainerView.removeOnScrollListener(it) }
        playerTimelineDismissalScrollListener = PlayerTimelineDismissalScrollListener(visibilityListener)
        labelsContainerView.addOnScrollListener(
            playerTimelineDismissalScrollListener!!
        )
    }

    /**
     * Устанавливает слушатель жеста масштабирования ленты таймлайна.
     */
    fun setOnScaleTimelineListener(listener: ScaleTimelineStateListener) {
        // The adapter wraps the listener together with this view before it is handed to the
        // processor.
        scaleGestureProcessor.setListener(ScaleTimelineStateListenerAdapter(listener, this))
    }

    /**
     * Устанавливает слушатель перемещения ленты пользователем.
     */
    fun setOnScrubListener(scrubListener: SimpleScrubListener) {
        // Each call registers a new listener with RecyclerView; the field keeps only the latest
        // one, which is the one scrubbing checks and detach removes.
        TooltipScrubListener(scrubListener, labelsAdapter, positionCalculator, isShortClickEnabled).apply {
            labelsContainerView.addOnScrollListener(this)
            tooltipScrubListener = this
        }
    }

    /**
     * onInterceptTouchEvent rewrites isScrollable on every intercepted event, so a value set here
     * can change with the next touch.
     */
    fun setScrollEnabled(enabled: Boolean) {
        labelsLayoutManager.isScrollable = enabled
    }

    /**
     * Блокирует прокрутку ленты во время жеста масштабирования и в течение [STEADINESS_DELAY] после него.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A new event within STEADINESS_DELAY ms of the last scaling event also counts as scaling.
        // Example: last at 1000, now 1100, 100 < 150. lastScaleEvent is then refreshed, so a
        // steady stream of events keeps extending the lock.
        val isScaling = (scaleGestureProcessor.onTouchEvent(ev)) || (System.currentTimeMillis() - lastScaleEvent < STEADINESS_DELAY)
        labelsLayoutManager.isScrollable = !isScaling
        if (isScaling) {
            lastScaleEvent = System.currentTimeMillis()
            // Stops any fling already in progress so the list does not drift while the scale is
            // changing.
            labelsContainerView.stopScroll()
        }

        // Never intercepts by itself; children still get the events.
        return super.onInterceptTouchEvent(ev)
    }

    companion object {

        /**
         * Extra touch area added above the view for the scale gesture, in dp.
         */
        @Dimension(unit = Dimension.DP)
        private const val EXTRA_TOP_GESTURE_BOUNDS = 46

        /**
         * Extra touch area added below the view, in dp.
         */
        @Dimension(unit = Dimension.DP)
        private const val EXTRA_BOTTOM_GESTURE_BOUNDS = 12

        /**
         * Время после последнего жеста масштабирования, в течение которого прокрутка ленты заблокирована.
         */
        var STEADINESS_DELAY = 150L
    }

    /**
     * On a confirmed single tap, smooth-scrolls by the tap's distance from the pointer axis, so
     * the tapped time moves under the pointer.
     */
    class TimelineShortClickListener(
        recyclerView: RecyclerView,
        positionCalculator: PositionCalculator
    ) : View.OnTouchListener {

        private val shortClickDetector: GestureDetector = GestureDetector(
            recyclerView.context,
            object : SimpleOnGestureListenerCompat {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // A tap outside any computed position is not handled, so false is returned.
                    positionCalculator.calculatePosition(recyclerView, e.x, e.y)
                        ?: return false

                    // Example: tap at x 700 with axis 500 scrolls by 200, bringing the content at
                    // 700 to 500.
                    val deltaX = (e.x - positionCalculator.tooltipAxisX(recyclerView))
                    recyclerView.smoothScrollBy(
                        deltaX.toInt(),
                        0
                    )
                    return true
                }
            }
        )

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, motion: MotionEvent?): Boolean {
            // The detector's result is returned; when it is true, RecyclerView's own touch
            // handling skips the event.
            return if (motion != null) {
                shortClickDetector.onTouchEvent(motion)
            } else {
                false
            }
        }
    }

    /** [RecyclerView.OnFlingListener], задающий максимальную скорость скролла */
    class TimelineFlingListener(private val recyclerView: RecyclerView) : RecyclerView.OnFlingListener() {

        /**
         * Fling speed limit, in px per second.
         */
        companion object {
            // Максимальная скорость скролла, пикселей в секунду
            private const val MAX_PX_PER_SEC = 3000
        }

        /**
         * A faster fling is restarted with the clamped speed, e.g. 5000 becomes 3000, and true
         * suppresses the original fling. RecyclerView.fling passes the clamped speed back through
         * this listener, which then returns false and lets the normal fling run.
         */
        override fun onFling(velocityX: Int, velocityY: Int): Boolean =
            when {
                velocityX > MAX_PX_PER_SEC -> {
                    recyclerView.fling(MAX_PX_PER_SEC, velocityY)
                    true
                }
                velocityX < -MAX_PX_PER_SEC -> {
                    recyclerView.fling(-MAX_PX_PER_SEC, velocityY)
                    true
                }
                else -> false
            }
    }
}
