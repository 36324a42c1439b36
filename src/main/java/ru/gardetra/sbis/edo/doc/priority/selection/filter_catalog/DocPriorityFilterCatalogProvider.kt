/*
 * Connects the priority catalog to the filter framework. fragmentFactory creates a new
 * DocPriorityFilterCatalogFragment on each call, and catalogDataController lets the framework act
 * on that fragment.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

internal class DocPriorityFilterCatalogProvider : SbisFilterCatalogProvider<Fragment, DocPriorityVM> {
    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, DocPriorityVM> =
        SbisFilterCatalogFragmentFactory { DocPriorityFilterCatalogFragment.newInstance() }
    override val catalogDataController = object : SbisFilterCatalogDataController<Fragment> {
        // The given interaction runs only when the fragment implements
        // SbisFilterCatalogDataManager. Any other fragment is skipped silently.
        override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit) {
            (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
        }
    }

}
