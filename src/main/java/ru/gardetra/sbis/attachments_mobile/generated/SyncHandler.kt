/*
 * Defines the synchronization callbacks for attachment changes, catalog marks and catalog
 * transactions. CppProxy implements each callback by forwarding its arguments to a matching native
 * function, together with the stored native handle and the isRef flag. Before forwarding, each
 * proxy method passes its own signature string to Instrumentator.invokeSteps. The static native
 * instance() supplies a SyncHandler. destroy, whether called directly or from finalize, releases
 * the native side at most once.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.AttachmentFilter

/**
 * Интерфейс для синхронизации.
 */
@Keep
abstract class SyncHandler {

    /**
     * Изменились вложения
     * @param filter Фильтр изменений.
     */
    abstract fun syncAttachments(filter: AttachmentFilter)

    /**
     * Установить определенность каталогам
     * @param ids Идентификаторы.
     */
    abstract fun set(ids: ArrayList<Long>)

    /**
     * Снять определенность каталогам
     * @param ids Идентификаторы.
     */
    abstract fun reset(ids: ArrayList<Long>)

    /**
     * Каталог под транзакцией
     * @param catalogId Идентификатор каталога.
     */
    abstract fun isUnderTransaction(catalogId: UUID): Boolean

    /**
     * Выполняемая транзакция каталога
     * @param catalogId Идентификатор каталога.
     * @param act Тип вызываемой транзакции.
     * @return Результат операции.
     */
    abstract fun catalogTransaction(catalogId: UUID, act: TransactionAction): Boolean

    /**
     * Wraps a native handle that is passed as the first argument, with isRef, to every native
     * call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : SyncHandler() {

        /**
         * Starts false and is flipped by the first destroy call, which is what lets nativeDestroy
         * run only once.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no proxy is created around a zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun syncAttachments(filter: AttachmentFilter) {
            // The string names the nested class with a dollar separator and lists fully qualified
            // parameter types; ${'$'} is a Kotlin template that yields a literal dollar sign.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.SyncHandler${'$'}CppProxy.syncAttachments(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            this.destroyed.get()
            native_syncAttachments(nativeRef, isRef, filter)
        }

        override fun set(ids: ArrayList<Long>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.SyncHandler${'$'}CppProxy.set(java.util.ArrayList)")
            this.destroyed.get()
            native_set(nativeRef, isRef, ids)
        }

        override fun reset(ids: ArrayList<Long>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.SyncHandler${'$'}CppProxy.reset(java.util.ArrayList)")
            this.destroyed.get()
            native_reset(nativeRef, isRef, ids)
        }

        override fun isUnderTransaction(catalogId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.SyncHandler${'$'}CppProxy.isUnderTransaction(java.util.UUID)")
            this.destroyed.get()
            // The native result is returned unchanged.
            return native_isUnderTransaction(nativeRef, isRef, catalogId)
        }

        override fun catalogTransaction(catalogId: UUID, act: TransactionAction): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.SyncHandler${'$'}CppProxy.catalogTransaction(java.util.UUID,ru.gardetra.sbis.attachments_mobile.generated.TransactionAction)")
            this.destroyed.get()
            return native_catalogTransaction(nativeRef, isRef, catalogId, act)
        }

        /**
         * isRef is read before the flag changes; getAndSet(true) returns false only for the first
         * caller. For example, destroy() followed later by finalize() calls nativeDestroy once,
         * and the second call does nothing.
         */
        fun destroy() {
            val isRefResult = this.isRef
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, isRefResult)
        }

        /**
         * Kotlin treats this declaration as Object.finalize, so garbage collection of an
         * undestroyed proxy still releases the native side through destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * These external functions are bound through JNI, and each receives the handle and isRef
         * ahead of the method's own arguments.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_syncAttachments(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: AttachmentFilter
        )

        private external fun native_set(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<Long>)
        private external fun native_reset(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<Long>)
        private external fun native_isUnderTransaction(
            _nativeRef: Long,
            _isRef: Boolean,
            catalogId: UUID
        ): Boolean

        private external fun native_catalogTransaction(
            _nativeRef: Long,
            _isRef: Boolean,
            catalogId: UUID,
            act: TransactionAction
        ): Boolean
    }

    companion object {
        @JvmStatic
        external fun instance(): SyncHandler
    }
}
