package ru.gardetra.sbis.mvi_extension.internal

/**
 * Потокобезопасная обёртка над [delegate]: все обращения идут под одной блокировкой.
 */
internal class SerializedLabelBuffer<Label>(
    private val delegate: LabelBuffer<Label>
) : LabelBuffer<Label> {

    private val lock = Any()

    override fun add(label: Label) = synchronized(lock) { delegate.add(label) }

    override fun poll(): Label? = synchronized(lock) { delegate.poll() }

    override fun extractAll(callback: (Label) -> Unit) {
        // Лейблы забираются под блокировкой, а отдаются без неё: обработчик может снова писать в буфер.
        val labels = synchronized(lock) {
            val list = ArrayList<Label>(delegate.size())
            delegate.extractAll(list::add)
            list
        }
        labels.forEach(callback)
    }

    override fun size(): Int = synchronized(lock) { delegate.size() }

    override fun clear() = synchronized(lock) { delegate.clear() }
}
