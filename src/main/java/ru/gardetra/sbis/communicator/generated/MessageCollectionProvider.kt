/*
 * Exposes a native message collection provider to Kotlin through JNI. The static instance() is
 * implemented natively. CppProxy implements get() by passing a MessageFilter and a hierarchy
 * pagination to native code. The pagination is keyed by (UUID, Boolean) tuples and MessageAnchor,
 * and the call returns a HierarchyCollection of Message. The native object is released once,
 * either through destroy() or finalization, and get() must not be called after that.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator

@Suppress("WARNINGS")
@Keep
abstract class MessageCollectionProvider : ru.gardetra.sbis.service.generated.HierarchyCollectionProvider<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.MessageFilter, ru.gardetra.sbis.communicator.generated.MessageAnchor> {
    /**
     * Get instance. c++ declaration: MessageCollectionProvider instance()
     */
    companion object {
        @JvmStatic
        external fun instance(): MessageCollectionProvider
    }

    /**
     * Holds a native handle, and isRef is forwarded unchanged alongside it to both native calls.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : MessageCollectionProvider() {
        init {
            // Rejects a zero handle at construction, so every constructed proxy has a nonzero
            // nativeRef.
            if (nativeRef.equals(0L))
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet is atomic, so only the first caller on any thread sees false and calls
            // nativeDestroy, and later calls do nothing.
            val destroying = destroyed.getAndSet(true)
            if (!destroying) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Calls destroy when the proxy is finalized, so a handle that was never released
         * explicitly is still freed, while after an explicit destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Starts false and is set once by destroy, and it is never reset.
         */
        private var destroyed = AtomicBoolean(false)
        /**
         * Получение коллекции указанной разновидности, ограниченной пейджингом
         * c++ declaration: HierarchyCollection<Message, ParcelableTuple2<UUID,Boolean> > get(MessageFilter f, HierarchyPagination<ParcelableTuple2<UUID,Boolean> , MessageAnchor> p)
         */
        override fun get(f: ru.gardetra.sbis.communicator.generated.MessageFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.MessageAnchor>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>> {
            // Reports this call to Instrumentator by its full signature string before native code
            // runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageCollectionProvider\$CppProxy.get(ru.gardetra.sbis.communicator.generated.MessageFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // Enforced only when JVM assertions are enabled, and the precondition is that destroy
            // has not yet run.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        /**
         * Frees the native object behind nativeRef, and destroy's flag limits this to one call per
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long,
                                        isRef: Boolean,
                                        f: ru.gardetra.sbis.communicator.generated.MessageFilter,
                                        p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.MessageAnchor>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>>
    }
}
