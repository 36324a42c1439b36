package ru.gardetra.sbis.barcodereader.core

/**
 * Основа companion-объекта, хранящего единственный экземпляр [T], созданный [creator] от аргумента [A].
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /** Экземпляр; при первом вызове создаётся от [arg]. */
    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
