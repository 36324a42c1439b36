/*
 * Declares a file controller that serves pages of FileInfo through CollectionProvider.get and adds
 * operations on selection, deletion and directory size, each keyed by a path string. CppProxy
 * implements every operation by passing its native handle, isRef and the arguments to a matching
 * external function. Before each forward it hands the method signature to
 * Instrumentator.invokeSteps. The handle is released once, through destroy or finalize.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class MobileFileController : CollectionProvider<FileInfo, Filter, Anchor> {

    /**
     * Size comes back as a String, so callers display it as given and do no arithmetic on it.
     */
    abstract fun getSelectedTotalSize(): String

    /**
     * The result is a HashSet, so repeated strings appear only once and no order is kept.
     */
    abstract fun getSelectedFiles(): HashSet<String>

    /**
     * delete, calculateDirSize and changeSelected return nothing; the Kotlin side gets no result
     * or status from them.
     */
    abstract fun delete(path: String)

    abstract fun calculateDirSize(path: String)

    abstract fun changeSelected(path: String)

    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : MobileFileController() {

        // Only destroy sets this, through getAndSet, so the native handle is released at most
        // once.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so no method here ever passes 0 to the native
            // side.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun getSelectedTotalSize(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.getSelectedTotalSize()")
            destroyed.get()
            return native_getSelectedTotalSize(nativeRef, isRef)
        }

        override fun getSelectedFiles(): HashSet<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.getSelectedFiles()")
            destroyed.get()
            return native_getSelectedFiles(nativeRef, isRef)
        }

        override fun delete(path: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.delete(java.lang.String)")
            destroyed.get()
            native_delete(nativeRef, isRef, path)
        }

        // Implements CollectionProvider.get: the filter and pagination objects go to native_get as
        // they are, and the Collection<FileInfo> it returns is handed straight back to the caller.
        override fun get(
                f: Filter,
                p: Pagination<Anchor>
        ): Collection<FileInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.get(ru.gardetra.sbis.mfb.generated.Filter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        override fun calculateDirSize(path: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.calculateDirSize(java.lang.String)")
            destroyed.get()
            native_calculateDirSize(nativeRef, isRef, path)
        }

        override fun changeSelected(path: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileController\$CppProxy.changeSelected(java.lang.String)")
            destroyed.get()
            native_changeSelected(nativeRef, isRef, path)
        }

        private external fun native_getSelectedTotalSize(nativeRef: Long, isRef: Boolean): String
        private external fun native_getSelectedFiles(nativeRef: Long, isRef: Boolean): HashSet<String>
        private external fun native_delete(nativeRef: Long, isRef: Boolean, path: String)

        // The native side receives the Kotlin Filter and Pagination objects themselves, not copies
        // of their fields.
        private external fun native_get(nativeRef: Long, isRef: Boolean, f: Filter, p: Pagination<Anchor>): Collection<FileInfo>

        private external fun native_calculateDirSize(nativeRef: Long, isRef: Boolean, path: String)

        private external fun native_changeSelected(nativeRef: Long, isRef: Boolean, path: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // Example: two threads call destroy together; only the one whose getAndSet returns
            // false calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }
    }
}
