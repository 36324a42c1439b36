/*
 * An ObservableField whose value is kept separately for each state key. changeState saves the
 * current value under the old key and then sets the value stored for the new key.
 */
package ru.gardetra.sbis.my_documents_archs.utils

import androidx.databinding.ObservableField

class StateObservableField<T, R : Any>(value: T, private var currentState: R, private val emptyValueProvider: () -> T) : ObservableField<T>(value) {
    /**
     * Holds the value for each state that has been visited. The entry for the active state can be
     * stale until changeState saves it.
     */
    private val values = mutableMapOf<R, T>()

    init {
        values[currentState] = value
    }

    /**
     * Example: in state A with "x", changing to B saves A="x" and sets B to the provider's value.
     * Changing back to A restores "x".
     */
    fun changeState(newState: R) {
        val oldValue = get()
        values[currentState] = oldValue
        var newValue = values[newState]
        // A stored null counts as absent and is replaced by the provider's value.
        if (newValue == null) {
            newValue = emptyValueProvider()
            values[newState] = newValue
        }
        currentState = newState
        set(newValue as T)
    }

    override fun get(): T {
        // Throws NullPointerException if the value is null.
        return super.get()!!
    }

    /**
     * An unvisited state gets the provider's value without storing it.
     */
    fun getByState(state: R): T =
            when (state) {
                currentState -> get()
                else -> values[state] ?: emptyValueProvider()
            }

    override fun set(newValue: T) {
        super.set(newValue)
    }
}
