package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 * Interface for collection observers
 */
@Keep
interface HierarchyCollectionObserverOfMessageConfiguration : HierarchyCollectionObserver<MessageConfiguration, ParcelableTuple1<String>>
