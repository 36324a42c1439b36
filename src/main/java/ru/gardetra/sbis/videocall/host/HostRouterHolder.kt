package ru.gardetra.sbis.videocall.host

/**
 * Интерфейс делегата, предоставляющего доступ к роутеру хоста видеозвонков.
 *
 * @param ROUTER класс свойства с роутером.
 */
interface HostRouterHolder<ROUTER> {

    /**
     * Экземпляр роутера.
     */
    val hostRouter: ROUTER
}
