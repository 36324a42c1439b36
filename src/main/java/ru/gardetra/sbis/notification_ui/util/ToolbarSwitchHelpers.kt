package ru.gardetra.sbis.notification_ui.util

import android.view.View
import ru.gardetra.sbis.sbis_switch.Switch
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * Вспомогательное расширение для Switch ([Switch])
 *
 * Обновляет состояние переключателя
 *
 * @param isOn актуальное значение переключателя
 * @param changeStateAction действие применяемое при изменении значения переключателя
 */
fun Switch.updateState(isOn: Boolean?, changeStateAction: (isChecked: Boolean) -> Unit) {
    // The listener is detached first so the programmatic setValue below does not call
    // changeStateAction. It is reattached at the end.
    setOnValueChangedListener(null)
    isOn?.let { value ->
        valueAnimation = SwitchValueAnimation.Immediate
        this.value = value
        valueAnimation = SwitchValueAnimation.Spring
    }
    // A null state hides the switch.
    visibility = if (isOn == null) View.GONE else View.VISIBLE
    setOnValueChangedListener { changeStateAction(it) }
}
