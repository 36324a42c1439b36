package ru.gardetra.sbis.modalwindows.movable_container

/**
 * Контейнер, панель которого можно заблокировать от перемещения.
 */
interface Lockable {

    /** Заблокировать [lock] или разблокировать перемещение панели. */
    fun lockPanel(lock: Boolean)
}
