package ru.gardetra.sbis.sbis_switch.api.base

import androidx.compose.runtime.Stable

/**
 * Слушатель смены состояния селектора.
 *
 */
@Stable
fun interface SwitchOnChangeListener {

    /**
     * Вызывается при смене состояния селектора.
     *
     * @param value Новое состояние селектора.
     */
    fun onValueChanged(value: Boolean)
}
