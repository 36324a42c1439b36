/*
 * Declares an abstract controller for saving, syncing and checking access of dialog documents,
 * whose implementation comes from native code through instance(). CppProxy implements it by
 * sending each call to a matching external function, together with its stored native handle and
 * isRef flag. destroy() releases the native object, and finalize() calls it too. The atomic flag
 * makes that release happen at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/* Controller for dialog document information */
@Keep
abstract class DialogDocumentController {

    /* Save the document info on cpp level */
    abstract fun saveDocumentInfo(
        documentUuid: UUID,
        type: DocumentType,
        title: String?,
        link: String?,
        diskFileId: UUID?,
        isAccessible: Boolean?
    )

    /* Sync the info for list of documents */
    abstract fun sync(documentUuidList: ArrayList<UUID>)

    /* Check if the attached document is accessible */
    abstract fun isDocumentAccessible(documentUuid: UUID): Boolean

    /**
     * instance() has no Kotlin body, so its result comes from the native library, which must be
     * loaded before the first call or the JVM throws UnsatisfiedLinkError.
     */
    companion object {
        /* Get the controller
           \return DialogDocumentController - DialogDocumentController implementation */
        @JvmStatic
        external fun instance(): DialogDocumentController
    }

    /**
     * Wraps a native object handle; nativeRef and isRef pass unchanged to every native call and to
     * nativeDestroy.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DialogDocumentController() {

        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * The first destroy() call sets this to true; later calls read true from getAndSet and
         * skip the native release.
         */
        private var destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // non-zero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so the native object is released
         * even if destroy() was never called; the flag stops a second release after an explicit
         * destroy().
         */
        fun finalize() {
            destroy()
        }

        /* Releases the native object only once */
        fun destroy() {
            // getAndSet reads the old value and stores true in one atomic step, so among
            // concurrent callers only the first reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun saveDocumentInfo(
            documentUuid: UUID,
            type: DocumentType,
            title: String?,
            link: String?,
            diskFileId: UUID?,
            isAccessible: Boolean?
        ) {
            // The string is this method's full JVM signature, with \$ marking the nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogDocumentController\$CppProxy.saveDocumentInfo(java.util.UUID,ru.gardetra.sbis.communicator.generated.DocumentType,java.lang.String,java.lang.String,java.util.UUID,java.lang.Boolean)")
            destroyed.get()
            // Arguments pass through as given, nulls included, after the handle and the isRef
            // flag.
            native_saveDocumentInfo(
                nativeRef,
                isRef, documentUuid, type, title, link, diskFileId, isAccessible
            )
        }

        private external fun native_saveDocumentInfo(
            _nativeRef: Long,
            _isRef: Boolean, documentUuid: UUID, type: DocumentType, title: String?,
            link: String?, diskFileId: UUID?, isAccessible: Boolean?
        )


        override fun sync(documentUuidList: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogDocumentController\$CppProxy.sync(java.util.ArrayList)")
            destroyed.get()
            // The caller's ArrayList itself is handed to native code, with no copy made on the
            // Kotlin side.
            native_sync(nativeRef, isRef, documentUuidList)
        }

        private external fun native_sync(
            _nativeRef: Long,
            _isRef: Boolean,
            documentUuidList: ArrayList<UUID>
        )

        override fun isDocumentAccessible(documentUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogDocumentController\$CppProxy.isDocumentAccessible(java.util.UUID)")
            destroyed.get()
            // The result is whatever the native side returns for this call; the proxy keeps no
            // cached value.
            return native_isDocumentAccessible(nativeRef, isRef, documentUuid)
        }

        private external fun native_isDocumentAccessible(
            _nativeRef: Long,
            _isRef: Boolean, documentUuid: UUID
        ): Boolean
    }
}
