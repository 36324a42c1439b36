package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 * @generated
 */
@Keep
interface HierarchyCollectionObserverOfAbonentViewModel : HierarchyCollectionObserver<AbonentViewModel, ParcelableTuple1<String>> {
}
