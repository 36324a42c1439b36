package ru.gardetra.sbis.launch.coordinator.impl.transitions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

private const val LOCATION_SIZE = 2
private const val X_INDEX = 0
private const val Y_INDEX = 1

/**
 * Расположение view на экране
 */
internal fun View.locationInWindowRect(): Rect {
    val location = IntArray(LOCATION_SIZE)
    getLocationInWindow(location)
    val x = location[X_INDEX]
    val y = location[Y_INDEX]
    // Window coordinates. A view at (10, 20) that is 100x50 gives Rect(10, 20, 110, 70).
    return Rect(x, y, x + width, y + height)
}

/**
 * Сохранение и восстановление состояния clip до начала
 * transition и восстановление значений обратно
 */

/**
 * Восстановить состояние clip по цепочке.
 */
internal fun List<ClipSnapshot>.restore() {
    // Restores in the reverse of the saving order, so the receiver ViewGroup, saved last, is
    // restored first, and the view's direct parent is restored last.
    asReversed().forEach { it.restore() }
}

/**
 * Пройти по цепочке parents от view до ViewGroup-получателя, сохранить состояние clip и установить всем состояние false,
 * возвращает цепочку информации о сохранённых состояниях parents.
 *
 * @receiver - после этой ViewGroup обработка прекращается.
 */
internal fun ViewGroup.unclipAncestorsOf(view: View): List<ClipSnapshot> {
    val snapshots = mutableListOf<ClipSnapshot>()
    var parent: ViewParent? = view.parent
    while (parent is ViewGroup) {
        snapshots += parent.saveAndDisableClip()
        // The receiver is unclipped before the walk stops. If it is not an ancestor of view, the
        // walk goes on until the first parent that is not a ViewGroup.
        if (parent == this) break
        parent = parent.parent
    }
    return snapshots
}

/**
 * Сохранить состояние клипа до и сбросить состояние
 */
private fun ViewGroup.saveAndDisableClip(): ClipSnapshot {
    val snap = ClipSnapshot(this, clipChildren, clipToPadding, clipToOutline)
    clipChildren = false
    clipToPadding = false
    clipToOutline = false
    return snap
}
