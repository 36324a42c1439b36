/*
 * Supplies the list component with what it needs to show the fund selector: the starting settings,
 * the fragment and the storage provider. The provider is Parcelable, so its opening data and
 * screen arguments travel with it, and every factory method works from that same data.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.piv_card.generated.FundAnchor
import ru.gardetra.sbis.piv_card.generated.FundCollectionStorageProvider
import ru.gardetra.sbis.piv_card.generated.FundFilter
import ru.gardetra.sbis.piv_card.generated.FundViewItem
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

@Parcelize
internal class FundListComponentProvider(
    private val contentData: SelectorOpenData.FundSelector,
    private val screenArgs: FragmentOpenArgs = FragmentOpenArgs()
) : ListComponentProvider<FundViewItem, ParcelableTuple1<UUID>, FundFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, FundAnchor>,
    Parcelable {

    /**
     * Paging starts forward with a page size of 10000. The filter is built from the opening filter
     * and the fund kind, so an empty search string reaches the controller as null.
     */
    override fun createInitialData() = InitialSettings<ParcelableTuple1<UUID>, FundAnchor, FundFilter>(
        direction = DirectionType.FORWARD,
        filter = contentData.initialFilter.toControllerFilter(contentData.fundKindId),
        pageSize = PAGE_SIZE
    )

    /**
     * The bundle is not read; the fragment gets its arguments from contentData and screenArgs
     * instead.
     */
    override fun create(bundle: Bundle?): ListComponentFragment<FundViewItem, FundFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return FundSelectorFragment.newInstance(contentData, screenArgs)
    }

    override fun createStorageProvider(): FundCollectionStorageProvider {
        return FundCollectionStorageProvider.instance()
    }
}
