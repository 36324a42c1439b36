/*
 * Keeps checked items in a LinkedHashSet, so checkedKeys iterates in check order and ignores
 * duplicates. Each effective change calls the onCheckedChanged hook, which subclasses use to
 * publish state.
 */
package ru.gardetra.sbis.base_components.adapter.checkable.impl

import ru.gardetra.sbis.base_components.adapter.checkable.CheckHelper

/**
 * Реализация [CheckHelper]: отмеченные элементы хранятся в [checkedKeys] в порядке отметки.
 */
open class CheckHelperImpl<T> : CheckHelper<T> {

    private val _checkedKeys = LinkedHashSet<T>()

    /** Отмеченные элементы. */
    val checkedKeys: Set<T> get() = _checkedKeys

    final override var isCheckModeEnabled: Boolean = false
        private set

    override fun setCheckModeEnabled(enabled: Boolean) {
        isCheckModeEnabled = enabled
        // Enabling notifies without touching the set, so listeners see the mode switch; disabling
        // clears the set through uncheckAll and notifies even when nothing was checked.
        if (!enabled) uncheckAll() else onCheckedChanged()
    }

    override fun setChecked(item: T, checked: Boolean) {
        // add and remove return false for an item already checked or not present, so repeated
        // calls send no notification.
        val changed = if (checked) _checkedKeys.add(item) else _checkedKeys.remove(item)
        if (changed) onCheckedChanged()
    }

    override fun uncheckAll() {
        _checkedKeys.clear()
        onCheckedChanged()
    }

    /** Набор отмеченных элементов или режим отметки изменился. */
    protected open fun onCheckedChanged() = Unit
}
