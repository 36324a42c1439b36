package ru.gardetra.sbis.design.input_view_ext.date.api

import ru.gardetra.sbis.design.input_view_ext.date.DateInput
import ru.gardetra.sbis.design.input_view_ext.date.base.api.BaseDateInputApi

/**
 * Интерфейс для управления дата-инпутом [DateInput]
 * @see BaseDateInputApi Для прочих настроек
 *
 */
interface DateInputApi : BaseDateInputApi {

    /**
     * Событие выбора даты [DateInput.OnDatePickedListener]
     */
    fun setOnDatePickedListener(listener: DateInput.OnDatePickedListener?)
}
