/*
 * Declares file-cache operations keyed by UUID and implements them in CppProxy, which forwards
 * each call to native code along with its handle. Callers get an implementation from the native
 * instance() factory. destroy releases the handle, and finalize calls destroy as a fallback. Each
 * method asserts that the proxy has not been destroyed before using the handle.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("KDocMissingDocumentation")
abstract class ContentStorageApi {
    companion object {
        @JvmStatic
        external fun instance(): ContentStorageApi

    }

    abstract fun getFile(id: UUID): CacheInfo?

    abstract fun getFiles(id: ArrayList<UUID>): HashMap<UUID, CacheInfo>

    /**
     * These defaults also apply to calls made on CppProxy, since a Kotlin override inherits them
     * and cannot redeclare them.
     */
    abstract fun createFileCopy(
            id: UUID,
            pathTo: String,
            filename: String = "",
            adaptToThumbnails: Boolean = true)

    abstract fun readFile(id: UUID): ByteArray?

    abstract fun removeFiles(ids: ArrayList<UUID>): Unit

    class CppProxy(private var nativeRef: Long) : ContentStorageApi() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction, so every forwarded call carries a nonzero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet makes the release happen once: a second destroy, or finalize after an explicit
         * destroy, sees true and returns Unit.
         */
        fun destroy() =
            if (destroyed.getAndSet(true)) Unit else nativeDestroy(nativeRef)

        fun finalize() =
            destroy()

        override fun getFile(id: UUID): CacheInfo? {
            // The check runs only when JVM assertions are enabled; otherwise a destroyed proxy
            // still passes its old handle to native code.
            assert(!destroyed.get()) { "Instance is destroyed" }
            return native_getFile(nativeRef,id)
        }

        override fun getFiles(id: ArrayList<UUID>): HashMap<UUID, CacheInfo> {
            assert(!destroyed.get()) { "Instance is destroyed" }
            return native_getFiles(nativeRef,id)
        }

        override fun createFileCopy(
                id: UUID,
                pathTo: String,
                filename: String,
                adaptToThumbnails: Boolean) {
            assert(!destroyed.get()) { "Instance is destroyed" }
            native_createFileCopy(nativeRef,id,pathTo,filename,adaptToThumbnails)
        }

        override fun readFile(id: UUID): ByteArray? {
            assert(!destroyed.get()) { "Instance is destroyed" }
            return native_readFile(nativeRef,id)
        }

        override fun removeFiles(ids: ArrayList<UUID>): Unit {
            assert(!destroyed.get()) { "Instance is destroyed" }
            native_removeFiles(nativeRef,ids)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getFile(nativeRef: Long, id: UUID): CacheInfo?

        private external fun native_getFiles(nativeRef: Long, id: ArrayList<UUID>): HashMap<UUID, CacheInfo>

        private external fun native_createFileCopy(
                nativeRef: Long,
                id: UUID,
                pathTo: String,
                filename: String,
                adaptToThumbnails: Boolean)

        private external fun native_readFile(nativeRef: Long, id: UUID): ByteArray?

        private external fun native_removeFiles(nativeRef: Long, ids: ArrayList<UUID>): Unit
    }
}
