package ru.gardetra.sbis.objectpool

/**
 * Пул переиспользуемых объектов.
 */
interface ObjectPool<T : Any> {

    /**
     * Забрать объект из пула; null, если свободных объектов нет.
     */
    fun take(): T?

    /**
     * Вернуть объект [obj] в пул.
     *
     * @return true, если объект принят; false, если пул уже заполнен
     */
    fun put(obj: T): Boolean
}
