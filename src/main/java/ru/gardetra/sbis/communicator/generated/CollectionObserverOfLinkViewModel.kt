package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Interface for collection observers
 */
@Keep
interface CollectionObserverOfLinkViewModel : CollectionObserver<LinkViewModel>
