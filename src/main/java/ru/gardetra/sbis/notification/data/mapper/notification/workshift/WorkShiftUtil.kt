package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.shift_hours.data.EventTimeBlock
import ru.gardetra.sbis.shift_hours.data.WorkingShift

/**
 * Утилиты для отображения "карточек" информации о сменах.
 */
internal object WorkShiftUtil {

    /** Время начала временного отрезка. */
    internal const val WORK_INTERVAL_NIGHT_SHIFT_START = 6

    /** Время (колонка) утренней смены начало смены. */
    private const val WORK_INTERVAL_MORNING_SHIFT_START = 0

    /** Время (колонка) дневной смены начало смены. */
    private const val WORK_INTERVAL_DAY_SHIFT_START = 1

    /** Время (колонка) вечерней смены начало смены. */
    private const val WORK_INTERVAL_EVENING_SHIFT_START = 2

    /** Время (колонка) конец смены. */
    internal const val WORK_INTERVAL_NIGHT_SHIFT_END = 3

    /** Время (колонка) конец утренней смены. */
    private const val WORK_INTERVAL_MORNING_SHIFT_END = 7

    /** Время (колонка) конец дневной смены. */
    private const val WORK_INTERVAL_DAY_SHIFT_END = 8

    /** Время (колонка) конец вечерней смены. */
    private const val WORK_INTERVAL_EVENING_SHIFT_END = 9

    /** Максимальная колонка рисуемого интервала графика. */
    private const val WORK_INTERVAL_MAX_COLUMN = 9

    /** Время конца дня для вечерней смены. */
    internal const val DAY_END_TIME = "24:00"

    /** Количество минут в одном часе. */
    private const val MINUTES_IN_HOUR = 60

    /** Формат времени для интервала рабочей смены. */
    private const val WORK_SHIFT_TIME_INTERVAL_FORMAT = "H:mm"

    /** Формат для продолжительности рабочей смены. */
    private const val WORK_SHIFT_DURATION_FORMAT = "%d:%02d"

    /**
     * Получить цвет текста по типу события смены.
     *
     * @param context       Контекст.
     * @param workShiftType Тип смены.
     */
    @ColorInt
    private fun getColorResByWorkShiftType(context: Context, workShiftType: WorkShiftEventType): Int {
        // ADDED and EXPECTED share the secondary colour. The when has no else, so a new event type
        // must be added here to compile.
        return when (workShiftType) {
            WorkShiftEventType.ADDED -> StyleColor.SECONDARY.getTextColor(context)
            WorkShiftEventType.EXPECTED -> StyleColor.SECONDARY.getTextColor(context)
            WorkShiftEventType.TRANSFERRED -> StyleColor.UNACCENTED.getTextColor(context)
            WorkShiftEventType.REMOVED -> StyleColor.PRIMARY.getTextColor(context)
        }
    }

    /**
     * Подготовить строку с днём недели.
     *
     * @param date которую необходимо вывести.
     * @return строка с днём недели.
     */
    @SuppressLint("DefaultLocale")
    private fun prepareDayOfWeekString(date: Date): String {
        // "E" gives the abbreviated weekday in the default locale. It is upper-cased and cut to at
        // most two characters, e.g. "Mon" becomes "MO".
        var res = DateFormatUtils.format(date, "E").uppercase(Locale.getDefault())
        if (res.length > 2) {
            res = res.substring(0, 2)
        }
        return res
    }

