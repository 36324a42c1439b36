/*
 * Holds mutable filter settings for a milestones collection. The defaults are an empty rights flag
 * set (EnumFlags(0L)), no release date, state ALL, an empty search string, no parent id and no
 * item-id list.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class MilestonesCollectionFilter(
    var rights: EnumFlags<MilestonesFilterByRightsFlags> = EnumFlags(0L),
    var releaseDate: LocalDate? = null,
    var state: MilestonesFilterByState = MilestonesFilterByState.ALL,
    var search: String = "",
    var parentId: ParcelableTuple1<UUID?>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID?>>? = null
)
