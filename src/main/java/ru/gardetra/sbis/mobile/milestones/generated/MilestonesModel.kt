/*
 * Holds one milestone as a mutable data record and exposes its id, wrapped in a one-element tuple,
 * as the identifier the collection protocol keys on. Only id must be given; every other field
 * defaults to an empty name, a default color, no permission bits or null.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.mobile.utils.common.generated.FacesModel
import ru.gardetra.sbis.mobile.utils.common.generated.Icon
import ru.gardetra.sbis.mobile.utils.common.generated.TextColor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class MilestonesModel (

    var id: UUID,

    var name: String = "",

    var nodeType: Boolean? = null,

    var color: TextColor = TextColor(),

    var author: FacesModel? = null,

    var icon: Icon? = null,

    var releaseDate: LocalDate? = null,

    var permissions: EnumFlags<MilestonesPermissionsFlags> = EnumFlags(0L),

    var parent: ParcelableTuple1<UUID>? = null,

    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,

    ) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Builds a fresh tuple from the current id on every read, so reassigning id changes the
     * identifier at once.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
    
}
