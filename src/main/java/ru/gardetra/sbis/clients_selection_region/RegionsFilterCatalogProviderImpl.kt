/*
 * Gives the filter catalog a region-selection screen and a way to reach that screen's catalog
 * data. The fragment factory opens RegionsSelectionFragment with the currently chosen region. The
 * data controller passes the fragment itself to the interaction as the data manager.
 */
package ru.gardetra.sbis.clients_selection_region

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_selection_region.presentation.RegionsSelectionFragment
import ru.gardetra.sbis.crm_decl.region.RegionsFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory

class RegionsFilterCatalogProviderImpl : RegionsFilterCatalogProvider {

    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, String> =
        SbisFilterCatalogFragmentFactory {
            // Only the first entry of the current value is used. An empty list gives null, so the
            // screen opens with no preselected region.
            RegionsSelectionFragment.newInstance(it.value.firstOrNull()?.value)
        }

    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        object : SbisFilterCatalogDataController<Fragment> {
            override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit) {
                // A fragment that does not implement SbisFilterCatalogDataManager is skipped, and
                // the interaction is never called.
                if (fragment !is SbisFilterCatalogDataManager) return
                interaction(fragment)
            }
        }
}
