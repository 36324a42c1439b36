package ru.gardetra.sbis.design.container.locator.watcher

import android.view.View

/**
 * Наблюдатель якоря контейнера: находит view якоря в иерархии.
 */
interface AnchorWatcher {

    /**
     * Найти view якоря.
     *
     * @param anchorRootView корень иерархии, в которой находится якорь.
     */
    fun getAnchorView(anchorRootView: View): View?

    /**
     * Прекратить наблюдение и отпустить якорь.
     */
    fun dispose()
}
