package ru.gardetra.sbis.meetings_common

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.Px
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.Participant

/**
 * Вспомогательные функции для работы с моделью.
 */
object Utils {

    object TimeUtils {

        private const val MINUTES_PER_DAY = 1440
        private const val MINUTES_PER_HOUR = 60

        /**
         * Функция суммирует дату и часы минуты и секунды.
         *
         * @param startDate дата, которую нужно изменить.
         * @param hours     количество часов, на которое следует увеличить дату.
         * @param minutes   количество минут, на которое следует увеличить дату.
         * @param seconds   количество секунд, на которое следует увеличить дату.
         * @return дата с добавленым временем.
         */
        fun addHMS(startDate: Date, hours: Int, minutes: Int, seconds: Int = 0): Date {
            // Uses the default time zone and locale. Negative arguments move the date back, and
            // overflow carries into larger fields.
            val calendar = GregorianCalendar()
            calendar.time = startDate
            calendar.add(Calendar.HOUR_OF_DAY, hours)
            calendar.add(Calendar.MINUTE, minutes)
            calendar.add(Calendar.SECOND, seconds)
            return calendar.time
        }

        private fun getPluralsHoursText(context: Context, hours: Int): String {
            // The count both selects the plural form and fills the format argument.
            return String.format(
                    Locale.getDefault(),
                    context.resources.getQuantityString(R.plurals.meetings_common_plurals_hours_date_format, hours, hours)
            )
        }

        private fun getPluralsMinutes(context: Context, minutes: Int, @PluralsRes id: Int = R.plurals.meetings_common_plurals_minutes_date_format): String {
            return String.format(
                    Locale.getDefault(),
                    context.resources.getQuantityString(id, minutes, minutes)
            )
        }

        /**
         * Функция проставления времени ([originalDateWithTime]) в дату ([targetDateOnly])
         */
        fun changeDateFromTo(originalDateWithTime: Date, targetDateOnly: Date): Date {
            val calendar: Calendar = GregorianCalendar()
            calendar.time = originalDateWithTime
            // Seconds and milliseconds of the source are dropped. Only hours and minutes are
            // carried over.
            val seconds: Int = getTimeSecondsFromHMS(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            val calendarWithoutTime = clearTime(targetDateOnly)
            // add() carries overflow into larger fields, so a time past midnight would move to the
            // next day.
            calendarWithoutTime.add(Calendar.SECOND, seconds)
            return calendarWithoutTime.time
        }

        /**
         * Returns the Calendar rather than a Date, so callers can keep adding fields to midnight
         * in the default time zone.
         */
        fun clearTime(date: Date): Calendar {
            val calendar: Calendar = GregorianCalendar()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

        /**
         * Получение продолжительности события по формату [format]: часы и минуты.
         */
        fun getEventDurationTimeAsTerm(format: String, start: Date?, end: Date?): String {
            start?.let { startNonNull ->
                end?.let { endNonNull ->
                    val diffInMinutes = (endNonNull.time - startNonNull.time) / 60000L
                    // Despite its name, this holds the minutes left over after whole hours. For 25
                    // h 30 min the difference is 1530 minutes, giving 30 here.
                    val seconds = diffInMinutes % MINUTES_PER_HOUR
                    // Whole days are kept in the hours, so the same 1530 minutes give 25 hours. A
                    // negative difference, with end before start, yields negative values because
                    // Kotlin's % and / keep the sign.
                    val hours = diffInMinutes / MINUTES_PER_HOUR

                    return String.format(Locale.getDefault(), format, hours, seconds)
                }
            }
            // Reached when either date is null.
            return ""
        }

        /**
         * Получение количества часов у даты.
         *
         * @param date принимает дату.
         * @return количество часов у даты.
         */
        fun getHoursFromDate(date: Date): Int {
            val c: Calendar = GregorianCalendar()
            c.time = date
            return c[Calendar.HOUR_OF_DAY]
        }

        /**
         * Получение количества часов из секунд.
         *
         * @param seconds принимает секунды.
         * @return количество часов.
         */
        fun getHoursFromSeconds(seconds: Int): Int {
            // Truncates toward zero, so 5399 seconds give 1.
            return TimeUnit.SECONDS.toHours(seconds.toLong()).toInt()
        }

        /**
         * Получение количества минут у даты.
         *
         * @param date принимает дату.
         * @return количество минут у даты.
         */
        fun getMinutesFromDate(date: Date): Int {
            val c: Calendar = GregorianCalendar()
            c.time = date
            return c[Calendar.MINUTE]
        }

        /**
         * Получение количества минут из секунд.
         *
         * @param seconds принимает секунды.
         * @return количество минут сверх полных часов.
         */
        fun getMinutesFromSeconds(seconds: Int): Int {
            val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt()
            // For example, 5400 seconds give 90 minutes, so 30 is returned.
            return minutes % MINUTES_PER_HOUR
        }

        /**
         * Получение строки с продолжительностью в днях, часах и минутах.
         */
        fun getTimeAsTerm(context: Context, timeStamp: Long?): String {
            if (timeStamp == null) return ""

            val minutes = timeStamp / 60000L
            return when {
                // Anything below one minute, including zero and negative stamps, gives an empty
                // string.
                minutes < 1L -> {
                    ""
                }
                minutes < MINUTES_PER_HOUR -> {
                    getPluralsMinutes(context, minutes.toInt())
                }
                // Here minutes is below 1440, so the % is a no-op and hours is simply minutes /
                // 60. For example, 90 minutes becomes the hours plural for 1 followed by the short
                // minutes format with 30.
                minutes < MINUTES_PER_DAY -> {
                    val actualMinutes = minutes % MINUTES_PER_HOUR
                    if (actualMinutes > 0L) {
                        val hours = (minutes % MINUTES_PER_DAY) / MINUTES_PER_HOUR
                        val hoursString = getPluralsHoursText(context, hours.toInt())
                        val minutesString = String.format(Locale.getDefault(), context.getString(R.string.meetings_common_minutes_date_short_format), actualMinutes)

                        "$hoursString $minutesString"
                    } else {
                        val hours = (minutes % MINUTES_PER_DAY) / MINUTES_PER_HOUR
                        getPluralsHoursText(context, hours.toInt())
                    }
                }
                else -> {
                    // For example, 1500 minutes gives 1 day, 1 hour and 0 minutes. Zero parts are
                    // still passed to the format.
                    val days: Long = minutes / MINUTES_PER_DAY
                    val remainingHours = (minutes % MINUTES_PER_DAY) / MINUTES_PER_HOUR
                    val remainingMinutes = minutes % MINUTES_PER_HOUR
                    String.format(
                            Locale.getDefault(),
                            context.getString(ru.gardetra.sbis.common.R.string.common_term_days_hours_minutes_date_format), days, remainingHours, remainingMinutes
                    )
                }
            }
        }

        /**
         * Функция преобразовывает часы и минуты в секунды.
         *
         * @param hours   количество часов.
         * @param minutes количество минут.
         * @return секунды, полученные из часов и минут.
         */
        fun getTimeInSeconds(hours: Int, minutes: Int): Int {
            return getTimeSecondsFromHMS(hours, minutes)
        }

        /**
         * Функция преобразовывает время в секунды.
         *
         * @param hours   количество часов.
         * @param minutes количество минут.
         * @param seconds количество секунд.
         * @return Секунды, полученные из часов, минут и секунд.
         */
        fun getTimeSecondsFromHMS(hours: Int, minutes: Int, seconds: Int = 0): Int {
            // For example, 1 h 30 min gives 5400. Sums above Int range are truncated by toInt().
            return (TimeUnit.HOURS.toSeconds(hours.toLong()) + TimeUnit.MINUTES.toSeconds(minutes.toLong()) + seconds).toInt()
        }

        fun secondsBeforeDate(date: Date?): Int {
            val startTime = date?.time
            // timeInMillis is epoch time whatever the zone, so the zone does not change the
            // result.
            val currentTime = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).timeInMillis
            // The result is negative for a date in the past. For null the result is the current
            // epoch seconds, not a difference.
            return if (startTime != null) ((startTime - currentTime) / 1000).toInt() else (currentTime / 1000).toInt()
        }
    }

