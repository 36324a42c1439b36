/*
 * Holds the current PeerContext behind a single lock; get reads it, and update replaces it with
 * transform's result.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import javax.inject.Inject

class PeerContextHolder @Inject constructor() {

    private val lock = Any()
    private var context: PeerContext = PeerContext()

    fun get(): PeerContext = synchronized(lock) { context }

    fun update(transform: (PeerContext) -> PeerContext): PeerContext {
        synchronized(lock) {
            // transform runs while the lock is held, so concurrent updates apply one after
            // another. If transform throws, the previous context stays in place.
            context = transform(context)
            return context
        }
    }
}
