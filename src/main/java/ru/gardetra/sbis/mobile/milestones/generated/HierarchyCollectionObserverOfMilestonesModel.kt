/*
 * Fixes HierarchyCollectionObserver's type arguments to MilestonesModel items keyed by single-UUID
 * tuples, and adds no members.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
public interface HierarchyCollectionObserverOfMilestonesModel : HierarchyCollectionObserver<MilestonesModel, ParcelableTuple1<UUID>>