    /**
     * Сконфигурировать заголовок дня в рамках рабочей смены.
     *
     * @param date                      Дата, которую необходимо отобразить.
     * @param textColor           цвет дат и дней недели (разная для прошлых и будущих дней).
     */
    @VisibleForTesting
    internal fun configureDayOfMonthTitle(
        date: Date, @ColorInt textColor: Int
    ): CharSequence {
        // "d" prints the day without a leading zero, e.g. 5, not 05. The colour span covers all of
        // it.
        val dayMonth = DateFormatUtils.format(date, "d")
        return SpannableStringBuilder(dayMonth).apply {
            setSpan(
                ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Сконфигурировать заголовок - день недели в рамках рабочей смены.
     *
     * @param date                      Дата, которую необходимо отобразить.
     * @param textColor                 Цвет дат и дней недели (разная для прошлых и будущих дней).
     */
    @VisibleForTesting
    internal fun configureDayOfWeekTitle(
        date: Date, textColor: Int
    ): CharSequence {
        return SpannableStringBuilder(prepareDayOfWeekString(date)).apply {
            setSpan(
                ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Сконфигурировать заголовок продолжительности рабочей смены.
     *
     * @param context       Контекст.
     * @param duration      Продолжительность смены в минутах.
     * @param workShiftType вид события.
     * @return заголовок продолжительности рабочей смены.
     */
    @VisibleForTesting
    internal fun configureDurationTitle(
        context: Context,
        duration: Long,
        workShiftType: WorkShiftEventType
    ): CharSequence? {
        // A zero duration yields null, so no title is drawn.
        if (duration == 0L) {
            return null
        }
        // Hours are not wrapped at 24: 135 minutes gives "2:15", 1500 gives "25:00".
        val hours = duration / MINUTES_IN_HOUR
        val minutes = duration % MINUTES_IN_HOUR
        // The default locale decides the digits used.
        val durationStr = String.format(Locale.getDefault(), WORK_SHIFT_DURATION_FORMAT, hours, minutes)
        return SpannableStringBuilder(durationStr).apply {
            setSpan(
                ForegroundColorSpan(getColorResByWorkShiftType(context, workShiftType)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Сконфигурировать данные карточек начала и конца смены.
     *
     * @param context                    Контекст.
     * @param workShiftType              Тип смены.
     * @param isWorkDay                  Признак является ли день рабочим.
     * @param startDate          Время начала смены.
     * @param endDate          Время окончания смены.
     *
     * @return карточка с данными рабочей смены для графика.
     */
    internal fun configureWorkingShiftGraphData(
        context: Context,
        workShiftType: WorkShiftEventType,
        isWorkDay: Boolean,
        startDate: String? = null,
        endDate: String? = null,
        startDateColumn: Int? = null,
        endDateColumn: Int? = null
    ): WorkingShift {
        val workingShiftTimeLines = arrayListOf<EventTimeBlock>()
        val workShiftName: String?
        val backgroundColor: Int
        val lineColor: Int

        // A work day gets exactly one time block and no name. A weekend gets the weekend title on
        // the danger background and no blocks, so isDayWork below follows from whether the list is
        // empty.
        if (isWorkDay) {
            workShiftName = null
            backgroundColor = StyleColor.SECONDARY.getBackgroundColor(context)
            lineColor = getColorResByWorkShiftType(context, workShiftType)

            workingShiftTimeLines.add(
                EventTimeBlock(
                    timeStart = startDate,
                    timeEnd = endDate,
                    isDayWork = true,
                    columnStart = startDateColumn,
                    columnEnd = endDateColumn,
                    lineColor = lineColor
                )
            )
        } else {
            workShiftName = context.getString(R.string.notification_list_work_state_weekend_title)
            backgroundColor = StyleColor.DANGER.getBackgroundColor(context)
            lineColor = StyleColor.SECONDARY.getTextColor(context)
        }
        // allShiftColumns is the last drawable column (9), and maxAvailableColumnsDay reuses the
        // evening start column (2).
        return WorkingShift(
            workShiftName = workShiftName,
            backgroundColor = backgroundColor,
            workShiftNameColor = lineColor,
            isDayWork = workingShiftTimeLines.isNotEmpty(),
            eventTimeBlocks = workingShiftTimeLines,
            allShiftColumns = WORK_INTERVAL_MAX_COLUMN,
            maxAvailableColumnsDay = WORK_INTERVAL_EVENING_SHIFT_START
        )
    }

    /**
     * Получить значение временного интервама в зависимости от начала/конца смены и ее типа.
     *
     * @param time          Время день в соответствии с типом графика и границей смены.
     * @param workShiftType Тип смены.
     */
    @VisibleForTesting
    internal fun getTimeIntervalValueByTimeAndScheduleType(
        time: Boolean, workShiftType: WorkShiftScheduleType
    ) = when (workShiftType) {
        // true selects the start column, false the end. Each schedule spans seven columns shifted
        // by one: morning 0..7, day 1..8, evening 2..9, within the 9 columns set in
        // configureWorkingShiftGraphData.
        WorkShiftScheduleType.MORNING_SHIFT -> if (time) {
            WORK_INTERVAL_MORNING_SHIFT_START
        } else {
            WORK_INTERVAL_MORNING_SHIFT_END
        }
        WorkShiftScheduleType.DAY_SHIFT -> if (time) {
            WORK_INTERVAL_DAY_SHIFT_START
        } else {
            WORK_INTERVAL_DAY_SHIFT_END
        }
        WorkShiftScheduleType.EVENING_SHIFT -> if (time) {
            WORK_INTERVAL_EVENING_SHIFT_START
        } else {
            WORK_INTERVAL_EVENING_SHIFT_END
        }
    }

    /**
     * Расчитать признак ночной смены.
     *
     * @param day      День.
     * @param workShiftType вид смены.
     * @return признак ночной смены.
     */
    @VisibleForTesting
    internal fun isNightShift(
        day: WorkShiftDayVM,
        workShiftType: WorkShiftScheduleType
    ): Boolean {
        val shiftTimes = day.workShift.eventTimeBlocks
        // Only a morning schedule whose last time block has no end time counts as night. The
        // isNotEmpty check keeps the last-index lookup from throwing on a day without blocks.
        return workShiftType == WorkShiftScheduleType.MORNING_SHIFT &&
                shiftTimes.isNotEmpty() && shiftTimes[shiftTimes.size - 1].timeEnd == null
    }

    /**
     * Получить данные для начала или окончания смены в виде пары данных: строки времени и ее временного интервала.
     *
     * @param boundaryTime  Время.
     * @param day           День.
     * @param boundaryType  Тип границы времени (начало/конец смены).
     * @param workShiftType вид смены.
     */
    @VisibleForTesting
    internal fun prepareEventBoundaryData(
        boundaryTime: Date?,
        day: Date?,
        boundaryType: Boolean,
        workShiftType: WorkShiftScheduleType
    ): Pair<String?, Int> = boundaryTime?.let {
        // A missing boundary, a missing day, or a boundary on another date gives no time text and
        // pins the column to the graph edge: 0 for a start, 9 for an end. The bar then runs off
        // that side, as for a shift crossing midnight.
        if (day == null || !DateUtils.isSameDay(day, boundaryTime)) {
            Pair(null, if (boundaryType) WORK_INTERVAL_MORNING_SHIFT_START else WORK_INTERVAL_EVENING_SHIFT_END)
        } else {
            // On the same day the time is shown as "H:mm", e.g. 9:05, and the column comes from
            // the schedule type.
            Pair(
                DateFormatUtils.format(boundaryTime, WORK_SHIFT_TIME_INTERVAL_FORMAT),
                getTimeIntervalValueByTimeAndScheduleType(boundaryType, workShiftType)
            )
        }
    } ?: Pair(null, if (boundaryType) WORK_INTERVAL_MORNING_SHIFT_START else WORK_INTERVAL_EVENING_SHIFT_END)

    /**
     * Подготовить заголовок с интервалом для тайтла графика.
     *
     * @param context       Контекст.
     * @param title         Основной заголовок.
     * @param timeInterval  Временной интервал.
     * @param textColorAttr Цвет текста основного заголовка.
     */
    @VisibleForTesting
    internal fun prepareHeaderWithInterval(
        context: Context,
        title: CharSequence,
        timeInterval: String?,
        textColorAttr: Int
    ): SpannableStringBuilder = SpannableStringBuilder(title).append(" ").also {
        // lengthTitle includes the separating space, so the space takes the title's colour and
        // size, and the interval spans start right after it.
        val lengthTitle = it.length
        it.append(timeInterval.orEmpty())
        // The typeface covers the whole text. The title gets the theme colour and size M. The
        // interval gets the unaccented colour and the smaller size X3S.
        it.setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)), 0, it.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        it.setSpan(
            ForegroundColorSpan(ThemeUtil.getThemeColorInt(context, textColorAttr)),
            0, lengthTitle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        it.setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
            lengthTitle, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        it.setSpan(
            AbsoluteSizeSpan(FontSize.M.getScaleOffDimenPx(context)),
            0, lengthTitle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        it.setSpan(
            AbsoluteSizeSpan(FontSize.X3S.getScaleOffDimenPx(context)),
            lengthTitle, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
