/*
 * Connects a phase selection component to the filter catalog. The fragment factory copies the
 * config, rebuilding its mode from the ids selected in the catalog model. It stores that copy
 * through setConfig and only then creates the fragment, because createFragment reads the stored
 * config.
 */
package ru.gardetra.sbis.edo.regulation.decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseInitialSelection
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode

/**
 * Поставщик каталога фильтра выбора этапов реализации регламента.
 */
class PhaseFilterCatalogProvider(
    private val phaseSelectionComponent: PhaseSelectionComponent,
    private val config: PhaseSelectionConfig
) : SbisFilterCatalogProvider<Fragment, PhaseModel> {

    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, PhaseModel> =
        SbisFilterCatalogFragmentFactory { model ->
            val selectedIds = model.value.map { it.value.id }
            // The kind of mode from config is kept, and only its initial selection comes from the
            // model.
            val newMode = when (config.mode) {
                is PhaseSelectionMode.SingleCheckable -> {
                    // Only the first id is used: ids [a, b] give Single(a), and no ids give null.
                    PhaseSelectionMode.SingleCheckable(selectedIds.firstOrNull()?.let(PhaseInitialSelection::Single))
                }
                is PhaseSelectionMode.Multiple -> {
                    // An empty id list gives null, not Multiple with an empty list.
                    PhaseSelectionMode.Multiple(
                        selectedIds.takeIf { it.isNotEmpty() }?.let(PhaseInitialSelection::Multiple)
                    )
                }
            }
            phaseSelectionComponent.setConfig(config.copy(mode = newMode))
            phaseSelectionComponent.createFragment()
        }


    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        object : SbisFilterCatalogDataController<Fragment> {
            // A fragment that is not a data manager is skipped, so the interaction does not run.
            override fun interactCatalog(
                fragment: Fragment,
                interaction: (SbisFilterCatalogDataManager) -> Unit
            ) {
                (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
            }
        }
}
