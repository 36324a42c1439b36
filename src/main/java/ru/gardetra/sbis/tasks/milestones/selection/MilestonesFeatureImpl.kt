/*
 * Provides milestone selection for two callers: a plain host fragment with the Common use case,
 * and a SbisFilterCatalogModel for filter panels. The model's provider creates the host fragment
 * with the Filters use case and the catalog title. Its data controller forwards catalog
 * interactions to that fragment when it implements SbisFilterCatalogDataManager. Preselected ids
 * become the model's initial value, which depends on whether selection is single or multiple.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import java.util.UUID

internal object MilestonesFeatureImpl : MilestonesFeature {

    override fun createSelectionFragment(args: MilestonesFeature.SelectionFragmentArgs): MilestonesSelectionHostFragment {
        return MilestonesSelectionHostFragment.newInstance(args, MilestonesSelectionUseCase.Common)
    }

    override fun createCatalogModel(
            key: String,
            title: SbisFilterStringProvider,
            args: MilestonesFeature.SelectionFragmentArgs,
            selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, UUID>>?
    ): SbisFilterCatalogModel<Fragment, UUID> {
        // The provider keeps args, so a fragment it creates later gets the same selection mode and
        // preselected ids.
        val catalogProvider = SbisFilterCatalogProviderImpl(args)
        // Single starts with no value. For Milti with two selected ids, the value is two items
        // carrying those ids and EMPTY titles, since no milestone names are loaded here.
        val items = when (args) {
            is MilestonesFeature.SelectionFragmentArgs.Single -> emptyList<SbisFilterSelectorItem<UUID>>()
            is MilestonesFeature.SelectionFragmentArgs.Milti -> args.selectedIds.map { milestonesId ->
                SbisFilterSelectorItem(
                    value = milestonesId,
                    title = SbisFilterStringProvider.EMPTY
                )
            }
        }
        return SbisFilterCatalogModel(
                title = title,
                key = key,
                provider = catalogProvider,
                value = items,
                selectedDisplayValue = selectedDisplayValue,
        )
    }

    class SbisFilterCatalogProviderImpl(
            private val args: MilestonesFeature.SelectionFragmentArgs,
    ) : SbisFilterCatalogProvider<Fragment, UUID> {
        override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, UUID> =
            SbisFilterCatalogFragmentFactory { model ->
                MilestonesSelectionHostFragment.newInstance(
                    args,
                    MilestonesSelectionUseCase.Filters(
                        (model.title as? SbisFilterStringProvider.Value)?.charSequence?.toString().orEmpty()
                    )
                )
            }

        override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
            object : SbisFilterCatalogDataController<Fragment> {
                override fun interactCatalog(
                        instance: Fragment,
                        interaction: SbisFilterCatalogDataManager.() -> Unit,
                ) {
                    (instance as? SbisFilterCatalogDataManager)?.interaction()
                }
            }
    }

}
