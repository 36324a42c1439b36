package ru.gardetra.sbis.multiprocess.impl.internal.steps

import androidx.annotation.IntRange

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import timber.log.Timber

/**
 * Реализация кольцевого логгера фиксированного размера. Логирует в память и сохраняет в буффере
 * последние N сообщений. Старые сообщения удаляются.
 * Позволяет сохранить данные о проблеме, в виде дампа, до момента инициализации полноценной системы логирования.
 *
 * @param limitSize размер буффера сообщений.
 *
 * @see [ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate.InitStep]
 */
internal class InMemoryLogger(@IntRange(from = 1) private val limitSize: Int) : Timber.Tree() {

    /** Требование к размеру кольцевого логгера - хранить хотя бы 1 элемент */
    init {
        // A limitSize below 1 throws IllegalArgumentException at construction.
        require(value = limitSize >= 1)
    }

    /** Объект блокировки на время записи или чтения */
    private val reentrantLock = ReentrantLock()

    /** Были ли сообщения уже отправлены; после этого новые сообщения не сохраняются */
    private val isDisposed = AtomicBoolean()

    /** Буфер сообщений, сохранённых в кольце, при переполнении новые заменяют старые. */
    private val buffer = ArrayDeque<LogMessage>()

    /**
     * Отправить все сообщения из кольцевого логгер в заданный.
     *
     * @param logger назначение, в которое будут отосланы логи.
     */
    fun drainTo(logger: Timber.Tree) {
        // Only the first call drains; later calls return at once, and from here on log() stops
        // buffering.
        if (!isDisposed.compareAndSet(/* expectedValue = */ false, /* newValue = */ true)) return
        reentrantLock.withLock {
            // If the target logger fails, the replay stops but the buffer is still cleared, so no
            // message is delivered twice.
            try {
                buffer.forEach { logEvent ->
                    logger.log(
                        logEvent.priority,
                        logEvent.throwable,
                        logEvent.message
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                buffer.clear()
            }
        }
    }

    /** Поместить сообщение в буффер. */
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Once drained, the message is dropped without taking the lock.
        if (isDisposed.get()) return

        // The tag is not kept; drained messages are replayed without it.
        val logMessage = LogMessage(priority, message, t)

        reentrantLock.withLock {
            // Keeps size at most limitSize: with limitSize 3 and messages 1 to 4, the buffer ends
            // as 2, 3, 4.
            if (buffer.size == limitSize)
                buffer.removeFirst() // Убираем сообщение с вершины списка
            buffer += logMessage // Добавляем на конец списка
        }
    }

    /**
     * Инкапсулирует данные о лог-сообщении.
     *
     * @param priority уровень сообщения.
     * @param message текст сообщения.
     * @param throwable данные об ошибке.
     * */
    data class LogMessage(
        val priority: Int,
        val message: String,
        val throwable: Throwable?
    )
}
