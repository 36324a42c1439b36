package ru.gardetra.sbis.personal_documents_common.utils

import androidx.databinding.ObservableField
import java.io.Serializable

/**
 * Поле наблюдаемых данных в зависимости от состояния
 * Хранит несколько значений, но все они подставляются в качестве поля
 */
class StateObservableField<T, R>(value: T, state: R, private val emptyValueProvider: () -> T): ObservableField<T>(value),
    Serializable {

    /**
     * One saved value per state; the current state's entry may be stale until changeState writes
     * the live value back.
     */
    private val values = mutableMapOf<R, T>()

    private var currentState: R = state

    init {
        values[state] = value
    }

    /**
     * Заинтить новое состояние
     * Если значения изначально не задавалось - используем [emptyValueProvider]
     */
    fun changeState(state: R) {
        // кладём текущее значение в старое состояние
        values[currentState] = get()
        // берём сохранённое значение, если значения ещё не было - берём пустое
        val valueForState = values[state] ?: emptyValueProvider().also { values[state] = it }
        // устанавливаем новое состояние
        currentState = state
        // подставляем как текущее значение
        set(valueForState)
    }

    /** Получить актуальное значение */
    override fun get(): T {
        // Throws IllegalStateException if null was stored.
        return checkNotNull(super.get())
    }

    /** Получить значение для состояния [state] */
    fun getByState(state: R): T {
        if (state == currentState) {
            return get()
        }
        // Unlike changeState, an unseen state's empty value is not saved, so each call builds a
        // new one.
        return values[state] ?: emptyValueProvider()
    }

    /** Задать значение для текущего состояния */
    override fun set(value: T) {
        super.set(value)
    }
}
