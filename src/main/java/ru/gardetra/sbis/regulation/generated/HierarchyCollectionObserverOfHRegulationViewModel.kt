package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/** Наблюдатель за коллекцией. */
@Keep
interface HierarchyCollectionObserverOfHRegulationViewModel : HierarchyCollectionObserver<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>
