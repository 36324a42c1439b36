package ru.gardetra.sbis.sbis_switch.view

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * Состояние переключателя.
 *
 * @param value Значение.
 * @param valueAnimation Тип анимации при изменении value.
 * @param isViewEnabled Признак доступности переключателя.
 * @param resetValue Сигнал сброса с состоянием действия.
 * Если null, то состояние переключателя - не сброшен.
 */
@Immutable
data class GoogleSwitchState(
    val value: Boolean,
    val valueAnimation: SwitchValueAnimation,
    val isViewEnabled: Boolean,
    val resetValue: Boolean?,
)
