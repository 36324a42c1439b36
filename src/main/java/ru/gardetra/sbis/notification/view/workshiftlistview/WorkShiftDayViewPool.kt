package ru.gardetra.sbis.notification.view.workshiftlistview

import android.content.Context

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Реализация пула для переиспользования представлений WorkShiftDayView
 */
class WorkShiftDayViewPool(context: Context, size: Int) :
    ViewFactoryConcurrentObjectPool<WorkShiftDayView>(WorkShiftDayViewFactory(context), size)
