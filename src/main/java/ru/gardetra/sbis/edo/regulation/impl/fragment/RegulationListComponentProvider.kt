/*
 * Supplies a regulation list for selection from one parcelable config, which is the provider's
 * only state. create builds the fragment from that config. createStorageProvider returns the
 * collection storage provider. createInitialData starts paging forward, 90 items per page, with a
 * filter built from the config and no search text. createSettings marks the regulations from the
 * mode's initial selection as already selected.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.os.Bundle
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.impl.mapping.toUuids
import ru.gardetra.sbis.regulation.generated.HRegulationAnchor
import ru.gardetra.sbis.regulation.generated.HRegulationCollectionStorageProvider
import ru.gardetra.sbis.regulation.generated.HRegulationFilter
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Поставщик списков регламентов для выбора
 *
 * @param config конфигурация списка регламентов
 */
@Parcelize
internal class RegulationListComponentProvider(
    private val config: RegulationSelectionConfig
) : ListComponentProvider<
    HRegulationViewModel,
    ParcelableTuple1<HRegulationKey>,
    HRegulationFilter,
    PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>,
    HRegulationAnchor
    > {

    override fun create(savedInstanceState: Bundle?): ListComponentFragment<
        HRegulationViewModel,
        HRegulationFilter,
        PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>,
        ParcelableTuple1<HRegulationKey>
        > {
        // The fragment gets the same config object, so its list and this provider's filter and
        // selection come from identical settings.
        return RegulationListFragment.newInstance(config)
    }

    override fun createStorageProvider(): HRegulationCollectionStorageProvider {
        return HRegulationCollectionStorageProvider.instance()
    }

    // Search is null here, so the first page is not narrowed by text. Any text search has to
    // rebuild the filter through buildFilter.
    override fun createInitialData(): InitialSettings<ParcelableTuple1<HRegulationKey>, HRegulationAnchor, HRegulationFilter> = InitialSettings(
        filter = buildFilter(config, null),
        direction = DirectionType.FORWARD,
        pageSize = 90
    )

    override fun createSettings(): Settings<ParcelableTuple1<HRegulationKey>, SelectionData<ParcelableTuple1<HRegulationKey>>> {
        // Each mode yields a list of ids. Single and SingleCheckable give one id, or none when
        // initialSelection or its regulationId is null. Multiple gives its id list, or an empty
        // list when there is no initial selection. For example, Multiple with two ids becomes two
        // keys, each wrapped in ParcelableTuple1.
        val excludedRegulationIds = when (val mode = config.mode) {
            is RegulationSelectionMode.Single -> listOfNotNull(mode.initialSelection?.regulationId)
            is RegulationSelectionMode.SingleCheckable -> listOfNotNull(mode.initialSelection?.regulationId)
            is RegulationSelectionMode.Multiple -> mode.initialSelection?.regulationIds.orEmpty()
        }.toUuids().map { ParcelableTuple1(HRegulationKey(it)) }
        // The keys are copied into an ArrayList because SelectionData takes that type. With no
        // initial selection, the list starts empty.
        return Settings(
            selection = SelectionData(selected = ArrayList(excludedRegulationIds))
        )
    }
}
