package ru.gardetra.sbis.period_picker_default

import ru.gardetra.sbis.date_picker.generated.DateInterval
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.date_picker.generated.DatePickerFilter
import ru.gardetra.sbis.date_picker.generated.DatePickerItem
import java.util.Date

/**
 * Сервис данных выбора периода поверх контроллера календаря: история выбранных периодов и нерабочие
 * дни. Контроллер берётся из [controllerFactory] при первом обращении.
 */
class DatePickerServiceImpl(private val controllerFactory: () -> DatePickerController) {

    private val controller by lazy(controllerFactory)

    /** История выбранных периодов календаря [viewKey]. */
    fun getHistory(viewKey: String): List<DateInterval> = controller.getHistory(viewKey)

    /** Сохранить период [interval] в историю календаря [viewKey]. */
    fun saveHistory(viewKey: String, interval: DateInterval) = controller.saveHistory(viewKey, interval)

    /** Нерабочие дни с [startDate] по [finishDate]. */
    fun getDaysOff(startDate: Date, finishDate: Date): List<DatePickerItem> =
        controller.list(DatePickerFilter(startDate, finishDate)).result
}
