package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

/**
 * Базовый интерфейс описывающий значение, которое уже было выбранно в фильтр.
 *
 * Тип значения не определён по умолчанию, поэтому при реализации данного контракта должен быть переопределён.
 *
 * @param VALUE_TYPE Тип соответствующий значению выбранному пользователем.
 *
 */
sealed interface SbisFilterItemModel<out VALUE_TYPE> {
    /**
     * Идентификатор элемента.
     */
    val key: String

    /**
     * Заголовок элемента.
     */
    val title: SbisFilterStringProvider

    /**
     * Значение, соответствующее пользовательскому выбору.
     */
    val value: VALUE_TYPE?

    /**
     * Значение, используемое фильтром по умоляанию(при сбросе). Может быть null.
     */
    val presetValue: VALUE_TYPE?

    /**
     * Значение, используемое для отображения выбранного,
     * может отличаться от установляемых хранилище при выборе, или null.
     */
    val selectedDisplayValue: SbisFilterViewSelectedValue<out SbisFilterItemModel<VALUE_TYPE>>?

    /**
     * Переопределенное получение значения из бандла с ключом [SbisFilterItemModel.key].
     * Если там его нет, вернёт значение по умолчанию [presetValue].
     */
    fun getValue(bundle: Bundle): VALUE_TYPE?
}
