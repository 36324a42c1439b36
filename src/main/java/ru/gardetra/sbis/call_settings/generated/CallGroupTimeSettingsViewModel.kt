/*
 * Holds one call-group time-settings record as a tree node, with a value, an optional parent key,
 * a node type and a path, and keys it by its id and node type.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class CallGroupTimeSettingsViewModel(

    var id: UUID,

    var value: CallGroupTimeSettingsValueViewModel = CallGroupTimeSettingsValueViewModel(),

    var parent: ParcelableTuple2<UUID, Boolean>? = null,

    var nodeType: Boolean? = null,

    var path: ArrayList<PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>>? = null
) : IdentifierProtocol<ParcelableTuple2<UUID, Boolean>> {
    /**
     * Rebuilt on every read from the current id and nodeType, so changing either field changes the
     * key; it has the same shape as parent.
     */
    override val identifier: ParcelableTuple2<UUID, Boolean>
        get() = ParcelableTuple2(id, nodeType) as ParcelableTuple2<UUID, Boolean>

}
