package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.working_schedule.databinding.WorkScheduleYearMonthHeaderBinding
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.adapter.WeekDaysAdapter
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.callback.CalendarHeaderCallback
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.decoration.MonthHeaderDecoration
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.DateUtils
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.MonthChangeListener
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollStateHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Компонент для отображения заголовка месяца и дней недели в календарной сетке.
 * Содержит header с текущим месяцем и строку с днями недели.
 */
internal class ScheduleHeaderDateView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MonthChangeListener {

    // region Режим отображения
    private var viewMode: CalendarViewMode = CalendarViewMode.MONTH

    // endregion


    // region ViewBinding
    private val binding = WorkScheduleYearMonthHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    // endregion

    // region Дни для отображения
    private var days: Collection<Day> = emptyList()

    // endregion

    // region Адаптеры и состояние
    private var weekDaysAdapter: WeekDaysAdapter? = null
    private var callback: CalendarHeaderCallback? = null

    // endregion

    // region Переменные состояния
    private var isSyncing = false
    private var isScrollListenerAttached = false
    /**
     * Read once at construction. The adapter, the decoration and the scroll calls all receive this
     * same value, so their positions agree even if the real date rolls over later.
     */
    private val baseDate = LocalDate.now()
    private var lastCurrentMonth : String = ""

    // endregion

    // region Обработка видимых дат
    private var lastFirstVisibleDate: LocalDate? = null
    private var lastLastVisibleDate: LocalDate? = null

    // endregion

    // region Обработка прорисовки заголовка

    // Используем Handler для задержки, чтобы не проверять при каждом пикселе скролла
    private val scrollStopHandler = Handler(Looper.getMainLooper())
    private var scrollStopRunnable: Runnable? = null

    // endregion

    // region Декоратор заголовков месяцев
    private var monthHeaderDecoration: MonthHeaderDecoration? = null

    // endregion

    // region Позиция тайтла заголовка и recyclerView для вычисления базового уровня у прилипшего заголовка при скролле
    private val titleLocationOnScreen = IntArray(2)
    /**
     * These arrays are reused across calls to avoid allocating during scroll and layout.
     */
    private val recyclerLocationOnScreen = IntArray(2)

    // endregion

