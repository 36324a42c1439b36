package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

/**
 * Элемент фильтра, отображающий выбор значения типа [Boolean].
 *
 * @property title Название поля элемента.
 * @property key Уникальный идентификатор поля элемента.
 * Используется для хранения значения в бандле.
 * @property value Текущее значение поля.
 * @property presetValue Предустановленное значение поля, которое можно переиспользовать при сбрасывании значения.
 */
data class SbisFilterBooleanModel(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: Boolean,
    override val presetValue: Boolean = value
) : SbisFilterItemModel<Boolean> {

    /**
     * There is no custom selected view, so the selector falls back to its default display.
     */
    override val selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterBooleanModel>? get() = null

    /**
     * A bundle without the key yields presetValue, not value, so a missing entry reads as the
     * reset state.
     */
    override fun getValue(bundle: Bundle): Boolean = bundle.getBoolean(key, presetValue)
}
