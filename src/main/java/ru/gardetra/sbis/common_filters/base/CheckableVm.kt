/*
 * Holds a check style fixed at construction and a check flag in an ObservableBoolean that data
 * binding can observe. isChecked and setChecked read and write that same flag, and onClick hands
 * off to toggleCheck, which this class does not define.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/** Реализация [Checkable] в MVVM паттерне. */
class CheckableVm(type: CheckStyle = CheckStyle.NONE, checked: Boolean = false) : Checkable {
    val checked = ObservableBoolean(checked)
    override val checkStyle: CheckStyle = type
    override val isChecked: Boolean
        get() = checked.get()

    override fun setChecked(checked: Boolean) {
        this.checked.set(checked)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckableVm

        if (checkStyle != other.checkStyle) return false
        // Equality and hash read the live flag, so both change after every setChecked call.
        if (checked.get() != other.checked.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checkStyle.hashCode()
        result = 31 * result + checked.get().hashCode()
        return result
    }

    fun onClick() {
        toggleCheck()
    }
}
