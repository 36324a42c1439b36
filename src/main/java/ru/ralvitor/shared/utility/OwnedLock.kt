/*
 * Lets several owners share one LockState as a stack: construction waits until the top entry is
 * free or belongs to the current thread, then pushes a new entry, and close pops the top one. Each
 * close must pair with one successful construction, in reverse order, so nested Closeable use
 * blocks fit.
 */
package ru.ralvitor.shared.utility

import java.io.Closeable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class OwnedLock @Throws(InterruptedException::class, TimeoutException::class) constructor(
    newOwner: Owner,
    private val lockState: LockState
) : Closeable {
    interface Owner {
        // how long another owner waits for this one before a TimeoutException is thrown
        val timeoutMillis: Long
    }

    object ImmediateOwner : Owner {
        override val timeoutMillis: Long = 0
    }

    data class OwnerData(
        val owner: Owner
    ) {
        /**
         * Declared outside the constructor, so thread is left out of data-class equals and
         * toString.
         */
        val thread: Thread = Thread.currentThread()
    }

    class LockState {
        internal val lock = ReentrantLock()
        internal val ownerChangedCondition: Condition = lock.newCondition()
        internal val owners = mutableListOf<OwnerData>()
    }

    init {
        CloseableLock.lock(lockState.lock).use {
            val new = OwnerData(newOwner)
            // wait until the lock is free or already held on this thread
            do {
                // An empty stack counts as free, so the first owner never waits.
                val current = lockState.owners.lastOrNull() ?: OwnerData(ImmediateOwner)
                if (current.owner == ImmediateOwner || current.thread == Thread.currentThread()) {
                    break
                }
                // A false result means the top owner's full timeout passed without a signal; each
                // wake-up rechecks and restarts the wait, so total waiting can exceed one timeout.
                if (!lockState
                    .ownerChangedCondition
                    .await(current.owner.timeoutMillis, TimeUnit.MILLISECONDS)
                ) {
                    throw TimeoutException(
                        "$new waiting exceeded timeout ${current.owner.timeoutMillis} millis for current $current"
                    )
                }
            } while (true)

            lockState.owners.add(new)
            lockState.ownerChangedCondition.signalAll()
        }
    }

    override fun close() {
        CloseableLock.lock(lockState.lock).use {
            lockState.owners.removeAt(lockState.owners.lastIndex)
            lockState.ownerChangedCondition.signalAll()
        }
    }
}
