/*
 * The current step of the list, with a title, an optional date and a collapse-icon flag. Every
 * instance shares one fixed identifier. Equality and hashing cover all three properties, and the
 * item binds itself as the view model.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

// Идентификатор текущего шага.
private const val ITEM_ID = "PassageCurrentItemId"

/**
 * Текущий шаг.
 *
 * @property title заголовок.
 * @property isCollapsed следует ли показать иконку сворачивания.
 * @property date дата.
 */
class PassageCurrentItemVm(
    val title: String,
    val isCollapsed: Boolean,
    val date: String?,
) : UniversalBindingItem(ITEM_ID) {

    override fun getViewType(): Int = 2

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageCurrentItemVm)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses never compare equal.
        if (other?.javaClass != PassageCurrentItemVm::class.java) return false

        other as PassageCurrentItemVm

        if (title != other.title) return false
        if (isCollapsed != other.isCollapsed) return false
        // The date is nullable, and two null dates count as equal here.
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isCollapsed.hashCode()
        // A null date adds 0 to the hash, so hashCode stays consistent with equals when both dates
        // are null.
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

}
