/*
 * Wraps a ComponentViewModel as an Android ViewModel by delegating its whole interface to the
 * given instance. It also adds a keyboard visibility event: showKeyboard posts true and
 * hideKeyboard posts false through keyboardVisibility.
 */
package ru.gardetra.sbis.knowledge.util.crud3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crud3.ComponentViewModel

open class Crud3ViewModel<OUTPUT_ITEM : UniversalBindingItem, FILTER, SOURCE_ITEM>(
    componentViewModel: ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>
) : ViewModel(), ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> by componentViewModel {

    /**
     * Exposed only as read-only LiveData, so observers cannot post values themselves.
     */
    private val _keyboardVisibility = SingleLiveEvent<Boolean>()
    val keyboardVisibility: LiveData<Boolean> = _keyboardVisibility

    fun showKeyboard() {
        _keyboardVisibility.value = true
    }

    fun hideKeyboard() {
        _keyboardVisibility.value = false
    }
}
