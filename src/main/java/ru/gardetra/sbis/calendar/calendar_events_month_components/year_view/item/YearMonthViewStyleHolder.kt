package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вспомогательная структура для настройки вью месяца.
 *
 * @property dateTextColorDefault цвет текста в информации о дне.
 * @property dateTextColorHoliday цвет текста заголовка, заголовка дня, и обводки ячейки, когда ячейка содержит только текущий день.
 * @property birthdayPaintColor цвет детерминанты дня рождения.
 * @property currentDayPaintColor цвет дополнительного детерминанта отмечающего текущий день.
 * @property vacationOnHolidayColor цвет перекрестия на фоне выходного дня, который находится в вакансии.
 * @property vacationOnHolidayBackground цвет фона выходного дня, который находится в вакансии.
 */
class YearMonthViewStyleHolder(
    @ColorInt var dateTextColorDefault: Int = Color.MAGENTA,
    @ColorInt var dateTextColorHoliday: Int = Color.MAGENTA,
    @ColorInt var birthdayPaintColor: Int = Color.MAGENTA,
    @ColorInt var currentDayPaintColor: Int = Color.MAGENTA,
    @ColorInt var vacationOnHolidayColor: Int = Color.MAGENTA,
    @ColorInt var vacationOnHolidayBackground: Int = Color.MAGENTA
) {
    /**
     * Every field defaults to magenta. create overwrites all six fields from the theme of the
     * given context.
     */
    companion object Factory {

        /**
         * Создать стиль [YearMonthViewStyleHolder] из деф. стиля.
         *
         * @param context контекст с темой.
         */
        fun create(context: Context): YearMonthViewStyleHolder = YearMonthViewStyleHolder().apply {
            // Colors are resolved once from the given context. A later change of theme does not
            // affect an instance that already exists.
            dateTextColorDefault = TextColor.DEFAULT.getValue(context)
            dateTextColorHoliday = StyleColor.PRIMARY.getTextColor(context)
            birthdayPaintColor = StyleColor.DANGER.getTextColor(context)
            currentDayPaintColor = MarkerColor.DEFAULT.getValue(context)
            // Read from a theme attribute, so the context's theme has to define
            // wtm_vacation_cross_color.
            vacationOnHolidayColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
            // The background comes from the holiday event-type color, not from a StyleColor.
            vacationOnHolidayBackground = EventTypeColor.HOLIDAY.getBackgroundColor(context)
        }
    }
}
