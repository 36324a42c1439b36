/*
 * Declares three folder operations for a client: looking up a root folder by key, and adding or
 * removing a client-to-folder link. CppProxy implements them by passing its stored native handle
 * and the arguments to matching external functions. A shared destroyed flag makes the handle's
 * release happen at most once, whether destroy is called directly or from finalization. Each
 * operation asserts the object is not yet destroyed, so callers must finish all calls before
 * destroy.
 */
package ru.gardetra.sbis.crm.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** Сервис папок клиента. */
abstract class ClientFolderService {
    abstract fun getRootFolderByKey(key: String): UUID?

    abstract fun addLink(clientId: UUID, folderId: UUID)

    abstract fun removeLink(clientId: UUID, folderId: UUID)

    companion object

    /**
     * CppProxy для класса [ru.gardetra.sbis.crm.generated.ClientFolderService]
     */
    class CppProxy(private var nativeRef: Long) : ClientFolderService() {

        /**
         * Set to true once by destroy and never reset; every operation reads it in its guard.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every native call made later receives a nonzero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs destroy when the object is finalized, so a proxy that is never destroyed explicitly
         * still releases its native handle; an earlier explicit destroy makes this a no-op.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet atomically returns the previous value, so across repeated or concurrent
            // calls only the first one sees false and reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        override fun getRootFolderByKey(key: String): UUID? {
            // Kotlin assert is checked only when JVM assertions are enabled; otherwise the call
            // goes to the native side even after destroy.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getRootFolderByKey(this.nativeRef, key)
        }

        private external fun native_getRootFolderByKey(_nativeRef: Long, key: String): UUID

        override fun addLink(clientId: UUID, folderId: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addLink(this.nativeRef, clientId, folderId)
        }

        private external fun native_addLink(_nativeRef: Long, clientId: UUID, folderId: UUID)

        override fun removeLink(clientId: UUID, folderId: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_removeLink(this.nativeRef, clientId, folderId)
        }

        private external fun native_removeLink(_nativeRef: Long, clientId: UUID, folderId: UUID)
    }
}
