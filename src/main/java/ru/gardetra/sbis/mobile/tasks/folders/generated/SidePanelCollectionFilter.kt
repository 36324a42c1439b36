package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/** @SelfDocumented */
@Keep
data class SidePanelCollectionFilter(
    var parentId: ParcelableTuple1<UUID>? = null,
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null,
)
