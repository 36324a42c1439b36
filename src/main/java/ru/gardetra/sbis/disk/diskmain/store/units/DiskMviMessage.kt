/*
 * Internal messages, each holding one part of the store data: the chip list or the catalog.
 */
package ru.gardetra.sbis.disk.diskmain.store.units

import ru.gardetra.sbis.disk.domain.model.DiskChipsItem

internal sealed interface DiskMviMessage {

    data class OnChipsItemsChanged(
        val chipsItems: List<DiskChipsItem>
    ) : DiskMviMessage

    data class OnCatalogChanged(val catalogData: DiskCatalog) : DiskMviMessage
}
