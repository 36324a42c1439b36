/*
 * Smooth-scrolls so the target item's centre lands on the list's centre.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Плавная прокрутка, ставящая целевой элемент в центр списка.
 */
internal class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    /**
     * The snap preference is ignored; for example, box 0..1000 and view 700..900 give 500 − 800 =
     * −300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
