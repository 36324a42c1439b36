/*
 * Declares the subscription operations of a data-refreshed event and a proxy that forwards each of
 * them to native code through a stored handle. The proxy rejects a zero handle when constructed,
 * asserts before each call that it is not destroyed, and releases the native object once, through
 * an explicit destroy or through finalization.
 */
package ru.gardetra.sbis.mydoc.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обновление фрагмента с документами.
 */
abstract class DataRefreshedEvent
{
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    // Unlike subscribe, this returns no Subscription object to the caller.
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
    abstract fun hasSubscriptions(): Boolean
    /** @suppress */
    internal class CppProxy : DataRefreshedEvent
    {
        /** @suppress */
        private val destroyed = AtomicBoolean(false)
        /** @suppress */
        override fun subscribe(cb: DataRefreshedCallback?): Subscription
        {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, cb)
        }
        /** @suppress */
        private external fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription
        /** @suppress */
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, cb)
        }
        /** @suppress */
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?)
        /** @suppress */
        override fun hasSubscriptions(): Boolean
        {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }
        /** @suppress */
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        /** @suppress */
        constructor(nativeRef: Long)
        {
            // Rejecting zero means every constructed proxy holds a nonzero native handle.
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef }
        /** @suppress */
        private val nativeRef: Long
        /** @suppress */
        fun destroy()
        {
            // getAndSet makes the release happen once: the first caller sees false and frees the
            // handle, and any later call sees true and does nothing.
            val destroyed_ = destroyed.getAndSet(true)
            if (!destroyed_)
            {
                nativeDestroy(this.nativeRef)
            }
        }
        /** @suppress */
        private external fun nativeDestroy(nativeRef: Long)
        /** @suppress */
        fun finalize()
        {
            // Runs at garbage collection when destroy was never called, and the flag stops a
            // second release.
            destroy()
        }
    }

    companion object
}
