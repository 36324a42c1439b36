package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_tasks_container

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder [KpiTasksContainer]. Может содержать в себе фрагмент задач по КПД.
 * В сам холдер фрагмент не добавляется.
 */
internal class KpiTasksContainerViewHolder(val container: View) : RecyclerView.ViewHolder(container) {

    private var currentData: KpiTasksContainer? = null

    /**
     * Content is placed on every bind. Only the latest data is kept, so recycle hides just that
     * one.
     */
    fun bind(data: KpiTasksContainer) {
        data.placeContentAction()
        currentData = data
    }

    /**
     * Скрывает контент задач последних привязанных данных.
     */
    fun recycle() {
        // Does nothing if the holder was never bound.
        currentData?.hideContentAction?.invoke()
    }
}
