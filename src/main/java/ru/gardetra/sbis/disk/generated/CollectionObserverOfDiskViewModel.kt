/*
 * Observer type for collections whose items are DiskViewModel elements.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfDiskViewModel : CollectionObserver<DiskViewModel>
