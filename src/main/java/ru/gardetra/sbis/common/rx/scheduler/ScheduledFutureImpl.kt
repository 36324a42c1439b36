/*
 * Wraps a FutureTask so it can be used as both a RunnableFuture and a ScheduledFuture. Calling run
 * executes the wrapped work, and get, cancel, isDone and isCancelled read or change that task's
 * state. Delay queries and ordering throw.
 */
package ru.gardetra.sbis.common.rx.scheduler

import android.os.Handler

import java.util.concurrent.Callable
import java.util.concurrent.Delayed
import java.util.concurrent.FutureTask
import java.util.concurrent.RunnableFuture
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledFutureImpl<V> : RunnableFuture<V>, ScheduledFuture<V> {

    private val mHandler: Handler
    private val mListenableFuture: FutureTask<V>

    /**
     * Construction.
     *
     * @param handler  handler for scheduling work on.
     * @param callable to create future from.
     * @see ScheduledFuture
     */
    constructor(handler: Handler, callable: Callable<V>) {
        mHandler = handler
        mListenableFuture = FutureTask(callable)
    }

    /**
     * Construction.
     *
     * @param handler  handler for scheduling work on.
     * @param runnable to create future from.
     * @see ScheduledFuture
     */
    constructor(handler: Handler, runnable: Runnable, result: V?) {
        mHandler = handler
        // For the runnable form, get returns the given result once the runnable completes
        // normally, so a null result yields null.
        mListenableFuture = FutureTask<V>(runnable, result)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return mListenableFuture.cancel(mayInterruptIfRunning)
    }

    override fun get(): V {
        return mListenableFuture.get()
    }

    /**
     * No scheduled time is tracked, so any delay query fails.
     */
    override fun getDelay(unit: TimeUnit): Long {
        throw UnsupportedOperationException()
    }

    override fun isCancelled(): Boolean {
        return mListenableFuture.isCancelled
    }

    override fun isDone(): Boolean {
        return mListenableFuture.isDone
    }

    /**
     * Executes on the calling thread; FutureTask runs the work at most once, so runs after
     * completion or cancellation do nothing.
     */
    override fun run() {
        mListenableFuture.run()
    }

    override fun compareTo(other: Delayed): Int {
        throw UnsupportedOperationException()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        return mListenableFuture.get(timeout, unit)
    }
}
