/*
 * Wraps a native event source for attachment controller messages. CppProxy holds a nonzero native
 * pointer and forwards subscribe, subscribeUnmanaged and hasSubscriptions to external functions,
 * reporting each call to Instrumentator.invokeSteps first. The native object is released at most
 * once, either by destroy() or by finalization, guarded by an atomic flag.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
abstract class AttachmentControllerMessagesEvent {
    /**
     * Returns the Subscription object built by native code for the given callback; a null callback
     * is forwarded as-is.
     */
    abstract fun subscribe(cb: AttachmentControllerMessagesCallback?): ru.gardetra.sbis.platform.generated.Subscription
    /**
     * Returns nothing, so the caller gets no Subscription handle back for a callback passed this
     * way.
     */
    abstract fun subscribeUnmanaged(cb: AttachmentControllerMessagesCallback?)
    /**
     * Returns the native object's answer directly, with no caching on the Kotlin side.
     */
    abstract fun hasSubscriptions(): Boolean
    /**
     * Constructed by native code with a pointer that must be nonzero; the init check throws a
     * RuntimeException otherwise.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : AttachmentControllerMessagesEvent() {
        private val nativeRef: Long = nativeRef
        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        private val isRef: Boolean = isRef
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
        /**
         * Only the first call, whether explicit or from finalize(), sees false from getAndSet and
         * releases the native object.
         */
        fun destroy() {
            val ok = destroyed.getAndSet(true)
            if (!ok) { nativeDestroy(this.nativeRef, this.isRef) }
        }
        /**
         * A fallback for proxies that are collected without an explicit destroy(); it does nothing
         * if destroy already ran.
         */
        fun finalize() { destroy() }
        override fun subscribe(cb: AttachmentControllerMessagesCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback)")
            destroyed.get()
            val r = native_subscribe(this.nativeRef, this.isRef, cb)
            return r
        }
        /**
         * Reports the call, then forwards the pointer, the isRef flag and the callback straight to
         * native_subscribeUnmanaged.
         */
        override fun subscribeUnmanaged(cb: AttachmentControllerMessagesCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback)")
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            val r = native_hasSubscriptions(this.nativeRef, this.isRef)
            return r
        }
        /**
         * The JNI symbols follow from these names inside the nested CppProxy class, so renaming
         * one requires matching native changes.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AttachmentControllerMessagesCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AttachmentControllerMessagesCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
