/*
 * Supplies the list framework with the phase fragment, the starting filter, the preselected keys
 * and the phase storage, all derived from one config. Both createInitialData and createSettings
 * read the same lazily built base filter, so the selection keys carry the regulation UUID that the
 * list is filtered by.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.os.Bundle
import java.util.HashMap
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.regulation.generated.HPhaseAnchor
import ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider
import ru.gardetra.sbis.regulation.generated.HPhaseFilter
import ru.gardetra.sbis.regulation.generated.HPhaseKey
import ru.gardetra.sbis.regulation.generated.HPhaseViewModel
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings
import kotlin.LazyThreadSafetyMode

/**
 * Phase list component provider for the phase selection feature.
 *
 * Only [config] is parceled; the base filter is rebuilt lazily from it.
 */
@Parcelize
internal class PhaseListComponentProvider(
    private val config: PhaseSelectionConfig
) : ListComponentProvider<HPhaseViewModel, ParcelableTuple1<HPhaseKey>, HPhaseFilter, PathModel<ParcelableTuple1<HPhaseKey>, HashMap<String, String>>, HPhaseAnchor> {

    /**
     * Not parceled, so after restore it is rebuilt from config on first read; NONE mode takes no
     * lock.
     */
    @IgnoredOnParcel
    private val baseFilter: HPhaseFilter by lazy(LazyThreadSafetyMode.NONE) {
        buildBasePhaseFilter(config)
    }

    override fun create(
        args: Bundle?
    ): ListComponentFragment<
        HPhaseViewModel,
        HPhaseFilter,
        PathModel<ParcelableTuple1<HPhaseKey>, HashMap<String, String>>,
        ParcelableTuple1<HPhaseKey>> {
        // The config is passed on and args is not used here.
        return PhaseListFragment.newInstance(config)
    }

    override fun createInitialData(): InitialSettings<
        ParcelableTuple1<HPhaseKey>,
        HPhaseAnchor,
        HPhaseFilter> {
        // Starts from the base filter in FORWARD direction; the remaining arguments are passed as
        // they stand.
        return InitialSettings(null, baseFilter, null, DirectionType.FORWARD, 90L)
    }

    override fun createSettings(): Settings<
        ParcelableTuple1<HPhaseKey>,
        SelectionData<ParcelableTuple1<HPhaseKey>>> {
        val regulationUuid = baseFilter.regulationUuid
        // Phase UUIDs come from the mode, and each is paired with the filter's regulation UUID.
        // For example, Multiple mode with two phase ids gives two keys that share that UUID, which
        // is random if the filter string failed to parse.
        val selectedKeys = initialSelectionUuids(config.mode)
            .map { ParcelableTuple1(HPhaseKey(regulationUuid, it)) }
        return Settings(selection = SelectionData(ArrayList(selectedKeys)))
    }

    override fun createStorageProvider(): HPhaseCollectionStorageProvider = HPhaseCollectionStorageProvider.instance()
}
