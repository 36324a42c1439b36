package ru.gardetra.sbis.knowledge.util

/**
 * Обертка листаемых фрагментов должна имплементить интерфейс, чтобы фрагменты могли ей сообщить об отработке жеста листания
 */
interface SwipeBackHost {
    /**
     * Сообщить родительскому view о закрытии дочернего фрагмента по жесту листания
     */
    fun onChildViewGoneBySwipe()
}
