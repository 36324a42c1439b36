/*
 * Fixes the generic hierarchy collection observer's type arguments to TimesheetMarksItem and
 * ParcelableTuple1<Long>, adding no members of its own.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfTimesheetMarksItem :
    HierarchyCollectionObserver<TimesheetMarksItem, ParcelableTuple1<Long>>
