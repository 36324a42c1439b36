/*
 * Fixes the generic HierarchyCollectionObserver to KpiViewItem rows identified by a single-UUID
 * ParcelableTuple1, so it can be named as one type.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfKpiViewItem : HierarchyCollectionObserver<KpiViewItem, ParcelableTuple1<UUID /* ident */>> {
}
