/*
 * Parcelable recipe that tells the generic list component how to build the linked-documents list.
 * It supplies three things: a storage provider taken from the docflow API held in the screen
 * config, the fragment that shows the list, and the settings for the first query. Because the
 * class is @Parcelize, its config property must itself be parcelable for the provider to be saved
 * and restored.
 */
package ru.gardetra.sbis.edo.linked_docs.screen_v2.list

import android.os.Bundle
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.edo.linked_docs.screen_v2.LinkedDocsScreenConfig
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocAnchor
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocCollectionStorageProvider
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocFilter
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocKey
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocViewModel
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Провайдер конфигурации создания компонента списка связанных документов.
 */
@Parcelize
internal class LinkedDocsListComponentProvider(
    private val config: LinkedDocsScreenConfig
) : ListComponentProvider<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>, HLinkedDocFilter, PathModel<ParcelableTuple1<HLinkedDocKey>, HashMap<String, String>>, HLinkedDocAnchor> {
    /**
     * Reaches through the config's docflow API to the collection storage provider each time it is
     * called.
     */
    override fun createStorageProvider(): HLinkedDocCollectionStorageProvider = config.docflowApiContainer.docflowApi.getHLinkedDoc().linkedDocCollectionStorageProvider

    /**
     * Returns a new LinkedDocsListFragment on every call.
     */
    override fun create(bundle: Bundle?): ListComponentFragment<HLinkedDocViewModel, HLinkedDocFilter, PathModel<ParcelableTuple1<HLinkedDocKey>, HashMap<String, String>>, ParcelableTuple1<HLinkedDocKey>> = LinkedDocsListFragment()

    /**
     * The first load starts with no identifier and no anchor and reads forward in pages of 90. Its
     * filter is derived from the screen config by toFilter.
     */
    override fun createInitialData() = InitialSettings<ParcelableTuple1<HLinkedDocKey>, HLinkedDocAnchor, HLinkedDocFilter>(
        identifier = null,
        filter = config.toFilter(),
        anchor = null,
        direction = DirectionType.FORWARD,
        pageSize = 90
    )
}
