/*
 * Exposes folder operations through an abstract class: reading a folder, fetching its details,
 * listing and choosing sorts and view modes, and reaching an event source. CppProxy is the
 * implementation shown here, and it forwards each call to a native method by its handle. A caller
 * gets an instance from the native inst() and then calls the abstract methods. Each proxy method
 * first reports its signature string to Instrumentator, then asserts that the proxy is not
 * destroyed, then passes nativeRef and isRef along with its own arguments. The destroyed flag is
 * the proxy's only mutable state, and it gates the single release of the native handle by
 * destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.AttachmentException

@Keep
public abstract class FolderApi {

    /**
     * Wraps one native handle; nativeRef and isRef are never changed and go unchanged to every
     * native call, including the release in destroy().
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: kotlin.Boolean
    ) : FolderApi()
    {
        /**
         * Starts false and is set to true only by destroy(); nothing sets it back to false.
         */
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero handle fails at construction, so every native call made later receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)
        /**
         * Safe to call more than once: the first call flips the flag from false to true and
         * releases the native side, and later calls see true and do nothing.
         */
        fun destroy() {
            // getAndSet returns the old value atomically, so if destroy() and finalize() race,
            // only one of them sees false.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Runs when the garbage collector reclaims the proxy, so a handle the caller never
         * destroyed is still released; after an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun native_folderApiEvent(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.disk.generated.FolderApiEventEvent

        override fun folderApiEvent(): ru.gardetra.sbis.disk.generated.FolderApiEventEvent {
            // Every proxy method below begins the same way, with its own signature string.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.folderApiEvent()",)
            // This check runs only when JVM assertions are enabled, and then throws AssertionError
            // for a destroyed proxy; with assertions off the call goes on to the native method.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_folderApiEvent(nativeRef, isRef)
        }

        private external fun native_getDetails(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderDetailsInfo

        override fun getDetails(folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderDetailsInfo {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.getDetails(java.util.UUID)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDetails(nativeRef, isRef, folderId)
        }

        private external fun native_getSortsList(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo>

        override fun getSortsList(folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.getSortsList(java.util.UUID)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSortsList(nativeRef, isRef, folderId)
        }

        private external fun native_getViewModesList(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo>

        override fun getViewModesList(folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.getViewModesList(java.util.UUID)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getViewModesList(nativeRef, isRef, folderId)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderInfoExt

        @Throws(AttachmentException::class, SbisException::class)
        override fun read(folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderInfoExt {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.read(java.util.UUID)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, folderId)
        }

        private external fun native_setSort(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID, sortId: String)

        override fun setSort(folderId: java.util.UUID, sortId: String) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.setSort(java.util.UUID,java.lang.String)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setSort(nativeRef, isRef, folderId, sortId)
        }

        private external fun native_setViewMode(_nativeRef: Long, _isRef: Boolean, folderId: java.util.UUID, viewModeType: ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum)

        override fun setViewMode(folderId: java.util.UUID, viewModeType: ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.FolderApi\$CppProxy.setViewMode(java.util.UUID,ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum)",)
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setViewMode(nativeRef, isRef, folderId, viewModeType)
        }
    }
///////////////////////////////////////////////////////////////////
///////////////////////Interface code//////////////////////////////
///////////////////////////////////////////////////////////////////

    public abstract fun folderApiEvent(): ru.gardetra.sbis.disk.generated.FolderApiEventEvent

    public abstract fun getDetails(folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderDetailsInfo

    /**
     * Returns a mutable ArrayList rather than a read-only List, and the same holds for
     * getViewModesList.
     */
    public abstract fun getSortsList(folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo>

    public abstract fun getViewModesList(folderId: java.util.UUID): java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo>

    @Throws(AttachmentException::class, SbisException::class)
    public abstract fun read(folderId: java.util.UUID): ru.gardetra.sbis.disk.generated.FolderInfoExt

    /**
     * sortId is a plain string, and nothing on the Kotlin side checks it against the entries from
     * getSortsList.
     */
    public abstract fun setSort(folderId: java.util.UUID, sortId: String): Unit

    public abstract fun setViewMode(folderId: java.util.UUID, viewModeType: ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum): Unit

    companion object {

        @kotlin.jvm.JvmStatic
        public external fun inst(): FolderApi
    }

}
