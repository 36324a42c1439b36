/*
 * Registers a single cell type: SsoItemVm items use the auth_sso_item layout, are bound through
 * the viewModel variable, and are diffed with a custom checker.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm

/** Адаптер списка SSO провайдеров. */
internal class SsoAdapter : ViewModelAdapter() {

    init {
        // Rows match when both wrap equal provider data. Contents match on full data-class
        // equality, which also covers title, icon, the padding flag and the click action.
        val checker: ItemChecker<Any> = object : ItemChecker.ForDiffUtils() {
            override fun areContentsTheSame(first: Any, second: Any): Boolean = first == second

            override fun areItemsTheSame(first: Any, second: Any): Boolean =
                SsoItemVm.areItemsTheSame(first as SsoItemVm, second as SsoItemVm)
        }
        cellMap[SsoItemVm::class.java] = CellInfo(R.layout.auth_sso_item, BR.viewModel, checker)
    }
}
