/*
 * Represents a native event source that callers can ask about subscribers and attach
 * FolderApiEventCallback listeners to; FolderApi.folderApiEvent() returns one. CppProxy holds the
 * native handle, refuses a zero handle and releases the handle at most once, through destroy() or
 * finalize(). For each call it reports its signature to Instrumentator, asserts that it is live,
 * then forwards to native.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
public abstract class FolderApiEventEvent {

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: kotlin.Boolean
    ) : FolderApiEventEvent()
    {
        /**
         * Shared by destroy() and the assertions; once it is true it never returns to false.
         */
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            // Only the call that flips the flag from false to true reaches nativeDestroy, so
            // destroy() followed by finalize() releases the handle once.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApiEventEvent\$CppProxy.hasSubscriptions()",)
            // Fires only with JVM assertions enabled; otherwise a destroyed proxy still makes the
            // native call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * The callback may be null and is passed to native as given; the returned Subscription is
         * what the caller holds for this subscription.
         */
        override fun subscribe(cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApiEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.disk.generated.FolderApiEventCallback)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?)

        /**
         * Unlike subscribe, returns nothing, so the caller gets no Subscription object for this
         * callback.
         */
        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApiEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.disk.generated.FolderApiEventCallback)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
    }
///////////////////////////////////////////////////////////////////
///////////////////////Interface code//////////////////////////////
///////////////////////////////////////////////////////////////////

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?): ru.gardetra.sbis.platform.generated.Subscription

    public abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.disk.generated.FolderApiEventCallback?): Unit

}
