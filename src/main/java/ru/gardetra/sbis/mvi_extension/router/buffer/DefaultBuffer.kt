package ru.gardetra.sbis.mvi_extension.router.buffer

/**
 * [Buffer] в памяти: живёт, пока жив его владелец.
 */
internal class DefaultBuffer<T> : Buffer<T> {

    private val queue = ArrayDeque<T>()

    override fun add(item: T) {
        queue.addLast(item)
    }

    override fun poll(): T? = queue.removeFirstOrNull()
}
