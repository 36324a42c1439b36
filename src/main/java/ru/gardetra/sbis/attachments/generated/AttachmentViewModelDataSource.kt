/*
 * Presents FileInfoViewModel items filtered by AttachmentFilter through the DataSource interface,
 * with the implementation in native code. The companion's native instance() supplies the object.
 * CppProxy turns each call into an external function call that carries the stored nativeRef and
 * isRef plus the caller's arguments. Results come back from native code with no Kotlin-side
 * processing, and an atomic destroyed flag makes sure nativeDestroy is reached at most once.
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
 * Класс, предоставляющий методы доступа для модели данных {@link FileInfoViewModel}.
 */
@Keep
abstract class AttachmentViewModelDataSource : 
        DataSource<FileInfoViewModel,ru.gardetra.sbis.attachments.generated.AttachmentFilter,HashMap<String, String>,HashMap<String, String>,DataRefreshedAttachmentViewModelDataSourceEvent> {

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : AttachmentViewModelDataSource() {
        /**
         * Set to true only inside destroy(); each forwarding method asserts it is still false
         * before it touches the handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object; after the first call, further calls from code or from
         * finalize() do nothing, because the flag is swapped atomically.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs on garbage collection, so the handle is freed even if destroy() was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override  fun list(f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            // Passes this method's qualified signature to Instrumentator before the assertion and
            // the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>>

        @Throws(SbisException::class)
        override  fun refresh(f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.attachments.generated.AttachmentFilter): ListResult<FileInfoViewModel, HashMap<String, String>>

        /**
         * Unlike list and refresh, this method takes no filter and declares no SbisException.
         */
        override  fun dataRefreshed(): DataRefreshedAttachmentViewModelDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedAttachmentViewModelDataSourceEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        /**
         * Получение инстанса модели данных.
         */
        @JvmStatic external fun instance(): AttachmentViewModelDataSource
    }
}
