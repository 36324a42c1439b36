/*
 * Binds the generic hierarchy collection observer to TasksRegistryModel, with
 * ParcelableTuple1<UUID> as its second type argument, so implementers work with concrete types.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfTasksRegistryModel : HierarchyCollectionObserver<TasksRegistryModel, ParcelableTuple1<UUID>>
