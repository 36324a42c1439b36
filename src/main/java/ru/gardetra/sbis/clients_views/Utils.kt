package ru.gardetra.sbis.clients_views

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.date.DateParseTemplate
import ru.gardetra.sbis.common.util.date.DateParseUtils
import java.util.Calendar
import java.util.Date

/**
 * Набор утилитарных методов для clients_views
 */
object Utils {

    /**
     * Расчитывает возраст в годах от указанной даты рождения
     *
     * @param birthDate дата рождения
     *
     * @return возраст
     */
    fun calculateAge(birthDate: Date): Int {
        val today = Calendar.getInstance()
        val birthDateCalendar = Calendar.getInstance().apply {
            time = birthDate
        }
        // расчитывает разность между годом для проверяемой даты и текущим
        var age = today[Calendar.YEAR] - birthDateCalendar[Calendar.YEAR]
        // корректируют разность с учетом месяца и дня
        when {
            // Subtract one if this year's birthday has not come yet: born 15 June 2000, on 10 June
            // 2024 the age is 24 - 1 = 23, and from 15 June it is 24. A birth date in the future
            // gives a negative value.
            today[Calendar.MONTH] < birthDateCalendar[Calendar.MONTH] ||
                    today[Calendar.MONTH] == birthDateCalendar[Calendar.MONTH] &&
                    today[Calendar.DATE] < birthDateCalendar[Calendar.DATE] -> {
                age--
            }
        }
        return age
    }

    /**
     * Преобразует Int в стандартно форматированную строку
     *
     * @param context контекст для получения стринговых ресурсов
     * @param resId идентификатор стринового ресруса разметки формата
     *
     * @return строка формата количество + формат
     */
    fun Int.formatIfAboveZero(context: Context, @PluralsRes resId: Int) : String? {
        // Zero and negatives give null. The leading space lets the result be appended to preceding
        // text: 3 gives " 3 " followed by the plural form for 3.
        return if (this > 0) {
            " $this ${context.resources.getQuantityString(resId, this)}"
        } else {
            null
        }
    }

    /**
     * Преобразует строку в [Date]
     *
     * @param date строка для преобразования
     *
     * @return дата
     */
    fun parseDate(date: String?): Date? =
        date?.let { date ->
            DateParseUtils.parseDate(date, DateParseTemplate.DDMMYY_SPLIT_BY_DOTS, DateParseTemplate.DDMMYYYY_SPLIT_BY_DOTS)
        }

    /**
     * Преобразует [Date] в строку
     *
     * @param date дата для преобразования
     *
     * @return строка
     */
    fun toBirthDateText(date: Date?): String {
        // A null date gives an empty string, never null.
        return date?.let {
            DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
        }.orEmpty()
    }
}

/**
 * Метод расширения для добавления поля в список, с возможностью исклечения
 *
 * @receiver список, в который нужно добавить элемент
 * @param canAdd условие, при котором нужно добавлять поле
 * @param createFieldAction действие, на выходе котрого созадется поле
 * */
fun <MODEL> MutableList<MODEL>.addItem(
    canAdd: Boolean = true,
    createFieldAction: () -> MODEL
): MutableList<MODEL> {
   // The field is created only when canAdd is true, and the same list is returned for chaining.
   if (canAdd)
       add(createFieldAction.invoke())
   return this
}