    // region Listeners
    /**
     * Слушатель для дат прокрутки.
     */
    private val headerScrollListener = object : RecyclerView.OnScrollListener() {

        /**
         * Обрабатывает изменение состояния прокрутки.
         * При остановке прокрутки проверяет видимые даты и запускает синхронизацию.
         * @param recyclerView заголовок с днями недели
         * @param newState новое состояние
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkVisibleDates()
                // Snapping runs only at the end of a scroll that neither this header nor the
                // holder drove. A sync-driven scroll then does not trigger a second adjustment.
                if (!isSyncing && !ScrollStateHolder.isSyncing) {
                    ScrollStateHolder.snapToQuantum()
                }
            }
        }

        /**
         * Срабатывает при скролле заголовка. Синхронизирует скролл через
         * [ScrollStateHolder], обновляет сдвиг прилипшего заголовка и запускает
         * отложенную проверку видимых дат.
         *
         * @param recyclerView заголовок с днями недели
         * @param dx смещение по горизонтали
         * @param dy смещение по вертикали
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Programmatic scrolls from syncScroll also reach onScrolled. Without this early
            // return the header would send that movement back to ScrollStateHolder and start a
            // feedback loop between the header and the grid.
            if (isSyncing) return
            // Only a real horizontal shift is forwarded, and only when the holder is not already
            // applying a synced scroll itself.
            if (dx != 0 && !ScrollStateHolder.isSyncing) {
                ScrollStateHolder.syncScroll(recyclerView, dx)
            }
            updateStickyTitlePush()
            onScrollChanged()
        }
    }

    // endregion

    // region Companion
    private companion object {
        private const val SCROLL_STOP_DELAY_MS = 150L
    }

    // endregion

    // region Init
    init {
        ScrollStateHolder.initialize(context)
        applyEmployeePanelTranslation(
            ScrollStateHolder.getEmployeePanelTranslationX(context)
        )
    }

    // endregion


    /**
     * Применяет текущий translationX панели сотрудников к заголовку:
     * ширина spacer-а и отступ dateTitleContainer выставляются в
     * collapsedWidth + M, а recyclerView получает тот же translationX.
     */
    private fun applyEmployeePanelTranslation(translationX: Float) {
        // The title start is the M offset plus the collapsed panel width. For example, 16 px + 48
        // px = 64 px, used for both the spacer width and the title container margin.
        val expectedDateTitleStart = Offset.M.getDimenPx(context) +
            ScrollStateHolder.getCollapsedEmployeePanelWidthPx(context).toInt()
        with(binding) {
            // Each value is written only when it differs, because this runs on every panel
            // translation change and each write can request a new layout.
            if (scheduleHeaderEmployeeSpacer.layoutParams.width != expectedDateTitleStart) {
                scheduleHeaderEmployeeSpacer.updateLayoutParams { width = expectedDateTitleStart }
            }
            (scheduleHeaderDateTitleContainer.layoutParams as? LayoutParams)?.run {
                if (marginStart != expectedDateTitleStart) {
                    marginStart = expectedDateTitleStart
                    // The params object was changed in place. Assigning it back makes the view lay
                    // out again with the new margin.
                    scheduleHeaderDateTitleContainer.layoutParams = this
                }
            }
            if (weekDaysRecyclerView.translationX != translationX) {
                weekDaysRecyclerView.translationX = translationX
            }
        }
    }

    /**
     * Проверяет первые и последние видимые дату в заголовке с днями недели.
     * При изменении видимых дат уведомляет callback с новыми значениями.
     */
    private fun checkVisibleDates() {
        // Before initialize, no LinearLayoutManager is set, and the check does nothing.
        val layoutManager = binding.weekDaysRecyclerView.layoutManager as? LinearLayoutManager
            ?: return

        val firstPos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastVisibleItemPosition()

        // Either position is NO_POSITION when nothing is laid out or the adapter is empty. Nothing
        // is reported then.
        if (firstPos != RecyclerView.NO_POSITION && lastPos != RecyclerView.NO_POSITION) {
            val newFirst = getDateForPosition(firstPos)
            val newLast = getDateForPosition(lastPos)

            // Проверяем, изменились ли даты
            if (newFirst != lastFirstVisibleDate || newLast != lastLastVisibleDate) {
                // The stored dates are updated before notifying, so a repeat check with the same
                // range does not notify again.
                lastFirstVisibleDate = newFirst
                lastLastVisibleDate = newLast

                // Уведомляем callback, что видимые даты изменились
                callback?.onVisibleDateChanged(newFirst, newLast)
            }
        }
    }

    /**
     * Вычисляет дату для указанной позиции
     */
    private fun getDateForPosition(position: Int): LocalDate {
        // Positions are counted from middlePosition, which maps to baseDate. For example, position
        // = middlePosition + 3 gives baseDate + 3 days in MONTH mode, and the first day of the
        // month three months after baseDate in YEAR mode.
        val visibleRange = position - viewMode.middlePosition

        return when (viewMode) {
            CalendarViewMode.MONTH -> baseDate.plusDays(visibleRange)
            CalendarViewMode.YEAR -> {
                val targetMonth = baseDate.plusMonths(visibleRange)
                targetMonth.withDayOfMonth(1)
            }
        }
    }

    /**
     * Обработчик изменения скролла
     * Откладывает проверку видимых дат до остановки скролла
     */
    private fun onScrollChanged() {
       // Debounce: every onScrolled event cancels the pending check and reposts it. The check
       // therefore runs only after 150 ms pass with no scroll events.
       with(scrollStopHandler) {
           // Сначала удаляем предыдущую отложенную задачу
           scrollStopRunnable?.let { removeCallbacks(it) }

           // Создаем новую задачу для проверки после остановки скролла
           scrollStopRunnable =  Runnable{ checkVisibleDates() }

           // Запускаем проверку через SCROLL_STOP_DELAY_MS миллисекунд после последнего скролла
           postDelayed(scrollStopRunnable!!, SCROLL_STOP_DELAY_MS)
       }
    }

    /**
     * Обновляет baseline у decoration-а так, чтобы у прилипшего тайтла текст
     * попадал ровно на baseline тайтла декоратора.
     *
     * Когда layout ещё не выполнился (baseline < 0), используем приблизительный
     * offset: -ascent (расстояние от верха тайтла до baseline).
     * При следующем onLayout / post'е baseline пересчитается точно.
     */
    private fun refreshStickyTitleBaseline() = with(binding) {
        val title = scheduleHeaderDateTitle
        val recycler = weekDaysRecyclerView
        val decoration = monthHeaderDecoration ?: return
        // The exact branch needs both views laid out. Screen coordinates convert the title
        // baseline into recyclerView space: title top + baseline − recycler top.
        val newBaseline: Float = if (
            title.isLaidOut &&
            title.baseline >= 0 &&
            recycler.isLaidOut
        ) {
            // Точный расчёт: baseline в координатах recyclerView.
            title.getLocationOnScreen(titleLocationOnScreen)
            recycler.getLocationOnScreen(recyclerLocationOnScreen)
            (titleLocationOnScreen[1] + title.baseline - recyclerLocationOnScreen[1]).toFloat()
        } else {
            // Layout ещё не выполнен — приблизительно: -ascent от верха тайтла.
            -title.paint.fontMetrics.ascent
        }
        // Decorations are redrawn only when the baseline actually moves, since this runs on every
        // layout change and panel move.
        if (decoration.stickyTitleBaselineY == newBaseline) return
        decoration.stickyTitleBaselineY = newBaseline
        recycler.invalidateItemDecorations()
    }

    /**
     * Настраивает сервис синхронизации скролла
     */
    private fun setupScrollSynchronization() = with(binding) {
        ScrollStateHolder.registerScrollListener(weekDaysRecyclerView)

        // The flag keeps headerScrollListener from being added twice when initialize is called
        // more than once.
        if (!isScrollListenerAttached) {
            weekDaysRecyclerView.addOnScrollListener(headerScrollListener)
            isScrollListenerAttached = true
        }
    }

    /**
     * Настраивает отображение дней недели в заголовке.
     * Создает и настраивает `WeekDaysAdapter`, устанавливает горизонтальный
     * `LinearLayoutManager`, а также добавляет декоратор `MonthHeaderDecoration`
     */
    private fun setupWeekDaysHeader() = with(binding) {
        val adapter = WeekDaysAdapter(baseDate, viewMode).apply {
            // Days passed to setDays before initialize are stored and applied here, because the
            // adapter did not exist then.
            setDays(days)
            onClickHeaderDate = { callback?.onClickHeaderDate(it) }
        }
        weekDaysAdapter = adapter

        weekDaysRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            // All existing decorations are removed first, so calling initialize again does not
            // stack several MonthHeaderDecoration instances.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            val decoration = MonthHeaderDecoration(context, baseDate, viewMode)
            addItemDecoration(decoration)
            monthHeaderDecoration = decoration
        }
        refreshStickyTitleBaseline()
    }

