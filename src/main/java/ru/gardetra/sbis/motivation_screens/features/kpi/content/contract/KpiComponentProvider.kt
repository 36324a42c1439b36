/*
 * Gives the generic hierarchy list what it needs to show KPI items. Storage comes from
 * KpiCollectionProvider.instance(). The first request has no anchor and no path, uses the domain
 * filter converted to its controller form, reads forward and asks for pages of 90 rows. The screen
 * itself is a KpiFragment that gets the same store creator.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.contract

import android.os.Bundle
import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.motivation.generated.KpiCollectionProvider
import ru.gardetra.sbis.motivation.generated.KpiEmptyAnchor
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KPIHostStoreCreator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Number of items requested per page; it is the last argument of InitialSettings.
 */
private const val PAGE_SIZE = 90L

/**
 * It is Parcelized because TimeQuantumContentFactory hands it to
 * HierarchyListFragment.newInstance, so both constructor properties must be parcelable too.
 */
@Parcelize
internal class KpiComponentProvider(
    private val initialFilter: ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter,
    private val hostStoreProvider: KPIHostStoreCreator
) : ListComponentProvider<KpiViewItem, ParcelableTuple1<UUID>, KpiFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, KpiEmptyAnchor> {

    override fun createStorageProvider(): KpiCollectionProvider = KpiCollectionProvider.instance()

    /**
     * The two nulls leave the start anchor and the path unset, so loading begins from the top in
     * the forward direction.
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, KpiEmptyAnchor, KpiFilter> =
        InitialSettings(
            null,
            initialFilter.toControllerFilter(),
            null,
            DirectionType.FORWARD,
            PAGE_SIZE
        )

    /**
     * The settings bundle is ignored; each call builds a new KpiFragment with default
     * FragmentOpenArgs and the shared hostStoreProvider.
     */
    override fun create(settings: Bundle?): KpiFragment =
        KpiFragment.newInstance(hostStoreProvider, FragmentOpenArgs())
}
