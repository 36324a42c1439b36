/*
 * Names the DecoratedAdapter type that pairs the milestones collection storage with the hierarchy
 * collection its calls return.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollection

public typealias DecoratedOfMilestonesModel = DecoratedAdapter<CollectionStorageOfMilestonesModelMilestonesCollectionFilter, HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>>
