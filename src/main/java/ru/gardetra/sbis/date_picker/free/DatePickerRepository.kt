package ru.gardetra.sbis.date_picker.free

import io.reactivex.Observable
import ru.gardetra.sbis.date_picker.Period
import java.util.Date

/**
 * Данные пикера: нерабочие дни и история выбранных периодов.
 */
interface DatePickerRepository {

    /** Нерабочие дни периода [period]. */
    fun dayOffList(period: Period): List<Date>

    /** Нерабочие дни периода [period]: текущие, затем обновлённые при каждом обновлении данных. */
    fun createDaysOffObservable(period: Period): Observable<List<Date>>

    /** История выбранных периодов, последние - первыми. */
    fun getHistory(): List<Period>

    /** Сохранить период [period] в историю. */
    fun saveHistory(period: Period)
}
