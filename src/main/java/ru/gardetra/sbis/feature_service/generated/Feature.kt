/*
 * Exposes static native lookups of feature values, flag bits and on/off states, keyed either by a
 * feature name or by a client id with optional user and source ids. CppProxy holds no lookups and
 * only ties a native handle's lifetime to the Java object.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class Feature {
    /**
     * Owns nativeRef, which must be non-zero; destroy releases it at most once, and finalize
     * releases it if the caller never did.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : Feature() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet makes this a one-shot release even when destroy and the finalizer race or
            // destroy is called twice.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        @JvmStatic
        external fun getValue(name: String) : String?
        @JvmStatic
        external fun flagsIsTrue(name: String, position: Int) : Boolean
        @JvmStatic
        external fun getValue(clientId: String, source: Long?) : String?
        @JvmStatic
        external fun flagsIsTrue(clientId: String, source: Long?, position: Int) : Boolean
        @JvmStatic
        external fun hasOn(name: String) : Boolean
        @JvmStatic
        external fun getValue(clientId: String, userId: Long?, source: Long?) : String?
        @JvmStatic
        external fun flagsIsTrue(clientId: String, userId: Long?, source: Long?, position: Int) : Boolean
        @JvmStatic
        external fun hasOn(clientId: String, source: Long?) : Boolean
        @JvmStatic
        external fun isOnBySession(name: String) : Boolean
        @JvmStatic
        external fun hasOn(clientId: String, userId: Long?, source: Long?) : Boolean
        @JvmStatic
        external fun getValueBySession(name: String) : String?
    }
}
