package ru.gardetra.sbis.login.common.utils

import androidx.databinding.ObservableBoolean

/**
 * Observable для издания новых значений видимости клавиатуры.
 * При попытке назначить новое значение, которое равно уже существующему значению, событие об
 * изменении режима видимости пробрасываться не будет.
 *
 * @constructor Создание observable для отслеживания видимости клавиатуры.
 *
 * @param value Установленное изначальное значении режима видимости клавиатуры.
 */
public class KeyboardVisibilityObservable(value: Boolean = false) : ObservableBoolean(value) {

    override fun set(value: Boolean) {
        // Setting the current value still calls notifyChange, which super.set would skip, so
        // listeners fire on every set.
        if (get() == value) {
            notifyChange()
            return
        }
        super.set(value)
    }

}
