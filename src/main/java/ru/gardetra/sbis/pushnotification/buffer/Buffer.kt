package ru.gardetra.sbis.pushnotification.buffer

/**
 * Буфер, копящий элементы и отдающий их получателю пачкой после паузы в поступлении.
 *
 * @param delayMs пауза без новых элементов, после которой накопленное отдаётся получателю
 * @param schedule планирует отдачу накопленного через заданное время; возвращает отмену запланированного
 */
class Buffer<T>(
    private val receiver: Receiver<T>,
    private val delayMs: Long,
    private val schedule: (delayMs: Long, action: () -> Unit) -> (() -> Unit)
) {

    private val items = mutableListOf<T>()
    private var cancelFlush: (() -> Unit)? = null

    /**
     * Получатель накопленных элементов.
     */
    fun interface Receiver<T> {

        fun receive(fromBuffer: List<T>)
    }

    /**
     * Добавить элемент. Без паузы ([delayMs] = 0) элемент отдаётся сразу.
     */
    @Synchronized
    fun put(item: T) {
        items.add(item)
        cancelFlush?.invoke()
        cancelFlush = if (delayMs <= 0) {
            flush()
            null
        } else {
            schedule(delayMs) { flush() }
        }
    }

    /**
     * Отдать накопленное получателю сейчас.
     */
    @Synchronized
    fun flush() {
        if (items.isEmpty()) return
        val batch = ArrayList(items)
        items.clear()
        receiver.receive(batch)
    }
}
