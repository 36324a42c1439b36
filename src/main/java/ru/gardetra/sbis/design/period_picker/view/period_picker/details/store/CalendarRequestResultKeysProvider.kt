package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel

/**
 * Ключи, под которыми календарь отдаёт результат: ключ запроса и ключ результата в [android.os.Bundle].
 */
internal class CalendarRequestResultKeysProvider(
    private val requestKey: String,
    private val resultKey: String
) {

    /** Ключ запроса. */
    fun getRequestKey(): String = requestKey

    /** Ключ результата. */
    fun getResultKey(): String = resultKey

    companion object {
        /** Ключи из параметров календаря [model]. */
        fun from(model: PeriodPickerModel) = CalendarRequestResultKeysProvider(model.requestKey, model.resultKey)
    }
}
