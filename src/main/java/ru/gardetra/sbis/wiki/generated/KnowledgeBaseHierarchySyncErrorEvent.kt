/*
 * Defines an event for hierarchy sync errors that callbacks can subscribe to, and a CppProxy that
 * forwards each call to native code through a stored handle. The proxy rejects a zero handle at
 * construction. destroy releases the handle at most once, and finalize calls destroy as a
 * fallback.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об ошибке синхронизации иерархии.
 */
abstract class KnowledgeBaseHierarchySyncErrorEvent
{
    abstract fun subscribe(callback: KnowledgeBaseHierarchySyncErrorCallback?): Subscription

    // Unlike subscribe, this returns no Subscription handle to the caller.
    abstract fun subscribeUnmanaged(callback: KnowledgeBaseHierarchySyncErrorCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object

    class CppProxy(nativeRef: Long) : KnowledgeBaseHierarchySyncErrorEvent() {

        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first of repeated or racing destroy and finalize calls reach
            // nativeDestroy; a later call reads true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: KnowledgeBaseHierarchySyncErrorCallback?): Subscription {
            // This check runs only when JVM assertions are enabled; otherwise the call goes ahead
            // with the stored handle.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: KnowledgeBaseHierarchySyncErrorCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_subscribe(nativeRef: Long, callback: KnowledgeBaseHierarchySyncErrorCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: KnowledgeBaseHierarchySyncErrorCallback?)

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    }
}
