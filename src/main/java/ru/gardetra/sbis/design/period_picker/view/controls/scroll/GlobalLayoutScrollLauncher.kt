package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** Позволяет запускать прокрутку списка после прикрепления списка к окну, выполняя её на глобальном layout
 * списка до успешного завершения задачи */
internal class GlobalLayoutScrollLauncher(private val recyclerView: RecyclerView): ScrollLauncher {
    private var pendingTask: RecyclerViewScrollTask? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Zero-height layouts are skipped. The task repeats on every layout until it returns true.
        if (recyclerView.height > 0 && pendingTask?.run(recyclerView) == true) finishScrolling()
    }
    private val finishLaunchListener = object: View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        // Detaching drops the pending task, and it is not resumed on re-attach.
        override fun onViewDetachedFromWindow(v: View) = finishScrolling()
    }
    private val waitLaunchListener = object: View.OnAttachStateChangeListener {
        var task: RecyclerViewScrollTask? = null

        override fun onViewDetachedFromWindow(v: View) {}

        override fun onViewAttachedToWindow(v: View) {
            task?.let { launch(it) }
        }
    }

    /** Закончить предыдущие задачи прокрутки */
    private fun finishScrolling() {
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        recyclerView.removeOnAttachStateChangeListener(finishLaunchListener)
        pendingTask = null
    }

    /** Закончить ожидание прикрепления списка к окну */
    private fun finishWaitingLaunch() {
        recyclerView.removeOnAttachStateChangeListener(waitLaunchListener)
        waitLaunchListener.task = null
    }

    /** Начать выполнение задачи прокрутки на глобальном layout списка */
    private fun startScrolling(task: RecyclerViewScrollTask) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        recyclerView.addOnAttachStateChangeListener(finishLaunchListener)
        pendingTask = task
    }

    /** Начать ожидание прикрепления списка к окну, после которого будет запущена задача [task] */
    private fun startWaitingLaunch(task: RecyclerViewScrollTask) {
        waitLaunchListener.task = task
        recyclerView.addOnAttachStateChangeListener(waitLaunchListener)
    }

    override fun launch(task: RecyclerViewScrollTask) {
        // Only one task is kept, so a new launch replaces any pending or waiting one.
        finishWaitingLaunch()
        if (recyclerView.isAttachedToWindow) {
            // Clearing first keeps the listeners from being added twice.
            finishScrolling()
            startScrolling(task)
        } else {
            startWaitingLaunch(task)
        }
    }

}
