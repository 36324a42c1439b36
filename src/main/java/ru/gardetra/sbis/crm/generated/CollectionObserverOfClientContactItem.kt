/*
 * Names the CollectionObserver over ClientContactItem as its own interface type.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfClientContactItem : CollectionObserver<ClientContactItem>
