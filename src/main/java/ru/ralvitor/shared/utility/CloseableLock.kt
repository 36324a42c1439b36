package ru.ralvitor.shared.utility

import java.io.Closeable
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReadWriteLock

/**
 * Takes the lock on construction and releases it in [close], so a lock can be held with
 * try-with-resources or [use].
 */
class CloseableLock private constructor(private val lock: Lock) : Closeable {
    init {
        lock.lock()
    }

    override fun close() {
        lock.unlock()
    }

    companion object {
        @JvmStatic
        fun lock(lock: Lock) = CloseableLock(lock)

        @JvmStatic
        fun readLock(lock: ReadWriteLock) = CloseableLock(lock.readLock())

        @JvmStatic
        fun writeLock(lock: ReadWriteLock) = CloseableLock(lock.writeLock())
    }
}
