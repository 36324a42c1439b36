package ru.gardetra.sbis.objectpool.base

import ru.gardetra.sbis.objectpool.ObjectPool
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Потокобезопасный пул вместимостью [capacity], который можно заранее наполнить ([inflate]).
 * Если свободных объектов нет, [take] создаёт новый через [createInstance].
 */
abstract class InflatableConcurrentObjectPool<T : Any>(val capacity: Int) : ObjectPool<T> {

    private val objects = ConcurrentLinkedQueue<T>()
    private val size = AtomicInteger()

    /**
     * Создать новый объект для пула.
     */
    protected abstract fun createInstance(): T

    override fun take(): T = objects.poll()?.also { size.decrementAndGet() } ?: createInstance()

    override fun put(obj: T): Boolean {
        while (true) {
            val current = size.get()
            if (current >= capacity) return false
            if (size.compareAndSet(current, current + 1)) break
        }
        objects.offer(obj)
        return true
    }

    /**
     * Вернуть объект [obj] в пул; если пул заполнен, объект отбрасывается.
     */
    fun release(obj: T) {
        put(obj)
    }

    /**
     * Дозаполнить пул новыми объектами до [count] штук, но не больше [capacity].
     */
    open fun inflate(count: Int) {
        repeat(minOf(count, capacity) - size.get()) {
            if (!put(createInstance())) return
        }
    }

    /**
     * Добавить в пул [count] новых объектов, пока он не заполнится.
     */
    fun inflateBy(count: Int) {
        repeat(count) { if (!put(createInstance())) return }
    }

    /**
     * Очистить пул.
     */
    fun flush() {
        while (objects.poll() != null) {
            size.decrementAndGet()
        }
    }
}
