package ru.gardetra.sbis.calendar.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import io.reactivex.subjects.BehaviorSubject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.wheel_time_picker.feature.TimePickerFeature

import timber.log.Timber

/**
 * Вспомогательный класс для всевозможных абстрактных методов,
 * формирующих логику кастомных вьюшек календарика.
 */
object Utils {

    //проверяет что view содержит точку x, y
    private fun contains(view: View, x: Float, y: Float): Boolean {
        var rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(x.toInt(), y.toInt())
    }

    //ищет самый глубокий view, который содержит точку х, у
    //обрабатывает таким образом чтобы слои свайпалки не мешали скролить вьюшки под ней
    private fun tryFindScrollableViewAt(view: View?, x: Int, y: Int): View? {
        // A null view, one that does not contain the point, or one that is not VISIBLE is never a
        // target, so hidden overlay layers cannot capture the touch.
        if (view == null || !contains(view, x.toFloat(), y.toFloat()) || view.visibility != View.VISIBLE) {
            return null
        }
        // These types end the search without looking at their children. A SwipeableLayout,
        // TextureView or GLSurfaceView is returned as the deepest match.
        return when (view) {
            is SwipeableLayout, is TextureView -> view
            is GLSurfaceView -> view
            // A leaf view of any other type yields null, so the loop below moves on to the next
            // sibling.
            !is ViewGroup -> null
            else -> {
                // Children are checked in index order, and the first one that has a match wins
                // when several overlap the point.
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val target = tryFindScrollableViewAt(child, x, y)
                    if (target != null) {
                        return target
                    }
                }
                null
            }
        }
    }

    /**
     * Среди всех _дочерних вьюшек_ [rootView] ищет самую глубокую, которая содержит точку.
     * Если она относится к свайпалке здесь свайп возможен, не к свайпалке - не свайпается.
     *
     * @return признак, можно или нет свайпать, начиная с точки [event]
     */
    fun swipeBackOnTouchEnabled(event: MotionEvent, rootView: View): Boolean {
        // Raw event coordinates are compared with each view's global visible rect inside
        // contains().
        val target = tryFindScrollableViewAt(rootView, event.rawX.toInt(), event.rawY.toInt())
        // If nothing matches, including when rootView itself does not contain the point, the swipe
        // is allowed.
        if (target == null) {
            return true
        }
        // A TextureView or GLSurfaceView target blocks the swipe, and a SwipeableLayout blocks it
        // while its menu is open.
        return target is SwipeableLayout && target.isMenuOpen.not()
    }

    /**
     * Окрашивает [ImageView] в указанный цвет.
     *
     * @param color цвет
     */
    fun ImageView.colorize(color: Int) {
        // SRC_IN keeps the image's alpha and replaces its colours with color.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Возвращает размер экрана в пикселях.
     *
     * @param context контекст
     * @return размер экрана в px
     */
    fun getScreenSize(context: Context): Point {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getSize(point)
        return point
    }

    /**
     * Делает выделение по тексту
     *
     * @param context контекст
     * @param text текст
     * @param searchQuery поиск
     * @return текст с выделением
     */
    fun getTextWithSearch(context: Context, text: String, searchQuery: String?): CharSequence {
        if (searchQuery.isNullOrEmpty()) {
            return text
        }

        // The search ignores case, and only the first occurrence is highlighted.
        val index = text.indexOf(searchQuery, 0, true)
        if (index == -1) {
            return text
        }

        val spannable = SpannableString(text)
        spannable.setSpan(
            BackgroundColorSpan(ThemeUtil.getThemeColorInt(context, R.attr.textBackgroundColorDecoratorHighlight)),
            index,
            index + searchQuery.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Метод для мэппинга значения, находящегося в рамках oldRangeStart..oldRangeEnd,
     * в диапазон newRangeStart..newRangeEnd.
     * Например, 50f.remap(0f, 100f, 0f, 1f) = 0.5
     */
    fun Float.remap(
        oldRangeStart: Float,
        oldRangeEnd: Float,
        newRangeStart: Float,
        newRangeEnd: Float
    ): Float {
        // Values outside the old range are extrapolated. For example, 25f.remap(0f, 100f, 10f,
        // 20f) = 12.5. Equal old bounds divide by zero and give infinity or NaN.
        return newRangeStart +
                (this - oldRangeStart) *
                (newRangeEnd - newRangeStart) / (oldRangeEnd - oldRangeStart)
    }

    /**
     * Метод для мэппинга значения, находящегося в рамках oldRangeStart..oldRangeEnd,
     * в диапазон newRangeStart..newRangeEnd.
     * Результат вычисляется целочисленным делением. Например, 50L.remap(0, 100, 0, 1) = 0
     */
    fun Long.remap(
        oldRangeStart: Long,
        oldRangeEnd: Long,
        newRangeStart: Long,
        newRangeEnd: Long
    ): Long {
        // The multiplication runs before the division, so precision is kept until the end. For
        // example, 50L.remap(0, 100, 0, 10) = 500 / 100 = 5. Equal old bounds throw
        // ArithmeticException.
        return newRangeStart +
                (this - oldRangeStart) *
                (newRangeEnd - newRangeStart) / (oldRangeEnd - oldRangeStart)
    }

    /**
     * Функции для работы с датами
     */
    object TimeUtils {

        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getDefaultLocale)

        /**
         * Месяц в календаре
         */
        val Calendar.month: Int
            get() = get(Calendar.MONTH)

        /**
         * Год на календаре
         */
        val Calendar.year: Int
            get() = get(Calendar.YEAR)

        /**
         * День месяца в календаре
         */
        var Calendar.dayOfMonth: Int
            get() = get(Calendar.DAY_OF_MONTH)
            set(value) { set(Calendar.DAY_OF_MONTH, value) }

        /**
         * Возвращает объект [Date] из строки [dateString]
         * Строка должна иметь формат yyyy-MM-dd
         * @param dateString исходная строка представления даты, которую необходимо парсить
         */
        fun getDate(dateString: String): Date {
            return try {
                // An unparseable string, or a null result, falls back to the current date and time
                // instead of throwing. Text after the yyyy-MM-dd prefix is ignored by parse.
                dateFormat.parse(dateString) ?: Date()
            } catch (e: ParseException) {
                Timber.w(e)
                Date()
            }
        }

        /**
         * Стандартный способ получения смещения часов
         */
        val currentTimezoneOffset: Int
            get() = DateTimeZone.getDefault().getOffset(System.currentTimeMillis())

        private fun getDateAndMonthStringWithDayOfWeek(date: GregorianCalendar): String {
            return DateFormatUtils.format(Date(date.timeInMillis), "d MMMM, EE", LocaleUtils.getDefaultLocale)
        }

        /**
         * Вернуть строку вида 31 января, ПН '16
         */
        fun getDateAndMonthAndYearStringWithDayOfWeek(date: GregorianCalendar): String {
            return getDateAndMonthStringWithDayOfWeek(date) + " '" + DateFormat.format("yy", date)
        }

        /**
         * Получить строку вида yyyy-MM-dd из [year], [month], [day]
         *
         * @param year  необходимый год
         * @param month необходимый месяц
         * @param day   необходимый день
         */
        fun getDateString(year: Int, month: Int, day: Int): String {
            // The month is written as given, with no shift from the 0-based Calendar.MONTH. For
            // example, getDateString(2016, 3, 7) gives "2016-03-07".
            val yearString = String.format(Locale.getDefault(), "%02d", year)
            val monthString = String.format(Locale.getDefault(), "%02d", month)
            val dayString = String.format(Locale.getDefault(), "%02d", day)
            return "$yearString-$monthString-$dayString"
        }

        /**
         * Получить год даты [date]
         */
        fun getYear(date: GregorianCalendar): Int = date.get(Calendar.YEAR)

        /**
         * Календарь на момент [date]
         */
        fun toCalendar(date: Date): GregorianCalendar = GregorianCalendar().apply { time = date }

        /**
         * Получить день месяца даты [date]
         */
        @JvmName("dayOfMonthOf")
        fun getDayOfMonth(date: Calendar): Int = date.dayOfMonth

        /**
         * Преобразовать милисекунды в "HH:mm", в "HH" в случае minutes == 0,
         * в ":mm" в случае hours == 0 или в пустую строку, если оба равны 0
         *
         * @param milliseconds количество милисекунд для конвертации
         * @return строка формата "HH:mm", "HH", ":mm" или пустая строка
         */
        fun getDurationWithoutZeros(milliseconds: Long): String {
            // Hours are not wrapped at 24, and abs() drops the sign. For example, 5_400_000 gives
            // "1:30", 3_600_000 gives "1", 900_000 gives ":15", and -5_400_000 also gives "1:30".
            val minutes = (milliseconds / 1000 / 60 % 60).toInt()
            val hours = (milliseconds / 1000 / 3600).toInt()
            val hoursString = String.format(Locale.getDefault(), "%d", Math.abs(hours))
            val minutesString = String.format(Locale.getDefault(), "%02d", Math.abs(minutes))
            return if (minutes == 0 && hours == 0) {
                ""
            } else when {
                hours == 0 -> ":$minutesString"
                minutes == 0 -> hoursString
                else -> "$hoursString:$minutesString"
            }
        }

        /**
         * Преобразовать милисекунду в "HH:mm"
         *
         * @param milliseconds количество милисекунд для конвертации
         * @return строка формата "HH:mm"
         */
        fun getHoursAndMinutesFromMilliseconds(milliseconds: Long, useStartZero: Boolean = true): String {
            // Hours are not wrapped at 24, so 90_000_000 gives "25:00". With useStartZero = false,
            // 5_400_000 gives "1:30".
            val minutes = (milliseconds / 1000 / 60 % 60).toInt()
            val hours = (milliseconds / 1000 / 3600).toInt()
            val hoursString = String.format(Locale.getDefault(), if (useStartZero) "%02d" else "%d", Math.abs(hours))
            val minutesString = String.format(Locale.getDefault(), "%02d", Math.abs(minutes))
            return "$hoursString:$minutesString"
        }

        /**
         * Преобразовать минуты в "HH:mm"
         *
         * @param minutes количество минут для конвертации
         * @return строка формата "HH:mm"
         */
        fun getHoursAndMinutesFromMinutes(minutes: Long, useStartZero: Boolean = true): String {
            // For example, 90 minutes becomes 5_400_000 ms and gives "01:30".
            val milliseconds = minutes * 60 * 1000
            return getHoursAndMinutesFromMilliseconds(milliseconds, useStartZero)
        }

        /**
         * Вернуть строку вида "Март" для текущего года или "Март'16" для другого года
         */
        @SuppressLint("DefaultLocale")
        fun getMonthAndYearString(calendarMonth: GregorianCalendar): String {
            // The year is compared with the current year in the default time zone.
            val cal = Calendar.getInstance()
            if (calendarMonth.year == cal.year) {
                var monthAndYearString = DateFormatUtils.format(Date(calendarMonth.timeInMillis), "LLLL", LocaleUtils.getDefaultLocale)
                if (monthAndYearString.isNotEmpty()) {
                    // Standalone month names from "LLLL" may start lowercase, so only the first
                    // character is uppercased.
                    monthAndYearString = monthAndYearString[0].toString().uppercase() + monthAndYearString.substring(1)
                }
                return monthAndYearString

            } else {
                // Two quotes in a row escape one literal quote, so the result looks like "март'16"
                // before capitalising.
                var monthAndYearString = DateFormatUtils.format(Date(calendarMonth.timeInMillis), "LLLL''yy", LocaleUtils.getDefaultLocale)
                if (monthAndYearString.isNotEmpty()) {
                    monthAndYearString = monthAndYearString[0].toString().uppercase() + monthAndYearString.substring(1)
                }
                return monthAndYearString
            }
        }

        /**
         * Вернуть строку вида "Март" или "Март'16" для даты [date]
         */
        fun getMonthAndYearString(date: LocalDate): String {
            // toDate() gives local midnight of date in the default time zone.
            val calendar = Calendar.getInstance() as GregorianCalendar
            calendar.time = date.toDate()
            return getMonthAndYearString(calendar)
        }

        /**
         * Расширение для преобразования [Date] в [Calendar].
         */
        fun Date.toCalendar(): Calendar {
            val calendar: Calendar = GregorianCalendar()
            calendar.time = this
            return calendar
        }
    }

    /**
     * Обсервит emit вьюшкам из фичи выбора времени
     *
     * @param timePickerFeature фича от пикера
     * @param scope область видимости для запуска корутин, в которых будут выполняться подписки на поток
     * @param startTimeReceiver место куда будут переданы эвенты обновления времени "начала"
     * @param endTimeReceiver место куда будут переданы эвенты обновления времени "конца"
     */
    fun observeTimePickerResult(
        timePickerFeature: TimePickerFeature,
        scope: CoroutineScope,
        startTimeReceiver: BehaviorSubject<RxContainer<LocalDateTime>>,
        endTimeReceiver: BehaviorSubject<RxContainer<LocalDateTime>>
    ) {
        // Each flow gets its own coroutine because collect suspends until the flow ends. In a
        // single launch the second collect might never start. Both stop when scope is cancelled.
        scope.launch {
            timePickerFeature.startTimeResult.filterNotNull().collect {
                startTimeReceiver.onNext(RxContainer(it))
            }
        }

        scope.launch {
            timePickerFeature.endTimeResult.filterNotNull().collect {
                endTimeReceiver.onNext(RxContainer(it))
            }
        }
    }
}
