package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/** @SelfDocumented */
@Keep
interface HierarchyCollectionObserverOfSidePanelItemModel : HierarchyCollectionObserver<SidePanelItemModel, ParcelableTuple1<UUID>> {
}
