/*
 * Exposes the native attachments layer to Kotlin. instance() and the other companion functions are
 * external and implemented in native code. CppProxy wraps a native object handle and releases it
 * once.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Внутренний API вложений: события контроллера и статические функции превью и каталогов.
 */
@Keep
@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
abstract class AttachmentInternal {
    /**
     * Событие сообщений контроллера вложений.
     */
    abstract fun attachmentControllerMessages(): AttachmentControllerMessagesEvent

    companion object {
        @JvmStatic
        external fun instance(): AttachmentInternal

        /**
         * One of two overloads: this one builds the preview URL from an input string with optional
         * crop parameters and default image parameters.
         */
        @JvmStatic
        external fun getPreviewUrl(input: String, cropParams: PreviewExtendedParams?, defaultPreviewParams: ru.gardetra.sbis.attachments.generated.ImageParams): String

        @JvmStatic
        external fun getPreviewUrl(params: PreviewParams): String

        @JvmStatic
        external fun getRootCatalogId(catalogName: String): java.util.UUID

        @JvmStatic
        external fun setPreviewHandler(handler: ru.gardetra.sbis.attachments.generated.HandlePreview?)
    }

    /**
     * Holds a native pointer. A zero handle is rejected with RuntimeException during construction,
     * so a proxy always holds a non-zero one.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : AttachmentInternal() {
        private val nativeRef: Long = nativeRef
        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        private val isRef: Boolean = isRef
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
        fun destroy() {
            // getAndSet makes destroy run at most once, even across threads: only the first
            // caller, explicit or via finalize, frees the native object.
            val ok = destroyed.getAndSet(true)
            if (!ok) { nativeDestroy(this.nativeRef, this.isRef) }
        }
        /**
         * When the garbage collector finalizes the proxy, destroy frees the native object unless
         * it was already destroyed.
         */
        fun finalize() { destroy() }
        override fun attachmentControllerMessages(): AttachmentControllerMessagesEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal\$CppProxy.attachmentControllerMessages()")
            destroyed.get()
            // The native call receives the stored handle and isRef flag and returns the event
            // object.
            val r = native_attachmentControllerMessages(this.nativeRef, this.isRef)
            return r
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_attachmentControllerMessages(_nativeRef: Long, _isRef: Boolean): AttachmentControllerMessagesEvent
    }
}
