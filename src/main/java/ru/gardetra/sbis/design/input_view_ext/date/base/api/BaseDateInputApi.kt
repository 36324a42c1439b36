package ru.gardetra.sbis.design.input_view_ext.date.base.api

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature

/**
 * Интерфейс дата-инпутов: публичные методы для управления
 */
interface BaseDateInputApi {

    /**
     * Режим работы конкретного дата-инпута: с иконкой, без иконки, возможность ручного ввода или только пикер
     */
    var mode: DateInputMode

    /**
     * Ключ для механизма [SbisPeriodPickerFeature].
     * @param key Ключ для пикера. По-умолчанию строится по id view.
     */
    fun setPeriodPickerRequestKey(key: String)

    /**
     * Устанавливает фичу выбора периода
     * @param periodPickerFeature фича для пикера периода
     */
    fun setSbisPeriodPickerFeature(periodPickerFeature: SbisPeriodPickerFeature?)
}
