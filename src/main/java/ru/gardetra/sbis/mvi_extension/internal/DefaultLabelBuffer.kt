/*
 * Bounded FIFO of labels backed by an ArrayDeque with no locking of its own. When full, add evicts
 * the oldest label, and extractAll drains labels in arrival order.
 */
package ru.gardetra.sbis.mvi_extension.internal

import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Буфер лейблов с ограниченной вместимостью: при переполнении вытесняется самый старый лейбл.
 */
internal class DefaultLabelBuffer<Label>(
    private val capacity: Int = LabelBufferStrategy.DEFAULT_CAPACITY
) : LabelBuffer<Label> {

    private val queue = ArrayDeque<Label>()

    override fun add(label: Label) {
        // With a capacity of zero or less every label is dropped. For example, with capacity 2
        // holding A and B, adding C leaves B and C.
        if (capacity <= 0) return
        if (queue.size >= capacity) queue.removeFirst()
        queue.addLast(label)
    }

    override fun poll(): Label? = queue.removeFirstOrNull()

    override fun extractAll(callback: (Label) -> Unit) {
        while (true) {
            val label = poll() ?: return
            callback(label)
        }
    }

    override fun size(): Int = queue.size

    override fun clear() {
        queue.clear()
    }
}
