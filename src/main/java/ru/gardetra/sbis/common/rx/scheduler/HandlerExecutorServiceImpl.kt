/*
 * Runs submitted work on the thread of a Handler, which is the main thread by default. execute
 * posts the command straight to the handler. The schedule and submit methods wrap the task in
 * ScheduledFutureImpl and pass it through post, which either runs it at once or queues it with a
 * delay. Shutdown is a single volatile flag: once it is set, every later submission throws
 * RejectedExecutionException. Only shutdownNow touches work that is already queued.
 */
package ru.gardetra.sbis.common.rx.scheduler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * [HandlerExecutorService], выполняющий задачи в потоке [handler].
 * Периодические задачи не поддерживаются.
 */
internal class HandlerExecutorServiceImpl(
    private val handler: Handler = Handler(Looper.getMainLooper())
) : HandlerExecutorService {

    @Volatile
    private var isShutdown = false

    /**
     * Compares the looper's thread with the caller's thread; post uses this check to decide
     * whether a zero-delay task can run inline.
     */
    override fun isHandlerThread(): Boolean = handler.looper.thread === Thread.currentThread()

    override fun quit() {
        shutdown()
    }

    override fun close() {
        shutdown()
    }

    /**
     * Unlike submit, execute always queues the command, even when called on the handler thread, so
     * it never runs before this call returns.
     */
    override fun execute(command: Runnable) {
        checkNotShutdown()
        handler.post(command)
    }

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
        post(ScheduledFutureImpl<Any?>(handler, command, null), delay, unit)

    override fun <V> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> =
        post(ScheduledFutureImpl(handler, callable), delay, unit)

    override fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> = throw UnsupportedOperationException()

    override fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> = throw UnsupportedOperationException()

    /**
     * Only sets the flag: tasks that are already posted still run, while later submissions fail in
     * checkNotShutdown.
     */
    override fun shutdown() {
        isShutdown = true
    }

    /**
     * Passing a null token removes every pending callback and message of the handler, including
     * ones not posted through this executor. The returned list is empty, so the dropped tasks are
     * not reported.
     */
    override fun shutdownNow(): MutableList<Runnable> {
        isShutdown = true
        handler.removeCallbacksAndMessages(null)
        return mutableListOf()
    }

    override fun isShutdown(): Boolean = isShutdown

    /**
     * Does not wait for queued tasks; it reports the flag at once, as awaitTermination does.
     */
    override fun isTerminated(): Boolean = isShutdown

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = isShutdown

    override fun <T> submit(task: Callable<T>): Future<T> = schedule(task, 0, TimeUnit.MILLISECONDS)

    override fun <T> submit(task: Runnable, result: T): Future<T> =
        post(ScheduledFutureImpl(handler, task, result), 0, TimeUnit.MILLISECONDS)

    override fun submit(task: Runnable): Future<*> = schedule(task, 0, TimeUnit.MILLISECONDS)

    /**
     * All tasks are submitted first and then awaited in list order. await swallows a task's
     * ExecutionException, so the remaining tasks are still awaited. The timeout overload ignores
     * its limit.
     */
    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> =
        tasks.map { submit(it) }.onEach { it.await() }.toMutableList()

    override fun <T> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> = invokeAll(tasks)

    /**
     * Every task is submitted before any result is read, so all of them run. The result is the
     * first one, in list order, whose get succeeds: tasks [fails, 5, 7] give 5. If all tasks fail,
     * the last ExecutionException is thrown; an empty collection throws an ExecutionException
     * wrapping IllegalArgumentException.
     */
    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        var error: ExecutionException? = null
        for (future in tasks.map { submit(it) }) {
            try {
                return future.get()
            } catch (e: ExecutionException) {
                error = e
            }
        }
        throw error ?: ExecutionException(IllegalArgumentException("No tasks"))
    }

    override fun <T> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T =
        invokeAny(tasks)

    private fun <V> post(future: ScheduledFutureImpl<V>, delay: Long, unit: TimeUnit): ScheduledFutureImpl<V> {
        checkNotShutdown()
        // On the handler thread, a delay of zero or less runs the task before returning, so the
        // future is already complete. Anywhere else the task is queued: a delay of 2 SECONDS
        // becomes postDelayed of 2000 ms.
        if (delay <= 0 && isHandlerThread()) {
            future.run()
        } else {
            handler.postDelayed(future, unit.toMillis(delay))
        }
        return future
    }

    private fun Future<*>.await() {
        try {
            get()
        } catch (e: ExecutionException) {
            // Результат задачи с ошибкой получит вызывающий из её Future.
        }
    }

    private fun checkNotShutdown() {
        if (isShutdown) throw RejectedExecutionException("Executor is shut down")
    }
}
