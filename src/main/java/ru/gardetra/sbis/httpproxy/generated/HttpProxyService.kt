/*
 * Gives static JNI calls to read, set and reset proxy settings in native code. CppProxy holds a
 * native pointer and frees it at most once, either through destroy or when it is finalized.
 */
package ru.gardetra.sbis.httpproxy.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keep stops shrinking tools from removing or renaming the class, so native code can still find it
 * by name.
 */
@Keep
abstract class HttpProxyService {

    companion object {

        @JvmStatic external fun getProxy(): ProxySettings?

        @JvmStatic external fun setProxy(proxySettings: ProxySettings)

        @JvmStatic external fun resetProxy()

    }

    class CppProxy(
        nativeRefP: Long,
        nativeRefPointer: Boolean
    ) : HttpProxyService() {
        private var nativeRef: Long = nativeRefP
        private var isRef: Boolean = nativeRefPointer
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero pointer is rejected when the object is built, so nativeDestroy is never
            // called with zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Releases the native object only once
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * This is a fallback for objects that nobody destroyed. The atomic flag stops an explicit
         * destroy followed by finalization from freeing the pointer twice.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRefPointer: Boolean)

    }
}
