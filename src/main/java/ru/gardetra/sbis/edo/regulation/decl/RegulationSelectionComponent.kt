/*
 * Declares a component for choosing a regulation. It emits selection results as a flow, accepts a
 * config, and builds either a fragment or a parcelable dialog content creator. Its default
 * getFilterCatalogModel wraps the component and config in a RegulationFilterCatalogProvider. It
 * also turns any preselected regulations into filter selector items, each titled with the
 * regulation's own title.
 */
package ru.gardetra.sbis.edo.regulation.decl

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult

/**
 * Компонент выбора регламента.
 */
interface RegulationSelectionComponent {

    val results: Flow<RegulationSelectionResult>

    fun setConfig(config: RegulationSelectionConfig)

    fun createFragment(): Fragment

    fun createContentCreator(
        config: RegulationSelectionConfig,
    ): ContentCreatorParcelable

    /**
     * A null selected list gives an empty item list. The fifth constructor argument is always an
     * empty list.
     */
    fun getFilterCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        config: RegulationSelectionConfig,
        selected: List<RegulationModel>? = null,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, RegulationModel>>? = null,
    ): SbisFilterCatalogModel<Fragment, RegulationModel> = SbisFilterCatalogModel(
        title,
        key,
        RegulationFilterCatalogProvider(this, config),
        selected?.map { selection ->
            SbisFilterSelectorItem(title = SbisFilterStringProvider.Value(selection.title), value = selection)
        } ?: emptyList(),
        emptyList(),
        selectedDisplayValue
    )
}
