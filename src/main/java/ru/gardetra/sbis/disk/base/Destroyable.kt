package ru.gardetra.sbis.disk.base

/**
 * Объект, освобождающий ресурсы при уничтожении владельца.
 */
interface Destroyable {

    /** Освободить ресурсы. */
    fun onDestroy()
}
