/*
 * Keeps one observable selected flag that isSelected and setSelected share. onClick calls the
 * no-argument setSelected(), defined outside this class, instead of writing the flag directly.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/** Реализация [Selectable] в MVVM паттерне. */
class SelectableVm(selected: Boolean = false) : Selectable {

    val selected = ObservableBoolean(selected)

    override val isSelected: Boolean
        get() = selected.get()

    override fun setSelected(selected: Boolean) {
        this.selected.set(selected)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectableVm

        if (selected.get() != other.selected.get()) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is only the flag's Boolean hash, so every unselected instance hashes alike and
        // equals any other unselected one.
        var result = selected.get().hashCode()
        return result
    }

    fun onClick() {
        setSelected()
    }
}
