/*
 * Base data for nested-list switches, with a fixed title, enabled flag and level. The checked
 * state and description are held in MutableLiveData so that observers see changes.
 */
package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные переключателя, находящегося во вложенном списке.
 */
abstract class BaseSwitcherData(
        val title: String,
        val isEnabled: Boolean,
        isChecked: Boolean,
        val level: Int = 0,
        desc: String? = null
) : ComparableItem<BaseSwitcherData> {
    var isCheckedLD: MutableLiveData<Boolean> = MutableLiveData(isChecked)
    var desc: MutableLiveData<String?> = MutableLiveData(desc)

    open fun isChecked(): Boolean = isCheckedLD.value == true
    /**
     * A null value counts as unchecked, so inverting null sets true.
     */
    fun invert() { isCheckedLD.value = isCheckedLD.value != true }
}
