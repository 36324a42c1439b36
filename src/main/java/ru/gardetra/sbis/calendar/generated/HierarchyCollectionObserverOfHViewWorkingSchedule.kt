package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 *  Наблюдатель иерархической коллекции рабочих графиков.
 */
@Keep
interface HierarchyCollectionObserverOfHViewWorkingSchedule : HierarchyCollectionObserver<HViewWorkingSchedule, ParcelableTuple2<Long, String>>
