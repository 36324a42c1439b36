/*
 * Builds the filter catalog model for picking our organisations. getOurOrgFilterCatalogModel turns
 * the selected items and the preset items into OrgIdentifier values built from their int ids. It
 * stores them in a copy of params as selectedOrgIdentifier and resetOrgIdentifier, and hands that
 * copy to a private provider. Later, the provider's fragment factory opens the organisation list
 * from the feature. At that point it rebuilds selectedOrgIdentifier from the model's current
 * values, so the list shows the latest selection while the reset identifier fixed at creation is
 * kept.
 */
package ru.gardetra.sbis.our_organisations.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

/**
 * Реализация поставщика каталога для фильтров
 */
private class OurOrgFilterCatalogProvider(
    feature: OurOrgFeature,
    params: OurOrgParams,
) : SbisFilterCatalogProvider<Fragment, OurOrgFilterSelectionItem> {

    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, OurOrgFilterSelectionItem>

    /**
     * An object that overrides nothing, so every member falls back to the interface's defaults.
     */
    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        object : SbisFilterCatalogDataController<Fragment> {}

    init {
        // Called with the current model, for example values with ids 3 and 7 give an identifier
        // from [3, 7], replacing the selection set at creation.
        fragmentFactory = SbisFilterCatalogFragmentFactory { model ->
            feature.ourOrgListFragment(params.copy(
                selectedOrgIdentifier = OrgIdentifier.createIdentifierByInt(model.value.map { it.value.id })
            ))
        }
    }
}

/**
 * Получить модель для построения поля ввода параметров наших организаций в фильтрах
 */
public fun OurOrgFeature.getOurOrgFilterCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    params: OurOrgParams,
    selected: List<OurOrgFilterSelectionItem>? = null,
    presetValue: List<SbisFilterSelectorItem<OurOrgFilterSelectionItem>> = emptyList(),
    selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem>>? = null,
): SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem> {

    // A null selected list is passed on as null, while presetValue always yields a list, possibly
    // empty.
    val orgIdentifier = OrgIdentifier.createIdentifierByInt(selected?.map {
        it.id
    })

    val presetIdentifier = OrgIdentifier.createIdentifierByInt(presetValue.map {
        it.value.id
    })

    val provider = OurOrgFilterCatalogProvider(
        this,
        params.copy(
            selectedOrgIdentifier = orgIdentifier,
            resetOrgIdentifier = presetIdentifier
        )
    )
    return SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = provider,
        value = selected?.map {
            // Each selected item is labelled by its title, and a null selected list gives an empty
            // value list.
            SbisFilterSelectorItem(SbisFilterStringProvider.Value(it.title), value = it)
        } ?: emptyList(),
        presetValue = presetValue,
        selectedDisplayValue = selectedDisplayValue
    )
}
