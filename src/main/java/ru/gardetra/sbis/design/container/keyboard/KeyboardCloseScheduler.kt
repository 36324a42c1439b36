package ru.gardetra.sbis.design.container.keyboard

import android.view.View

/**
 * Используется для расчета момента, когда клавиатура скрыта только по пересечению вьюшек.
 *
 * @property onClosed коллбэк, вызывается когда определено, что клавиатура скрылась.
 */
internal class KeyboardCloseScheduler(private val onClosed: () -> Unit) {

    private var stopScheduling: Boolean = false
    private var startTime: Long = 0

    /**
     * Вовзвращает Runnable, отсчитывающий состояние клавиатуры.
     *
     * @param containerRoot корневая вьюха контейнера.
     * @param anchorRoot вью, к кому контейнер посажен.
     */
    private fun getRunnable(containerRoot: View, anchorRoot: View): Runnable = Runnable {
        // unschedule only sets this flag. A run that is already queued stops here on its next
        // pass.
        if (stopScheduling) return@Runnable

        val topLocations = getTopLocations(containerRoot, anchorRoot)
        when {
            // Matching window tops mean the container is back at its anchor, so the keyboard is
            // treated as closed.
            topLocations.first == topLocations.second -> onClosed.invoke()
            // After two seconds without alignment onClosed still fires, so the polling always ends
            // unless it is unscheduled.
            System.currentTimeMillis() - startTime >= TIMEOUT_MILLIS -> onClosed.invoke()
            else -> startPost(containerRoot, anchorRoot)
        }
    }

    /**
     * Вовзвращает координаты контейнера и вью к кому посажен контейнер.
     *
     * @param containerRoot корневая вьюха контейнера.
     * @param anchorRoot вью, к кому контейнер посажен.
     */
    private fun getTopLocations(containerRoot: View, anchorRoot: View): Pair<Int, Int> {
        val containerLocation = IntArray(2)
        containerRoot.getLocationInWindow(containerLocation)
        val anchorLocation = IntArray(2)
        anchorRoot.getLocationInWindow(anchorLocation)
        val containerTop = containerLocation[1]
        val anchorTop = anchorLocation[1]
        return containerTop to anchorTop
    }

    private fun reset() {
        startTime = 0
        stopScheduling = false
    }

    private fun startPost(containerRoot: View, anchorRoot: View) {
        if (stopScheduling) return
        // Each check posts itself again on the anchor's queue, so polling repeats until the tops
        // match or the timeout passes.
        anchorRoot.post(getRunnable(containerRoot, anchorRoot))
    }

    /**
     * Запускает проверку на закрытие клавиатуры.
     *
     * @param containerRoot корневая вьюха контейнера.
     * @param anchorRoot вью, к кому контейнер посажен.
     */
    fun schedule(containerRoot: View, anchorRoot: View) {
        val topLocations = getTopLocations(containerRoot, anchorRoot)
        if (topLocations.first == topLocations.second) {
            onClosed.invoke()
            return
        }

        // Clears an earlier unschedule. Without this, a new schedule would stop at its first post.
        reset()

        startTime = System.currentTimeMillis()
        startPost(containerRoot, anchorRoot)
    }

    /**
     * Отключает проверку на закрытие клавиатуры.
     */
    fun unschedule() {
        stopScheduling = true
    }

    companion object {
        /**
         * Максимальное время ожидания закрытия клавиатуры.
         */
        private const val TIMEOUT_MILLIS: Long = 2000
    }

}
