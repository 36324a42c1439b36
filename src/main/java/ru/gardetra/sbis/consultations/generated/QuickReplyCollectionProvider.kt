/*
 * Exposes quick-reply data held in native C++ code through JNI. The static native instance()
 * supplies an implementation, and CppProxy wraps a native pointer whose methods each record an
 * Instrumentator step, assert the proxy is not destroyed, then forward to a private external
 * function with the pointer and isRef flag. Paged get takes a QuickReplyFilter and a Pagination
 * keyed by QuickReplyAnchor, greetings are fetched by id or folder id, and changePinnedQuickReply
 * may throw SbisException. The native object is released once, through destroy() or the finalizer.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class QuickReplyCollectionProvider : SingletonCollectionProvider<QuickReplyViewModel, QuickReplyFilter, QuickReplyAnchor> {
    abstract fun getGreetings(id: UUID): ArrayList<GreetingViewModel>

    abstract fun getGreetingsByFolderId(folderId: UUID): ArrayList<GreetingViewModel>

    @Throws(SbisException::class)
    abstract fun changePinnedQuickReply(id: UUID, isPinned: Boolean, channel: UUID)

    /**
     * Retrieves instance of implementation.
     * Calling functions on the returned implementation we work with native through JNI to c++.
     */
    companion object {
        // @JvmStatic makes instance() a real static method, so the native side can bind it as a
        // static JNI function.
        @JvmStatic
        external fun instance(): QuickReplyCollectionProvider
    }

    /**
     * Holds a native object pointer; isRef is handed back unchanged on every native call and to
     * nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : QuickReplyCollectionProvider() {

        /**
         * Flips to true on the first destroy() and stays true, so the native object is freed at
         * most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero pointer refers to no native object, so construction fails at once.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet swaps atomically, so if destroy() and the finalizer race, only the caller
            // that saw false reaches nativeDestroy; a second call sees true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Called by the garbage collector, not by code, hence the suppression; it frees the native
         * object if destroy() was never called.
         */
        @Suppress("unused")
        fun finalize() {
            destroy()
        }

        override fun get(f: QuickReplyFilter, p: Pagination<QuickReplyAnchor>): Collection<QuickReplyViewModel> {
            // Records this call's full JVM signature with Instrumentator before any native work.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider\$CppProxy.get(ru.gardetra.sbis.consultations.generated.QuickReplyFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // assert runs only with JVM assertions enabled; it checks that destroy() has not run.
            assert(!destroyed.get())
            // The filter and pagination go straight to native code, and the Collection it returns
            // is passed back as is.
            return native_get(this.nativeRef, isRef, f, p)
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean, filter: QuickReplyFilter, pagination: Pagination<QuickReplyAnchor>): Collection<QuickReplyViewModel>
        override fun getGreetings(id: UUID): ArrayList<GreetingViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider\$CppProxy.getGreetings(java.util.UUID)")
            assert(!destroyed.get())
            // Returns the native list directly, with no copying or filtering here.
            return native_getGreetings(this.nativeRef, isRef, id)
        }

        private external fun native_getGreetings(nativeRef: Long, isRef: Boolean, id: UUID): ArrayList<GreetingViewModel>
        override fun getGreetingsByFolderId(folderId: UUID): ArrayList<GreetingViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider\$CppProxy.getGreetingsByFolderId(java.util.UUID)")
            assert(!destroyed.get())
            return native_getGreetingsByFolderId(this.nativeRef, isRef, folderId)
        }

        private external fun native_getGreetingsByFolderId(nativeRef: Long, isRef: Boolean, folderId: UUID): ArrayList<GreetingViewModel>

        @Throws(SbisException::class)
        override fun changePinnedQuickReply(id: UUID, isPinned: Boolean, channel: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider\$CppProxy.changePinnedQuickReply(java.util.UUID,boolean,java.util.UUID)")
            assert(!destroyed.get())
            // Returns nothing; an SbisException raised natively reaches the caller unchanged.
            native_changePinnedQuickReply(nativeRef, isRef, id, isPinned, channel)
        }

        private external fun native_changePinnedQuickReply(nativeRef: Long, isRef: Boolean, id: UUID, isPinned: Boolean, channel: UUID)
    }
}
