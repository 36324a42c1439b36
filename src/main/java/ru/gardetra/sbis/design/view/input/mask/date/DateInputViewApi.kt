package ru.gardetra.sbis.design.view.input.mask.date

import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewApi

/**
 * API для SBISDesign: Поле ввода даты с календарем.
 */
interface DateInputViewApi : BaseMaskInputViewApi {

    /**
     * Отдаёт выбранную дату и время.
     */
    fun getDate(isValidateInFocus: Boolean = false): Calendar?

    /**
     * Устанавливает выбранную дату и время.
     */
    fun updateValue(calendar: Calendar)

    /**
     * Минимально допустимое значение выбираемой даты
     *
     * Значения вне диапазона позволены (напр. через прямое указание в поле ввода).
     */
    var minDate: Date?

    /**
     * Максимально допустимое значение выбираемой даты.
     *
     * Значения вне диапазона позволены (напр. через прямое указание в поле ввода).
     */
    var maxDate: Date?
}
