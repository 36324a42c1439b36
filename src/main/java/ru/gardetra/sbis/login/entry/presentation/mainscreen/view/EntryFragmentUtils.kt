/*
 * Sets up the entry screen's views. It binds a list of discovered local hosts to their item
 * layout, and it builds two menus whose items pass each selection to the fragment's view model:
 * one offers PIN or demo login, the other lists stands.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.context_menu.MenuItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel

/**
 * Вспомогательные функции отображения для [EntryFragment].
 */

fun configureAutodiscoveryList(view: RecyclerView) {
    // Each LocalHostItemViewModel item is inflated from the discovery host layout and bound
    // through the viewModel binding variable, shown in a vertical list.
    ViewModelAdapter().apply {
        cell<LocalHostItemViewModel>(R.layout.auth_discovery_host_item, BR.viewModel)
        view.adapter = this
        view.layoutManager = LinearLayoutManager(view.context)
    }
}

internal fun EntryFragment.getDemoOrPinMenu(): SbisMenu {
    // The list order is the menu order, so PIN login appears above demo login.
    val items = listOf(
        MenuItem(title = getString(R.string.auth_pin), onSelect = viewModel::loginByPin),
        MenuItem(title = getString(R.string.auth_demo), onSelect = viewModel::loginByDemo),
    )
    return SbisMenu(hideDefaultDividers = true, hitems = items)
}

internal fun EntryFragment.getStandsMenu(): SbisMenu =
    SbisMenu(
        hideDefaultDividers = true,
        hitems = viewModel.getStandsList().map { stand ->
            MenuItem(
                title = stand,
                onSelect = {
                    viewModel.currentStand.set(stand)
                    viewModel.hostSelectedAction(stand, viewModel.currentDomain.safeValue())
                }
            )
        }
    )
