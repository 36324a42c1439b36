/*
 * Gives Kotlin read-only access to two provider objects supplied by native code. HLinkedDoc
 * declares the properties, and CppProxy wraps a nonzero native handle plus an isRef flag. Each
 * property getter reports its getter signature to Instrumentator.invokeSteps, asserts the proxy is
 * live, then returns what the matching external function hands back. destroy frees the native side
 * once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class HLinkedDoc  {
    @get:Keep
    abstract val linkedDocCollectionProvider: HLinkedDocCollectionProvider
    @get:Keep
    abstract val linkedDocCollectionStorageProvider: HLinkedDocCollectionStorageProvider
    @Keep
    class CppProxy(
        nativeRef: Long, isRef: Boolean
    ) : HLinkedDoc()
    {
        @Keep
        private var nativeRef: Long
        @Keep
        private var isRef: Boolean
        /**
         * This flag is shared by destroy and both getters, and it is set to true at most once.
         */
        @Keep
        private var destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        @Keep
        fun destroy() {
            // Only the first call to see false reaches nativeDestroy, so an explicit destroy
            // followed by finalize frees the handle once.
            val destroying = destroyed.getAndSet(true)
            if (!destroying) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        @Keep
        fun finalize() {
            destroy()
        }
        @Keep
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * There is no backing field, so every read of the property repeats the instrumentation,
         * the liveness check and the native call.
         */
        override val linkedDocCollectionProvider: HLinkedDocCollectionProvider
            get() {
                // The reported name uses the JVM getter form getLinkedDocCollectionProvider, not
                // the Kotlin property name; the second getter follows the same pattern.
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.HLinkedDoc\$CppProxy.getLinkedDocCollectionProvider()")
                assert(destroyed.get() == false) {"trying to use a destroyed object"}
                return native_getLinkedDocCollectionProvider(nativeRef, isRef)
            }
        @Keep
        private external fun native_getLinkedDocCollectionProvider(nativeRef: Long, isRef: Boolean): HLinkedDocCollectionProvider

        override val linkedDocCollectionStorageProvider: HLinkedDocCollectionStorageProvider
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.HLinkedDoc\$CppProxy.getLinkedDocCollectionStorageProvider()")
                assert(destroyed.get() == false) {"trying to use a destroyed object"}
                return native_getLinkedDocCollectionStorageProvider(nativeRef, isRef)
            }
        @Keep
        private external fun native_getLinkedDocCollectionStorageProvider(nativeRef: Long, isRef: Boolean): HLinkedDocCollectionStorageProvider
    }
}
