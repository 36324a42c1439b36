/*
 * Holds one side-panel entry with its id, kind, name, counts, optional parent, path and node flag,
 * and exposes the id as a one-element tuple so generic collection code can key entries by it.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Data class equality covers every field, while identifier below uses only id.
 */
@Keep
data class SidePanelItemModel(
	var id: UUID,
	var type: SidePanelItemType,
	var name: String = "",
	var totalCount: Int = 0,
	var unreadCount: Int = 0,
	var parent: ParcelableTuple1<UUID>? = null,
	var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
	var nodeType: Boolean? = null,
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
	/**
	 * Builds a new tuple from id on every read, so reassigning id also changes the identifier.
	 */
	override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
}
