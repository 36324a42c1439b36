/*
 * Fixes the generic collection observer to OurorgViewModel items with single-string-tuple keys.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfOurorgViewModel
: HierarchyCollectionObserver<OurorgViewModel, ParcelableTuple1<String>>
