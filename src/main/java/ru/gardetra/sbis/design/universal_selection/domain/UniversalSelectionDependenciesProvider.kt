/*
 * Builds the selection dependencies for a universal-selection screen: each getFactory call creates
 * a new Dagger component from the given config and wraps it in a
 * UniversalSelectionDependenciesFactory.
 */
package ru.gardetra.sbis.design.universal_selection.domain

import android.content.Context
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design.universal_selection.ui.di.screen.DaggerUniversalSelectionComponent
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory

internal class UniversalSelectionDependenciesProvider :
    SelectionDependenciesFactory.Provider<UniversalItem, UniversalSelectionConfig> {

    override fun getFactory(
        context: Context, config: UniversalSelectionConfig
    ): SelectionDependenciesFactory<UniversalItem> {
        // The context argument goes unused here; only the config feeds the component graph.
        val component =
            DaggerUniversalSelectionComponent.factory().create(config)
        return UniversalSelectionDependenciesFactory(component)
    }
}
