/*
 * Declares the cloud forum-update event as an abstract API and a CppProxy implementation that
 * forwards each call to native code via JNI, passing the stored handle and isRef flag. Each public
 * proxy method first calls Instrumentator.invokeSteps with its own signature string, then its
 * native counterpart. The handle is released at most once, by destroy or finalize.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления форума по сигналу из облака. */
@Keep
abstract class OnForumUpdateFromCloudEvent {
    abstract fun hasSubscriptions(): Boolean
    /**
     * Returns the Subscription built by native code; subscribeUnmanaged passes the same callback
     * but returns nothing to the caller.
     */
    abstract fun subscribe(cb: OnForumUpdateFromCloudCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: OnForumUpdateFromCloudCallback?)

    class CppProxy : OnForumUpdateFromCloudEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Shared by destroy and finalize so nativeDestroy runs at most once, even if both are
        // called.
        private val destroyed: AtomicBoolean

        // Throws RuntimeException on a zero handle before storing anything, so a constructed proxy
        // never holds zero.
        constructor(nativeRef: Long, isRef: Boolean) : super() {
            this.destroyed = AtomicBoolean(false)
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle; later calls do nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Frees the native object at garbage collection when destroy was never called explicitly.
        fun finalize() {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        override fun subscribe(cb: OnForumUpdateFromCloudCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudEvent\$CppProxy.subscribe(ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnForumUpdateFromCloudCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnForumUpdateFromCloudCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnForumUpdateFromCloudCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