    /**
     * Обновляет translationX у stickyTitle, чтобы он "выталкивался" следующим
     * прилипаемым месяцем, когда тот успел доехать до его края.
     *
     * Позиция "следующего месяца" берётся из
     * [MonthHeaderDecoration.resolveNextHeaderX] в координатах RecyclerView.
     *
     * Математика: pull прямо пропорционален overlap-у — виден ровно столько,
     * сколько продавилось под край (`translationX = min(0, nextLabelLeft -
     * stickyLabelWidth)`). Когда следующий тайтл дошёл до левого края
     * RecyclerView — translationX = -stickyLabelWidth, sticky целиком за
     * краем и следующий месяц чистый.
     */
    private fun updateStickyTitlePush() = with(binding) {
        val stickyTitle = scheduleHeaderDateTitle
        val recycler = weekDaysRecyclerView
        val decoration = monthHeaderDecoration
        // With no decoration or a zero-width title there is nothing to push against, so any
        // leftover shift is reset.
        if (decoration == null || stickyTitle.width == 0) {
            if (stickyTitle.translationX != 0f) stickyTitle.translationX = 0f
            return
        }
        val nextTitleLeft = decoration.resolveNextHeaderX(recycler)
        val target = if (nextTitleLeft == null) {
            // Следующего месяца в видимой части RecyclerView нет —
            // текущий остаётся в чистом виде.
            0f
        } else {
            // nextTitleLeft — координата относительно recyclerView; к ней
            // добавляется translationX recyclerView. Pull = 0, пока следующий
            // не дошёл до края sticky, дальше растёт пропорционально overlap-у
            // и доходит до -stickyLabelWidth.
            val overlap = nextTitleLeft + recycler.translationX - stickyTitle.width
            minOf(0f, overlap)
        }
        if (stickyTitle.translationX == target) return
        stickyTitle.translationX = target
    }

