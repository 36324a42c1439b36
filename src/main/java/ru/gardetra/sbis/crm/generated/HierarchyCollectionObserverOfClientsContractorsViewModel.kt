/*
 * Fixes the generic hierarchy observer to ClientsContractorsViewModel items keyed by UUID pairs,
 * and @Keep-annotates it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfClientsContractorsViewModel : HierarchyCollectionObserver<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>
