/*
 * Wraps a native dialog attachments controller. instance() obtains it from native code, and
 * CppProxy holds the native handle. The proxy rejects a zero handle when it is built and releases
 * the native object at most once, through either destroy() or finalize().
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер вложений диалога
 */
@Keep
abstract class DialogAttachmentsController
{
    class CppProxy : DialogAttachmentsController {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * The initializers of nativeRef and isRef run before this body, so the values assigned
         * here are the ones that stay.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Освобождает нативный объект, не более одного раза
         */
        fun destroy() {
            // Because getAndSet is atomic, only the first of repeated or concurrent calls sees
            // false and reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        private var nativeRef: Long = 0
        private var isRef: Boolean = false
    }

    companion object {
        /**
         * Получить инстанс контроллера
         */
        @JvmStatic
        external fun instance(): DialogAttachmentsController
    }

}