    /**
     * Инициализация компонента
     * @param mode режим отображения
     */
    fun initialize(mode: CalendarViewMode = CalendarViewMode.MONTH) {
        viewMode = mode

        // Настраиваем RecyclerView с днями недели
        setupWeekDaysHeader()

        // Настраиваем синхронизацию скролла
        setupScrollSynchronization()

        // Регистрируем view для того, чтобы оно получала изменения при скролле
        ScrollStateHolder.registerHeaderView(this)

        // Регистрируем слушатель для получения сообщений об изменении текущего месяца при скролле
        registerMonthChangeListener()

        // Восстанавливаем смещение recycler-а согласно текущему translationX панели сотрудников.
        applyEmployeePanelTranslation(ScrollStateHolder.getEmployeePanelTranslationX(context))

        // Captured at initialize. The back button shows only in MONTH mode, and a title click does
        // something only in MONTH mode.
        val isMonthMode = mode == CalendarViewMode.MONTH
        with(binding) {
            // Настройка кнопки возврата в годовой режим
            scheduleHeaderModeYear.apply {
                setSabyIcon(SabyIcon.Icon.moveCellLeft)
                visibility = if (isMonthMode) VISIBLE else GONE
                setOnClickListener { callback?.onClickBackMode() }
            }
            scheduleHeaderDateTitle.setOnClickListener {
                if (!isMonthMode) return@setOnClickListener
                callback?.onClickBackMode()
            }
        }

        // После верстки пересчитываем baseline sticky-заголовка
        // относительно реального расположения тайтла.
        post {
            refreshStickyTitleBaseline()
            binding.weekDaysRecyclerView.invalidateItemDecorations()
            updateStickyTitlePush()
        }
    }

    /**
     * Очистка ресурсов при открепление view
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Отменяем регистрацию интерфейса в ScrollStateHolder
        ScrollStateHolder.unregisterHeaderView(this)

        // Удаляем слушатели скролла
        if (isScrollListenerAttached) {
            binding.weekDaysRecyclerView.removeOnScrollListener(headerScrollListener)
            isScrollListenerAttached = false
        }

        // Отменяем отложенные задачи
        scrollStopRunnable?.let {
            scrollStopHandler.removeCallbacks(it)
        }
    }

    /**
     * Применяет новый translationX панели сотрудников: смещает recyclerView с днями,
     * сдвигает заголовок (dateTitleContainer) вправо на ширину свёрнутой плашки,
     * затем пересчитывает baseline sticky-лейбла декоратора и сдвиг самого тайтла.
     */
    fun onEmployeePanelTranslationChanged(translationX: Float) {
        applyEmployeePanelTranslation(translationX)
        refreshStickyTitleBaseline()
        updateStickyTitlePush()
    }

    /**
     * При смене размеров layout-а пересчитываем baseline и push заголовка.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recalculated only when the bounds actually changed, because these reads and
        // invalidations are not free on every layout.
        if (changed) {
            refreshStickyTitleBaseline()
            updateStickyTitlePush()
        }
    }

    /**
     * Обработчик изменения месяца при скролле
     * @param currentMonth текущий видимый месяц
     */
    override fun onMonthUpdate(currentMonth: LocalDate) {
        updateMonth(currentMonth)
    }

