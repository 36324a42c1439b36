/*
 * Represents a list item holding description text and a padding flag, and exposes itself to data
 * binding as the single viewModel variable. Equality and hashing use only desc and isLargePadding,
 * so separate instances with the same text and padding compare equal.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Элемент списка маршрута документа, содержащий текстовое описание
 */
class PassageDescriptionItemVm(
    val desc: CharSequence,
    val isLargePadding: Boolean
) : UniversalBindingItem("PassageDescriptionItemId") {

    override fun createBindingVariables(): SparseArray<Any> {
        // The initial capacity of 1 matches the one binding variable put into the array.
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageDescriptionItemVm)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PassageDescriptionItemVm

        if (desc != other.desc) return false
        if (isLargePadding != other.isLargePadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, combined with the 31 multiplier, so
        // equal items get equal hashes.
        var result = desc.hashCode()
        result = 31 * result + isLargePadding.hashCode()
        return result
    }

    override fun getViewType() = 1
}
