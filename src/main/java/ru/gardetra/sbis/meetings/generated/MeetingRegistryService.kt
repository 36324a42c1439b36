/*
 * Declares the meeting registry operations as an abstract class and backs them with a proxy that
 * forwards each call to native code through a Long handle. The external instance() supplies the
 * object callers use. Each CppProxy method passes its full signature string to Instrumentator,
 * checks the destroyed flag, then calls a matching external function with nativeRef and isRef. The
 * native handle is released by destroy, which can be called directly or from finalize, and no
 * proxy method may be called after that.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MeetingRegistryService {
    abstract fun configure(config: MeetingRegistryConfiguration)

    abstract fun getInitialHierarchyFilter(): MeetingHierarchyFilter

    abstract fun getInitialPaginationByFilter(filter: MeetingCollectionFilter): MeetingCollectionPagination

    abstract fun getRegistryButtons(): MeetingRegistryButtons

    abstract fun onRegistryButtonsChanged(): OnRegistryButtonsChangedEvent

    companion object {
        /**
         * Implemented natively; JvmStatic exposes it as a static method on the class, not only on
         * the companion.
         */
        @JvmStatic
        external fun instance(): MeetingRegistryService
    }

    /**
     * Wraps a native object handle; isRef is passed unchanged to every native call along with
     * nativeRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : MeetingRegistryService() {
        /**
         * Shared by every method: set once by destroy and read by the asserts before each native
         * call.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so every later native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun configure(config: MeetingRegistryConfiguration) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingRegistryService\$CppProxy.configure(ru.gardetra.sbis.meetings.generated.MeetingRegistryConfiguration)")
            // Kotlin's assert runs only when JVM assertions are enabled, so a call after destroy
            // is not stopped otherwise.
            assert(!destroyed.get())
            native_configure(nativeRef, isRef, config)
        }

        fun destroy() {
            // getAndSet returns the old flag, so the local is true only for the first caller, and
            // a later or concurrent destroy, such as the one from finalize, skips the native
            // release.
            val destroyed = !this.destroyed.getAndSet(true)
            if (destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets the garbage collector release the native handle if destroy was never called; the
         * flag keeps it from being released twice.
         */
        fun finalize() {
            destroy()
        }

        override fun getInitialHierarchyFilter(): MeetingHierarchyFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingRegistryService\$CppProxy.getInitialHierarchyFilter()")
            assert(!destroyed.get())
            return native_getInitialHierarchyFilter(nativeRef, isRef)
        }

        override fun getInitialPaginationByFilter(filter: MeetingCollectionFilter): MeetingCollectionPagination {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingRegistryService\$CppProxy.getInitialPaginationByFilter(ru.gardetra.sbis.meetings.generated.MeetingCollectionFilter)")
            assert(!destroyed.get())
            return native_getInitialPaginationByFilter(nativeRef, isRef, filter)
        }

        override fun getRegistryButtons(): MeetingRegistryButtons {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingRegistryService\$CppProxy.getRegistryButtons()")
            assert(!destroyed.get())
            return native_getRegistryButtons(nativeRef, isRef)
        }

        override fun onRegistryButtonsChanged(): OnRegistryButtonsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingRegistryService\$CppProxy.onRegistryButtonsChanged()")
            assert(!destroyed.get())
            return native_onRegistryButtonsChanged(nativeRef, isRef)
        }

        /**
         * Takes the same handle and isRef flag as the other native functions and frees what
         * nativeRef points to.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_configure(
            _nativeRef: Long,
            _isRef: Boolean,
            config: MeetingRegistryConfiguration
        )

        private external fun native_getInitialHierarchyFilter(
            _nativeRef: Long,
            _isRef: Boolean
        ): MeetingHierarchyFilter

        private external fun native_getInitialPaginationByFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: MeetingCollectionFilter
        ): MeetingCollectionPagination

        private external fun native_getRegistryButtons(
            _nativeRef: Long,
            _isRef: Boolean
        ): MeetingRegistryButtons

        private external fun native_onRegistryButtonsChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): OnRegistryButtonsChangedEvent
    }
}