    /**
     * Регистрация слушателя для получения сообщений об изменении текущего месяца при скролле
     */
    fun registerMonthChangeListener() {
        ScrollStateHolder.registerMonthChangeListener(this)
    }

    /**
     * Скролл к указанной дате в календарной сетке и обновление отображаемого месяца.
     *
     * Делегирует фактический скролл в [ScrollStateHolder]:
     * - при [viewMode] = `MONTH` — к дню [targetDate];
     * - при [viewMode] = `YEAR` — к месяцу [targetDate].
     *
     * @param targetDate дата, к которой нужно прокрутить
     */
    fun scrollToDate(targetDate: LocalDate) {
        // The title text updates at once. The scroll itself is posted so that it runs after any
        // pending layout.
        updateMonth(targetDate)
        post {
            when (viewMode) {
                CalendarViewMode.MONTH -> ScrollStateHolder.scrollToDay(targetDate, baseDate)
                CalendarViewMode.YEAR -> ScrollStateHolder.scrollToMonth(targetDate, baseDate)
            }
            // A second post lets the recycler apply the new position before decorations and the
            // sticky push are recalculated.
            binding.weekDaysRecyclerView.post {
                binding.weekDaysRecyclerView.invalidateItemDecorations()
                updateStickyTitlePush()
            }
        }
    }

    /**
     * Устанавливает callback для обработки взаимодействия с заголовком
     * @param callback интерфейс для обработки взаимодействия
     */
    fun setCallback(callback: CalendarHeaderCallback) {
        this.callback = callback
    }

    /**
     * Устанавливает дни для недели.
     * @param days дни, которые нужно отображать
     */
    fun setDays(days: Collection<Day>) {
        this.days = days
        // The adapter is null until initialize. The days are still stored so that
        // setupWeekDaysHeader can apply them.
        weekDaysAdapter?.setDays(days)
    }

    /**
     * Синхронизует скролл заголовка с календарной сеткой.
     * @param scrollX смещение по горизонтали для синхронизации
     */
    fun syncScroll(scrollX: Float) {
        if (isSyncing) return
        // The flag stays set while scrollToPositionWithOffset fires onScrolled, so those callbacks
        // are ignored. The finally block clears it even if positioning throws.
        isSyncing = true
        try {
            // The same viewMode is passed here so that scrollX maps to day items in MONTH mode and
            // to month items in YEAR mode.
            val (position, offset) = ScrollStateHolder.positionAndOffsetFromScrollX(scrollX, viewMode = viewMode)
            (binding.weekDaysRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                offset
            )
            updateStickyTitlePush()
        } finally {
            isSyncing = false
        }
    }

    /**
     * Отмена регистрации слушателя при скролле
     */
    fun unregisterMonthChangeListener() {
        ScrollStateHolder.unregisterMonthChangeListener(this)
    }

    /**
     * Обновление отображаемого месяца / года в календарной сетке.
     * Для [CalendarViewMode.YEAR] вместо имени месяца показывается год.
     * @param newMonth новый отображаемый месяц
     */
    fun updateMonth(newMonth: LocalDate) {
        val newMonthName = when (viewMode) {
            CalendarViewMode.MONTH -> DateUtils.getMonthName(newMonth)
            CalendarViewMode.YEAR -> DateUtils.getYearString(newMonth)
        }
        // The title text is set only when the formatted month or year string changes. The push is
        // recomputed in both branches because the scroll position may have moved anyway.
        if (lastCurrentMonth != newMonthName) {
            lastCurrentMonth = newMonthName
            with(binding.scheduleHeaderDateTitle) {
                text = newMonthName
                updateStickyTitlePush()
                // После layout тайтла baseline пересчитываем повторно.
                post {
                    refreshStickyTitleBaseline()
                    updateStickyTitlePush()
                }
            }
        } else {
            updateStickyTitlePush()
        }
    }

}
