/*
 * Maps a source into a binding item in two steps: apply asks createBlank for an instance and, only
 * when it is non-null, passes it to mapViewModel for filling, while subclasses chain mapViewModel
 * through super.
 */
package ru.gardetra.sbis.meeting.data.mapper

import android.content.Context

import androidx.annotation.CallSuper

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper

abstract class BaseVMMapper<T, M : UniversalBindingItem>(context: Context) :
    BaseModelMapper<T, M>(context) {

    override fun apply(source: T & Any): M? {
        val item = createBlank(source)

        if (item != null) mapViewModel(source, item)

        return item
    }

    abstract fun createBlank(source: T): M?

    @CallSuper
    open fun mapViewModel(source: T, vm: M) {}
}
