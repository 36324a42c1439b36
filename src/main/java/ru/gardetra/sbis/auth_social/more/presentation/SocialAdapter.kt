/*
 * Registers the only cell type of the social-provider list, which binds SocialItemVM rows to one
 * layout. It uses a DiffUtil-style checker that matches rows through SocialItemVM.areItemsTheSame
 * and compares their contents with equals.
 */
package ru.gardetra.sbis.auth_social.more.presentation

import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.more.presentation.data.SocialItemVM
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

/** Адаптер для cоциальных сетей. */
class SocialAdapter : ViewModelAdapter() {

    init {
        val itemsComparator: (SocialItemVM, SocialItemVM) -> Boolean = SocialItemVM.Companion::areItemsTheSame
        val contentsComparator: (Any, Any) -> Boolean = { first, second -> first == second }
        // The checker built below supports only DiffUtil comparison, so construction fails at once
        // in view-model merge mode.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        val checker: ItemChecker<Any> = object : ItemChecker.ForDiffUtils() {
            override fun areContentsTheSame(first: Any, second: Any): Boolean =
                contentsComparator(first, second)

            // Both casts assume the items are SocialItemVM, and any other type throws
            // ClassCastException.
            override fun areItemsTheSame(first: Any, second: Any): Boolean =
                itemsComparator(first as SocialItemVM, second as SocialItemVM)
        }
        // В режиме слияния вьюмоделей проверка должна поддерживать ItemChecker.ForViewModelMerge
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE && checker !is ItemChecker.ForViewModelMerge<*>) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Maps the SocialItemVM class to its layout, the BR.viewModel binding id and the checker,
        // and items of other classes get no cell here.
        cellMap[SocialItemVM::class.java] = CellInfo(R.layout.auth_social_more_item, BR.viewModel, checker)
    }
}
