package ru.gardetra.sbis.design.view.input.mask.time.api

import java.util.Calendar
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewUnmaskedValueApi
import ru.gardetra.sbis.design.view.input.mask.time.TimeMask

/**
 * Интерфейс для работы со специализированным полем ввода времени дня.
 */
interface TimeInputViewApi : BaseMaskInputViewUnmaskedValueApi {

    /**
     * Маска для полей ввода времени дня, содержит информацию о формате ввода и приведения результирующего [Calendar]
     */
    var timeMask: TimeMask

    /**
     * Значение времени в формате [Calendar].
     *
     * @see getTime
     */
    var time: Calendar?

    /**
     * Получить данные времени из view для конкретного формата.
     *
     * @param isValidateInFocus Флаг валидации данных в фокусе. При значении false поле ввода в фокусе, данные времени
     * получаются на основе данных маски.
     */
    fun getTime(isValidateInFocus: Boolean): Calendar?
}
