/*
 * Exposes a DataSource of FileInfoRec records filtered by AttachmentFilter, with the work done in
 * native code. instance() obtains the object from native code. CppProxy holds a native handle and
 * forwards list, refresh and dataRefreshed, together with nativeRef and isRef, to matching
 * external functions, and returns their results unchanged. Its destroyed flag is the only
 * Kotlin-side state and lets nativeDestroy run once, from destroy() or finalize().
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Класс, предоставляющий методы доступа для модели данных {@link FileInfoRec}.
 */
@Keep
abstract class AttachmentRecDataSource : 
        DataSource<FileInfoRec,ru.gardetra.sbis.attachments.generated.AttachmentFilter,HashMap<String, String>,HashMap<String, String>,DataRefreshedAttachmentRecDataSourceEvent> {

    /**
     * nativeRef and isRef are fixed at construction and passed unchanged to every native call,
     * including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : AttachmentRecDataSource() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so a constructed proxy never carries nativeRef 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so if destroy() runs twice
            // (say, explicitly and then from finalize()), only the first call sees false and frees
            // the handle.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override  fun list(f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentRecDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            // Precondition: destroy() has not run. Kotlin evaluates this check only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>>

        @Throws(SbisException::class)
        override  fun refresh(f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentRecDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoRec, HashMap<String, String>>

        override  fun dataRefreshed(): DataRefreshedAttachmentRecDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentRecDataSource\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedAttachmentRecDataSourceEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        /**
         * Получение инстанса модели данных.
         */
        @JvmStatic external fun instance(): AttachmentRecDataSource
    }
}
