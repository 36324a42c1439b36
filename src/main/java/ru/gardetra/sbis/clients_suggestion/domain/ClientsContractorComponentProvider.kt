/*
 * Gives the shared list infrastructure what it needs to show the contractor suggestion list: the
 * settings for the first load, the fragment that draws the list, and the storage provider that
 * supplies the data. The provider's only state is the full-screen flag. Because the class is
 * parcelized, that flag survives when the provider is put into a Bundle and rebuilt later, and
 * create hands it on to the fragment.
 */
package ru.gardetra.sbis.clients_suggestion.domain

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionStorageProvider
import ru.gardetra.sbis.crm.generated.ClientsContractorsListAnchor
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Размер под загрузки.
 */
private const val PAGE_SIZE = 60L

/**
 * Контроль размера вьюпорта.
 */
private const val VIEW_POST_SIZE = 20L

/**
 * Универсальный поставщик зависимостей.
 *
 * @see ListComponentProvider
 *
 * @param isFullScreen - флаг полноэкранного режима.
 */
@Parcelize
internal class ClientsContractorComponentProvider(
    private val isFullScreen: Boolean
) : ListComponentProvider<
        ClientsContractorsViewModel,
        ParcelableTuple2<UUID, UUID>,
        ClientsContractorsCollectionFilter,
        PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
        ClientsContractorsListAnchor>,
    Parcelable {

    /**
     * The first load starts with no identifier and no anchor, so it begins at the start of the
     * list. It uses a default, empty filter, reads forward, and asks for PAGE_SIZE, which is 60
     * items, per page.
     */
    override fun createInitialData() = InitialSettings<ParcelableTuple2<UUID, UUID>, ClientsContractorsListAnchor, ClientsContractorsCollectionFilter>(
        identifier = null,
        filter = ClientsContractorsCollectionFilter(),
        anchor = null,
        direction = DirectionType.FORWARD,
        pageSize = PAGE_SIZE
    )

    /**
     * The bundle argument is ignored, so the fragment is built only from isFullScreen.
     */
    override fun create(bundle: Bundle?) =
        ClientsSuggestionFragment.newInstance(isFullScreen)

    /**
     * The storage provider comes from the generated class's own instance() accessor and is not
     * built here.
     */
    override fun createStorageProvider() =
        ClientsContractorsCollectionStorageProvider.instance()
}
