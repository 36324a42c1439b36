/*
 * Builds the list component for choosing a PiV type. It carries the selector's open data and
 * screen arguments through parcelling, sets up the first page request, creates the fragment that
 * shows the list and returns the generated type storage provider. The filter conversion at the
 * bottom serves both the first load here and filter resets in the fragment, so both build
 * TypeFilter the same way.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.PivSelectorFragment
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.piv_card.generated.TypeAnchor
import ru.gardetra.sbis.piv_card.generated.TypeCollectionStorageProvider
import ru.gardetra.sbis.piv_card.generated.TypeFilter
import ru.gardetra.sbis.piv_card.generated.TypeViewItem
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * Kept as Long because it is passed straight to the pageSize of InitialSettings.
 */
private const val PAGE_SIZE = 10_000L

/**
 * Провайдер компонента списка для выбора типа ПиВ.
 */
@Parcelize
class PivTypeListComponentProvider internal constructor(
    private val contentData: SelectorOpenData.PivTypeSelector,
    private val screenArgs: FragmentOpenArgs = FragmentOpenArgs()
) : ListComponentProvider<TypeViewItem, ParcelableTuple1<UUID>, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, TypeAnchor>,
    Parcelable {

    @Suppress("DuplicatedCode")
    override fun createInitialData():
        InitialSettings<ParcelableTuple1<UUID>, TypeAnchor, TypeFilter> {
        // The first load starts with no identifier and no anchor, reads forward and asks for at
        // most PAGE_SIZE items.
        return InitialSettings(
            identifier = null,
            filter = contentData.initialFilter.toControllerFilter(contentData.personUuid),
            anchor = null,
            direction = DirectionType.FORWARD,
            pageSize = PAGE_SIZE
        )
    }

    /**
     * The bundle is not read. The fragment's arguments come from this provider's contentData and
     * screenArgs through newInstance.
     */
    override fun create(bundle: Bundle?): PivSelectorFragment<
        TypeViewItem, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
        return PivTypeSelectorFragment.newInstance(
            contentData = contentData,
            screenArgs = screenArgs
        )
    }

    override fun createStorageProvider(): TypeCollectionStorageProvider {
        return TypeCollectionStorageProvider.instance()
    }
}

/**
 * A null or empty search string becomes null, so both mean no search text. For example,
 * searchString "" gives TypeFilter(personUuid, null, []) and "abc" gives TypeFilter(personUuid,
 * "abc", []). The third argument is a new empty list on every call.
 */
@Suppress("DuplicatedCode")
internal fun PivSelectorFilter.toControllerFilter(personUuid: UUID): TypeFilter =
    TypeFilter(personUuid, searchString.takeIf { !it.isNullOrEmpty() }, arrayListOf())