    object ControllerDataUtils {

        fun MeetingType.toText(context: Context): String {
            // This when is an expression over an enum, so a new MeetingType constant won't compile
            // until it gets a title here.
            return when (this) {
                MeetingType.CONFERENCE -> context.resources.getString(R.string.meetings_common_meeting_title)
                MeetingType.WEBINAR -> context.resources.getString(R.string.meetings_common_webinar_title)
                MeetingType.ACTIVITY -> context.resources.getString(R.string.meetings_common_activity_title)
                MeetingType.INTERVIEW -> context.resources.getString(R.string.meetings_common_interview_title)
                MeetingType.PRESENTATION -> context.resources.getString(R.string.meetings_common_presentation_title)
            }
        }
    }

    /**
     * Преобразовать коллекцию участников в коллекцию имен.
     * @receiver коллекция для преобразования
     * @param template шаблон отображения имени
     * @return отображаемые имена участников
     */
    fun List<Participant>.toListNames(
            template: PersonNameTemplate = PersonNameTemplate.SURNAME_N
    ): List<String> {
        // Keeps list order, and an empty list gives an empty list.
        return map { participant -> template.format(participant.lastName, participant.firstName) }
    }

    /**
     * Формирует Url запроса на сайт для изменения размера картинки.
     */
    fun formatResizeImageUrl(url: String?, @Px imageSize: Int): String? {
        return if (url != null) {
            // The same size is passed for width and height, so the request is always square.
            PreviewerUrlUtil.formatImageUrl(url, imageSize, imageSize)
        } else {
            null
        }
    }

    fun mapPersonData(participant: Participant): PersonData = with(participant) {
        PersonData(
            profileId,
            photoUrl,
            InitialsStubData.InitialsHelper.createByNameParts(
                lastName,
                firstName
            )
        )
    }

    fun mapToPersons(participants: List<Participant>): List<PersonData> = participants.map { mapPersonData(it) }
}
