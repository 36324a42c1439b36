package ru.gardetra.sbis.videomonitoring.control.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import kotlin.math.abs
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerPlugin
import ru.gardetra.sbis.videomonitoring.control.static_timeline.StaticTimeline
import ru.gardetra.sbis.videomonitoring.control.static_timeline.data.StaticTimelineParams
import ru.gardetra.sbis.videomonitoring.control.timeline.DynamicTimeline
import ru.gardetra.sbis.videomonitoring.control.timeline.data.DynamicTimelineParams
import ru.gardetra.sbis.videomonitoring.utils.currentTime
import ru.gardetra.sbis.videomonitoring.utils.sameDay

/**
 * Базовый класс, реализующий логику внутренней работы с таймлайном
 * - вычислением значений по положению/времени бегунка, значений таймлайна
 * - управлением состоянием live режима
 * - обрезкой текущего таймлайна до отрезка в пределах 1 часа
 *
 */
abstract class Timeline {

    /** Текущее время воспроизведения на таймлайне */
    var playbackUnixTime: Long = UNSPECIFIED_TIME

    /** Состояние воспроизведения видео: идет stream или video */
    var isLive = true

    /** Значение начального времени таймлайна */
    var initialStartTime: Long = UNSPECIFIED_TIME

    /** Сохраненное начальное время таймлайна */
    var savedInitialTime: Long = UNSPECIFIED_TIME

    /** Текущий этап масштаба таймлайна */
    abstract val scale: TimelineScale

    /** Текущее время начала таймлайна */
    abstract val timelineStartTime: Long

    /** Текущее время конца таймлайна */
    abstract val timelineEndTime: Long

    /** Доступна ли функция сброса ограничения таймлайна до изначального состояния */
    open val showTimelineResetOption: Boolean = false

    /** Выбранный час, в пределах которого показан таймлайн */
    abstract val selectedHour: Int?

    /** Длительность текущего таймлайна */
    abstract val timelineDuration: Long

    /** Время для перемотки */
    abstract val timeBarViewPosition: Long

    /**
     * Возвращает текущее время воспроизведения, если таймлайн не live
     * @see playbackUnixTime
     * @see isLive
     */
    fun getPlaybackUnixTimeIfNotLive(): Long? = if (isLive) null else playbackUnixTime

    /**
     * Текущая скорость проигрывания видео записи
     */
    val speed: Float get() = speedList[speedIndex]

    /**
     * Ordered from fastest to slowest. speedIndex is saved to the Bundle as a position in this
     * list, so reordering or inserting entries changes which speed a restored state selects.
     */
    private val speedList = listOf<Float>(
        /* 8.0f MAX */
        8f,
        /* 4.0f */ 4f,
        /* 2.0f */ 2f,
        /* 1.0f DEFAULT */ DEFAULT_SPEED,
        /* 0.5f */ 0.5f,
        /* 0.25f MIN */ 0.25f
    )

    /**
     * DEFAULT_SPEED must be in the list, otherwise indexOf gives -1 and the speed getter fails on
     * its first read.
     */
    private var speedIndex: Int = speedList.indexOf(DEFAULT_SPEED)

    /**
     * Изменить текущую скорость воспроизведения на указанную(должна присутствовать в списке)
     * @return true, если скорость была изменена, false - в противном случае
     */
    fun changePlaybackSpeed(speed: Float): Boolean {
        // A speed that is not in the list maps to index -1, which changeSpeedIndex rejects.
        // Picking the speed that is already active also returns false.
        return changeSpeedIndex(speedList.indexOf(speed))
    }

    /**
     * Получить меню для выбора скорости воспроизведения видео
     */
    fun createSelectPlaybackSpeedMenu(context: Context, handler: ((Float) -> Unit)): SbisMenu {
        if (context !is AppCompatActivity) {
            IllegalArgumentException("Важно, чтобы context был AppCompatActivity, а не Application").safeThrow()
        }
        // Item text is the Float's string form, e.g. "8.0" or "0.25". The handler runs only when
        // the speed actually changed, and it receives the new value.
        val list = speedList.map { speed: Float ->
            SbisMenuItem(
                title = "$speed",
                settings = MenuItemSettings(
                    iconAlignment = HorizontalPosition.LEFT,
                    selectionState = when (speed) {
                        this@Timeline.speed -> ItemSelectionState.CHECKED
                        else -> ItemSelectionState.UNCHECKED
                    }
                ),
                handler = {
                    changePlaybackSpeed(speed).takeIf { it }?.let { handler.invoke(this@Timeline.speed) }
                }
            )
        }
        val selectionConfig = MenuSelectionType.Single()
        return SbisMenu(
            items = list,
            selectionType = selectionConfig
        )
    }

