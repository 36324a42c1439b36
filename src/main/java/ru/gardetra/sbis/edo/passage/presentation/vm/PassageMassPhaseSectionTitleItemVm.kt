/*
 * A section title item for mass phases that carries only the back-button flag. All instances share
 * one identifier, and equality comes down to that flag alone.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * ViewModel для пункта списка - заголовок раздела для массовых фаз.
 *
 * @property isCanBack следует ли пользователю отображать кнопку возврата.
 */
class PassageMassPhaseSectionTitleItemVm(
     val isCanBack: Boolean
) : UniversalBindingItem("PassageMassPhaseSectionTitleItemId") {

    override fun getViewType(): Int = 6

    override fun createBindingVariables(): SparseArray<Any> {
        // This array uses the default capacity, unlike the other items' sized arrays, but only one
        // entry is put here.
        return SparseArray<Any>().apply {
            put(BR.viewModel, this@PassageMassPhaseSectionTitleItemVm)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PassageMassPhaseSectionTitleItemVm::class.java) return false

        other as PassageMassPhaseSectionTitleItemVm

        // Only the flag is compared, so two titles with the same flag are treated as equal.
        return isCanBack == other.isCanBack
    }

    override fun hashCode(): Int {
        // The hash comes from the single compared field, which keeps it consistent with equals.
        return isCanBack.hashCode()
    }

}
