/*
 * Builds its rows with WorkShiftDayViewFactory and keeps up to the given capacity.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

import android.content.Context
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

class WorkShiftDayViewPool(
    context: Context,
    capacity: Int
) : ViewFactoryConcurrentObjectPool<WorkShiftDayView>(
    WorkShiftDayViewFactory(context),
    capacity
)
