package ru.gardetra.sbis.common.rx.scheduler

import android.os.Handler
import android.os.Looper

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue

/**
 * Сервис для последовательного выполнения задач в UI потоке. Если вызов уже происходит в
 * UI потоке, задача выполняется сразу.
 */
class UIExecutor(
    private val handler: Handler = Handler(Looper.getMainLooper())
) : ExecutorService by HandlerExecutorServiceImpl(handler), AutoCloseable {

    /**
     * Thread-safe FIFO shared by posting threads and the UI thread, so queued commands run in
     * submission order.
     */
    private val commands: BlockingQueue<Runnable> = LinkedBlockingQueue()

    private val isUiThread: Boolean
        get() = Thread.currentThread() === Looper.getMainLooper().thread

    private fun postOnUi(command: Runnable) {
        commands.add(command)
        handler.postDelayed({
            // Забираем задачи по одной, чтобы не потерять добавленные во время выполнения
            while (true) {
                // One callback may drain commands queued by later posts, so those later callbacks
                // can find the queue empty.
                val runnable = commands.poll() ?: break
                runnable.run()
            }
        }, MESSAGE_DELAY)
    }

    override fun execute(command: Runnable) {
        if (isUiThread) {
            command.run()
        } else {
            postOnUi(command)
        }
    }

    override fun close() {
        shutdown()
    }

    private companion object {
        private const val MESSAGE_DELAY: Long = 1
    }
}
