/*
 * Stores a replaceable click action and an observable enabled flag. onClick runs the action if one
 * is set and does not itself consult enabled.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/** Реализация [Clickable] в MVVM паттерне. */
class ClickableVm(onCLicked: Runnable? = null, enabled: Boolean = true) : Clickable {
    override var onClickAction: Runnable? = onCLicked

    val enabled = ObservableBoolean(enabled)

    override fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClickableVm

        // Actions are compared with Runnable.equals, so two distinct lambda instances with the
        // same body make the objects unequal.
        if (onClickAction != other.onClickAction) return false
        if (enabled.get() != other.enabled.get()) return false

        return true
    }

    override fun hashCode(): Int {
        // A null action contributes 0 before the enabled flag is mixed in.
        var result = onClickAction?.hashCode() ?: 0
        result = 31 * result + enabled.get().hashCode()
        return result
    }

    override fun onClick() {
        onClickAction?.run()
    }
}
