package ru.gardetra.sbis.mediaplayer.looping

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Рекурсивно обойти иерархию потомков и вернуть первый [VideoCellPlayer].
 *
 * Сам view тоже проверяется на соответствие контракту.
 */
internal fun View.findVideoCellPlayer(): VideoCellPlayer? {
    if (this is VideoCellPlayer) return this
    if (this !is ViewGroup) return null
    for (i in 0 until childCount) {
        // The search is depth-first in child order and the first match wins, so a cell holding two
        // players only ever exposes the first.
        getChildAt(i).findVideoCellPlayer()?.let { return it }
    }
    return null
}

/**
 * Выполнить [action] для каждого дочернего view.
 */
internal fun RecyclerView.forEachChild(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}
