package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 * Интерфейс для наблюдения за коллекцией.
 */
@Keep
interface HierarchyCollectionObserverOfCallListViewModel :
    HierarchyCollectionObserver<ru.gardetra.sbis.call_history.generated.CallListViewModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
