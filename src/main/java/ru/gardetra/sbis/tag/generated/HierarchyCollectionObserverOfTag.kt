/*
 * Fixes HierarchyCollectionObserver's type parameters to Tag items keyed by ParcelableTuple1 of
 * UUID, adding no members.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfTag : HierarchyCollectionObserver<Tag, ParcelableTuple1<UUID>>