    /**
     * Метод проверяющий является ли выбранное пользователем время условно "live" временем
     * (с точностью до времени [LIVE_ACCURATE_TO_SEC])
     * true - если таймлайн "live"
     * false - если таймлайн вынесен за пределы "live"
     * @param accurateToFewSec - погрешность с которой проверяется время (в секундах),
     * -1 - проверка с точностью до минуты
     */
    fun defineIsLive(@IntRange(from = LIVE_TIME, to = 59) accurateToFewSec: Int = -1): Boolean {
        //Сравнение выбранного времени с текущим, есть ли синхронизация
        val selectedTimeCalendar = Calendar.getInstance().apply { timeInMillis = playbackUnixTime }
        // Both calendars use the default time zone, so the day and hour checks follow local time.
        val currentTimeCalendar = Calendar.getInstance()
        //Если нет синхронизации по дню
        if (!selectedTimeCalendar.sameDay(currentTimeCalendar)) return false
        //Если нет синхронизации по часу для любого варианта
        if (selectedTimeCalendar[HOUR_OF_DAY] != currentTimeCalendar[HOUR_OF_DAY]) return false
        //Если "live" определяется по минуте
        if (accurateToFewSec == -1) {
            // Minute mode: 12:34:59 against 12:35:01 is not live even though they are only 2 s
            // apart.
            return currentTimeCalendar[MINUTE] == selectedTimeCalendar[MINUTE]
        }
        //Если "live" определяется по секунде
        val diff = (currentTimeCalendar.timeInMillis - selectedTimeCalendar.timeInMillis) / 1000
        // Integer division truncates: a 9.9 s gap gives 9 and counts as live, but 10.0 s does not.
        // The day and hour checks still apply, so 11:59:58 against 12:00:02 is not live despite
        // the 4 s gap.
        return abs(diff) < accurateToFewSec
    }

    /**
     * Перемотка вперед на shift мс
     */
    fun fastForward(shift: Long): Boolean {
        // Live playback cannot be moved forward, and a zero playback time blocks seeking.
        return if (!isLive && playbackUnixTime != 0L) {
            changePlaybackTime(playbackUnixTime + shift)
            true
        } else {
            false
        }
    }

    /**
     * Ограничен ли таймлайн пределами 1 часа
     * @return true, если выбран час, в пределах которого показан таймлайн
     */
    fun isLimitedByHour() = selectedHour != null

    /**
     * Возвращает признак, что указанное время вне текущего таймлайна
     * @param time проверяемое время
     */
    fun isTimeOutOfTimeline(time: Long = initialStartTime): Boolean {
        var checkedTime = time
        // LIVE_TIME stands for now. Both bounds are inclusive, so a time equal to either end is
        // inside.
        if (checkedTime == LIVE_TIME) {
            checkedTime = currentTime
        }
        return checkedTime > timelineEndTime || checkedTime < timelineStartTime
    }

    /**
     * Обновить начальное время таймлайна
     * @param time время, к которому перейдет таймлайн;
     * null, если нужно попасть в live
     */
    @CallSuper
    open fun recalculateTimelinePlaybackStart(time: Long?, resetSavedInitialTime: Boolean = false) {
        // initialStartTime is set only once, while it is still unspecified. A null time is stored
        // as LIVE_TIME.
        if (initialStartTime == UNSPECIFIED_TIME) {
            initialStartTime = time ?: LIVE_TIME
        }
        // Future times are clamped to now. isLive is computed after this from the clamped value
        // with a 10 s tolerance, so these two steps must stay in this order.
        playbackUnixTime = time?.coerceAtMost(currentTime) ?: currentTime
        isLive = defineIsLive(accurateToFewSec = LIVE_ACCURATE_TO_SEC)
        if (resetSavedInitialTime) savedInitialTime = UNSPECIFIED_TIME
    }

    /**
     * Сброс начального времени таймлайна
     * @param time время, к которому перейдет таймлайн;
     * null, если нужно попасть в live
     */
    fun reset(time: Long?) {
        // Same as a plain recalculation, but it also clears savedInitialTime.
        recalculateTimelinePlaybackStart(time, true)
    }

