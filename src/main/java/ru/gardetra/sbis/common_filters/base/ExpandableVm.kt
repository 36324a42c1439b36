/*
 * Pairs a fixed isExpandable setting with an observable expanded flag. isExpanded and setExpanded
 * share that flag, and onClick calls toggleExpand, which comes from outside this class.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/** Реализация [Expandable] в MVVM паттерне. */
class ExpandableVm(val isExpandable: Boolean = true, isExpanded: Boolean = false) :
    Expandable {

    val expanded = ObservableBoolean(isExpanded)

    override val isExpanded: Boolean
        get() = expanded.get()

    override fun setExpanded(expanded: Boolean) {
        this.expanded.set(expanded)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExpandableVm

        if (isExpandable != other.isExpandable) return false
        if (expanded.get() != other.expanded.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isExpandable.hashCode()
        // Example: isExpandable true and expanded false give 31 * 1231 + 1237 = 39398 with JVM
        // Boolean hashes.
        result = 31 * result + expanded.get().hashCode()
        return result
    }

    fun onClick() {
        toggleExpand()
    }
}
