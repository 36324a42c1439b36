/*
 * Fixes the generic hierarchy observer to HLinkedDocViewModel rows keyed by one-element
 * HLinkedDocKey tuples, adding no members of its own.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfHLinkedDocViewModel: HierarchyCollectionObserver<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>> {
}
