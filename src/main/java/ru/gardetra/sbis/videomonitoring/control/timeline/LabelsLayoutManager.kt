package ru.gardetra.sbis.videomonitoring.control.timeline

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Горизонтальный LinearLayoutManager с возможностью отключения прокрутки
 */
internal class LabelsLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    /**
     * False blocks drags, flings and smoothScrollBy; DynamicTimelineView resets it on every
     * intercepted touch and through setScrollEnabled.
     */
    var isScrollable: Boolean = true

    /**
     * Горизонтальная прокрутка разрешена, только если [isScrollable]
     */
    override fun canScrollHorizontally(): Boolean = isScrollable
}