    /**
     * Восстановление состояния таймлайна после пересоздания активити
     * @param savedState сохраненное состояние
     */
    @CallSuper
    open fun restoreState(savedState: Bundle) {
        // Missing keys keep the current isLive and playbackUnixTime, while savedInitialTime falls
        // back to UNSPECIFIED_TIME.
        isLive = savedState.getBoolean(IS_LIVE_SAVE_KEY, isLive)
        savedInitialTime = savedState.getLong(SAVED_INITIAL_TIME_KEY, UNSPECIFIED_TIME)
        playbackUnixTime = savedState.getLong(START_TIME_SAVE_KEY, playbackUnixTime)
        // Goes through changeSpeedIndex, so an out-of-range saved index leaves the current speed.
        changeSpeedIndex(savedState.getInt(SPEED_INDEX_SAVE_KEY, speedIndex))
    }

    /**
     * Перемотка назад на shift мс
     */
    fun rewind(shift: Long): Boolean {
        // The shift is added as is, so moving back needs a negative value. In live mode the base
        // is the current time rather than playbackUnixTime.
        return if (playbackUnixTime != 0L) {
            if (isLive) {
                changePlaybackTime(currentTime + shift)
            } else changePlaybackTime(playbackUnixTime + shift)
            true
        } else {
            false
        }
    }

    /**
     * Сохранение состояния таймлайна
     * @param outState сохраненное состояние
     */
    @CallSuper
    open fun saveState(outState: Bundle) {
        // These keys must match the ones read in restoreState.
        outState.putBoolean(IS_LIVE_SAVE_KEY, isLive)
        outState.putLong(SAVED_INITIAL_TIME_KEY, savedInitialTime)
        outState.putLong(START_TIME_SAVE_KEY, playbackUnixTime)
        outState.putInt(SPEED_INDEX_SAVE_KEY, speedIndex)
    }

    /**
     * Перевод плеера в режим просмотра архива
     */
    fun toArchiveMode() {
        isLive = false
    }

    /**
     * Изменить масштаб таймлайна
     * @see TimelineScale
     * @param action - тип действия над масштабом
     * @return true если масштаб был изменен и таймлайн нужно перерисовать
     */
    abstract fun changeScale(action: ScaleAction): Boolean

    /**
     * Изменить время воспроизведения
     * @param newTime новое время воспроизведения
     */
    abstract fun changePlaybackTime(newTime: Long?)

    /**
     * Изменить время воспроизведения в пределах дня
     * @see changePlaybackTime
     */
    abstract fun changePlaybackTimeWithinDay(newTime: Long)

    /**
     * Изменить позицию воспроизведения. Изменение времени воспроизведения в зависимости от установленной позиции
     * @param position позиция на теймлайне
     */
    abstract fun changePlaybackPosition(position: Long): Boolean

    /**
     * Изменить время воспроизведения на время с начала таймлинии
     */
    abstract fun toInitialStartTime()

    /**
     * Создать строку времени для шкалы таймлайна
     * @return исползуемые для масштабирования таймлайна данные
     */
    abstract fun createTimeBarLabels(): List<TimelineLabel>

    private fun changeSpeedIndex(newSpeedIndex: Int): Boolean {
        // Rejects out-of-range indices and no-op changes, so true always means the speed really
        // changed.
        if (newSpeedIndex in speedList.indices && speedIndex != newSpeedIndex) {
            speedIndex = newSpeedIndex
            return true
        }
        return false
    }

    /**
     * The negative LIVE_TIME (-1) and UNSPECIFIED_TIME (-2) never equal an epoch time after 1970,
     * so they work as markers.
     */
    companion object {

        const val IS_LIVE_SAVE_KEY: String = "is_live_save_key"
        const val START_TIME_SAVE_KEY: String = "start_time_save_key"
        const val SAVED_INITIAL_TIME_KEY: String = "saved_initial_time_key"
        const val SECTION_COUNT_LIST_SAVE_KEY: String = "section_count_list_save_key"
        const val SPEED_INDEX_SAVE_KEY: String = "speed_index_save_key"

        const val PLAYBACK_POSITION_SAVE_KEY: String = "playback_position_save_key"

        /** Погрешность определения live режима в секундах */
        const val LIVE_ACCURATE_TO_SEC = 10

        /** Погрешность времени  */
        const val LIVE_TIME = -1L

        /** Время не определено */
        const val UNSPECIFIED_TIME: Long = -2

        const val DEFAULT_SPEED = 1F

        /**
         * Создать таймлайн в зависимости от типа
         * @param useNewTimeline true для создания динамического таймлайна
         */
        fun create(useNewTimeline: Boolean = VideoMonitoringPlayerPlugin.config.dynamicTimelineEnabled): Timeline {
            // The default reads the plugin config on each call. Both variants start from default
            // params.
            return if (useNewTimeline) DynamicTimeline(DynamicTimelineParams())
            else StaticTimeline(StaticTimelineParams())
        }
    }
}
