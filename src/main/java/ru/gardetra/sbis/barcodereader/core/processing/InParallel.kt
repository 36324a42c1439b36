package ru.gardetra.sbis.barcodereader.core.processing

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Branch out Pipeline
 */
class InParallel<T : Copyable<T>, R>(vararg parallelBlocks: PipelineBlock) : FlowControlBlock(parallelBlocks.toList()) {
    /**
     * Thread safe lock on result processing
     */
    private val resultLock = Any()

    /**
     * Holds a result to be emitted to the next block (starting point for dispatching it)
     */
    private var storedResult: R? = null

    /**
     * Atomic concurrency flag
     */
    private val isCancelling = AtomicBoolean(false)

    /** Launched tasks (parent-level branches)
     */
    private var tasks: List<Job> = listOf()

    override fun process(data: Any): Any? {
        return branchOut(data as T)
    }

    override fun clearLastResult() {
        synchronized(resultLock) {
            storedResult = null
        }
    }

    override fun storeResult(result: Any) {
        synchronized(resultLock) {
            // The first stored result wins; later ones are ignored until clearLastResult.
            if (storedResult == null) storedResult = result.safeCast()
            if (!isCancelling.get()) isCancelling.set(true)

            // Once a result is stored, the other branches are cancelled from a separate coroutine.
            val branchTasks = tasks
            GlobalScope.launch {
                synchronized(branchTasks) {
                    branchTasks.forEach { if (it.isActive) it.cancel() }
                }
            }
        }
    }

    private fun branchOut(data: T): R? {
        // Waits for all branches to finish before reading the result
        runBlocking {
            synchronized(tasks) {
                // Each branch receives the same data instance; the task list is replaced on every
                // call.
                tasks = children.map { launch(Dispatchers.Default) { it.process(data) } }
            }
        }
        return synchronized(resultLock) {
            // The stored result is forwarded to the parent block before being returned.
            storedResult?.let { parent?.storeResult(it) }
            storedResult
        }
    }
}
