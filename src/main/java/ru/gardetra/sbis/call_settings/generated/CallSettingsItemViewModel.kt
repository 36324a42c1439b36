/*
 * Holds one call-settings list row: an id, its variant content, an optional parent key and node
 * flag, and a path of PathModel entries, and exposes an identifier built from the id and the node
 * flag.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class CallSettingsItemViewModel(
    var id: UUID,
    var value: CallSettingsItemVariant = CallSettingsItemVariant(),
    var parent: ParcelableTuple2<UUID, Boolean>? = null,
    var nodeType: Boolean? = null,
    var path: java.util.ArrayList<PathModel<ParcelableTuple2<UUID, Boolean>, java.util.HashMap<String, String>>>? = null
): IdentifierProtocol<ParcelableTuple2<UUID, Boolean>> {
    /**
     * Built anew on each read, so reassigning id or nodeType changes the identifier.
     */
    override val identifier: ParcelableTuple2<UUID, Boolean>
        get() = ParcelableTuple2(id, nodeType) as ParcelableTuple2<UUID, Boolean>
}
