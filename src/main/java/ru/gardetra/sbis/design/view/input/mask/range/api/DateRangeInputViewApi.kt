package ru.gardetra.sbis.design.view.input.mask.range.api

import android.view.View

import java.util.Calendar

import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.InputViewAccentApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewAccessoryApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewBeginSelectionBehaviorApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewRequiredApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewTitleApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewValidationApi

/**
 * Параметры [DateRangeInputView]
 */
interface DateRangeInputViewApi :
    InputViewTitleApi,
    InputViewAccentApi,
    InputViewAccessoryApi,
    InputViewRequiredApi,
    InputViewBeginSelectionBehaviorApi,
    InputViewValidationApi,
    InputViewIconApi {

    /**
     * При значении true, отображается мок текст, но при попытке изменений состояние возвращается
     * в прежнее состояние. Возможно выделение текста и копирование, но нельзя исправить.
     */
    var readOnly: Boolean

    /**
     * Размер шрифта.
     */
    var fontSize: SbisDimen

    /**
     * Статус Валидации первого поля
     */
    var startValidationStatus: ValidationStatus

    /**
     * Статус Валидации второго поля
     */
    var endValidationStatus: ValidationStatus

    /**
     * Маска начала и конца периода.
     */
    var dateRangeMask: DateRangeMask

    /**
     * Дата начала периода.
     * Гарантия, что она не будет позже даты конца периода.
     * Если ранее установленная дата начала периода оказалась позже, чем дата конца периода,
     * она будет сброшена. А, вызвав соответствующий слушатель, поле очистится.
     */
    var startValue: Calendar?

    /**
     * Дата конца периода.
     * Гарантия, что она не будет раньше даты начала периода.
     * Если ранее установленная дата конца периода оказалась раньше, чем дата начала периода,
     * она будет сброшена. А, вызвав соответствующий слушатель, поле очистится.
     */
    var endValue: Calendar?

    /**
     * Период, охватывающий дату.
     * Гарантия, что date.from не будет позже, чем date.to.
     * Если ранее установленные даты periodFrom и periodTo окажутся
     * поздней, чем datePeriodEnd и раньше, чем datePeriodEnd соответственно,
     * они будут сброшены. А, вызвав соответствующий слушатель, поле очистится.
     */
    var range: InputViewDateRange?

    /**
     * Флаг включения/отключения вызова виртуальной клавиатуры.
     */
    var isDisableSoftInput: Boolean

    /**
     * Установка слушателя кликов по полю начала.
     * @param listener слушатель кликов.
     */
    fun setOnStartFieldClickListener(listener: View.OnClickListener?)

    /**
     * Установка слушателя кликов по полю конца.
     * @param listener слушатель кликов.
     */
    fun setOnEndFieldClickListener(listener: View.OnClickListener?)

    /**
     * Установка слушателя касаний по полю начала.
     * @param listener слушатель касаний.
     */
    fun setOnStartFieldTouchListener(listener: View.OnTouchListener?)

    /**
     * Установка слушателя касаний по полю конца.
     * @param listener слушатель касаний.
     */
    fun setOnEndFieldTouchListener(listener: View.OnTouchListener?)

    /**
     * Установка слушателя изменения даты начала периода.
     * Вызывается каждый раз при редактировании поля с датой.
     * @param listener слушатель событий.
     */
    fun setOnStartValueChanged(listener: DateRangeValueChangedListener?)

    /**
     * Установка слушателя изменения даты конца периода.
     * Вызывается каждый раз при редактировании поля с датой.
     * @param listener слушатель событий.
     */
    fun setOnEndValueChanged(listener: DateRangeValueChangedListener?)

    /**
     * Установка слушателя изменение фокуса по полю начала.
     * @param listener слушатель изменение фокуса.
     */
    fun setOnStartFieldFocusChangedListener(listener: View.OnFocusChangeListener?)

    /**
     * Установка слушателя изменение фокуса по полю конца.
     * @param listener слушатель изменение фокуса.
     */
    fun setOnEndFieldFocusChangedListener(listener: View.OnFocusChangeListener?)

    /**
     * Установка слушателя изменения периода.
     *
     * @param listener слушатель изменения периода.
     */
    fun setOnRangeChangedListener(listener: DateRangeChangedListener?)
}
