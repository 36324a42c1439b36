/*
 * Builds the regulation selection screen for a filter catalog and passes catalog requests on to
 * it. The fragment factory turns the ids in the filter model into a starting selection that fits
 * the configured mode. It stores the adjusted config on the shared component and then asks that
 * component for the fragment, so setConfig has to come first. The data controller reaches the
 * catalog only through a fragment that implements SbisFilterCatalogDataManager.
 */
package ru.gardetra.sbis.edo.regulation.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationInitialSelection

/**
 * Provider of [SbisFilterCatalogFragmentFactory] and [SbisFilterCatalogDataController],
 * using [RegulationSelectionComponent]
 */
class RegulationFilterCatalogProvider(
    private val regulationSelectionComponent: RegulationSelectionComponent,
    private val config: RegulationSelectionConfig,
) : SbisFilterCatalogProvider<Fragment, RegulationModel> {

    override val fragmentFactory =
        SbisFilterCatalogFragmentFactory<Fragment, RegulationModel> { model ->

            val selected = model.value.map { it.value.id }
            // Single modes keep only the first selected id, and an empty selection gives null.
            val single = selected.firstOrNull()?.let(RegulationInitialSelection::Single)
            val newMode = when (val mode = config.mode) {
                is RegulationSelectionMode.Single -> {
                    // Other settings of the configured Single mode are kept.
                    mode.copy(
                        initialSelection = single,
                    )
                }
                is RegulationSelectionMode.SingleCheckable -> {
                    // Only initialSelection is passed here, so other settings of the configured
                    // SingleCheckable mode are not carried over.
                    RegulationSelectionMode.SingleCheckable(initialSelection = single)
                }
                is RegulationSelectionMode.Multiple -> {
                    // Every id is kept. For example, three selected ids give a Multiple of three,
                    // while none gives null instead of an empty list.
                    RegulationSelectionMode.Multiple(
                        initialSelection = selected.takeIf { it.isNotEmpty() }?.let(RegulationInitialSelection::Multiple)
                    )
                }
            }

            // The stored config is replaced on each factory call, and only its mode differs from
            // the provider's config.
            regulationSelectionComponent.setConfig(config.copy(mode = newMode))
            regulationSelectionComponent.createFragment()
        }

    override val catalogDataController = object : SbisFilterCatalogDataController<Fragment> {

        // Other fragment types are skipped, so interaction is never called for them.
        override fun interactCatalog(
            fragment: Fragment,
            interaction: (SbisFilterCatalogDataManager) -> Unit,
        ) {
            (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
        }
    }
}
