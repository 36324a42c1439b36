package ru.gardetra.sbis.design.input_view_ext.date.range.api

import ru.gardetra.sbis.design.input_view_ext.date.base.api.BaseDateInputApi
import ru.gardetra.sbis.design.input_view_ext.date.range.RangeInput

/**
 * Абстракция API компонента выбора диапазона дат.
 */
internal interface RangeInputApi : BaseDateInputApi {

    /**
     * Настройки пикера периода компонента.
     */
    var pickerSettings: PeriodPickerSettings

    /**
     * Установка слушателя изменения выбранной даты.
     */
    fun setOnDateRangePickedListener(listener: RangeInput.OnDateRangePickedListener?)
}
