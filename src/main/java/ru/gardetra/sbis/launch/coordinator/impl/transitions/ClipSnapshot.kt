package ru.gardetra.sbis.launch.coordinator.impl.transitions

import android.view.ViewGroup

/**
 * Снимок параметров обрезки контента.
 *
 * Необходим для сохранения изначальных значений [ViewGroup.setClipChildren], [ViewGroup.setClipToPadding]
 * и [ViewGroup.setClipToOutline] с целью их последующего восстановления.
 */
internal class ClipSnapshot(
    private val view: ViewGroup,
    private val clipChildren: Boolean,
    private val clipToPadding: Boolean,
    private val clipToOutline: Boolean
) {
    /** Выполнялось ли уже восстановление. */
    private var restored = false

    /**
     * Восстановление исходных значений параметров обрезки контента.
     *
     * Если вызвать несколько раз, то восстановление выполнится всего лишь один раз.
     */
    fun restore() {
        // The flag is set before the values are written back. Later calls therefore return early
        // and never overwrite clip settings changed after the first restore.
        if (restored) {
            return
        }

        restored = true

        view.clipChildren = clipChildren
        view.clipToPadding = clipToPadding
        view.clipToOutline = clipToOutline
    }
}
