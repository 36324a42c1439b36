package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/** Контроллер работы с кадровыми документами. */
@Keep
abstract class StaffDocumentController {
    /**
     * instance() is implemented in native code, so the native library must be loaded before the
     * first call or it throws UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Возвращает экземпляр контроллера
         * @return Экземпляр контроллера.
         */
        @JvmStatic
        external fun instance(): StaffDocumentController
    }

    /**
     * Возвращает провайдер CRUD-доступа для кадровых документов.
     * @return Провайдер доступа.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Текущий знак валюты.
     */
    abstract val currentCurrencySign: String

    /**
     * Возвращает экземпляр кадрового проведения документов
     * @return Экземпляр контроллера проведения документов.
     */
    abstract fun mobileDocflow(): MobileDocflow

    /**
     * Возвращает реализацию интерфейса документа-пропуска.
     * @return IPassage
     */
    abstract fun passage(): IPassage

    /**
     * Возвращает событие, сгенерированное при обновлении кадрового документа.
     * @return Событие, сгенерированное при обновлении.
     */
    abstract fun syncResult(): SyncResultStaffDocumentControllerEvent

    /**
     * Возвращает кадровый документ.
     * @param id Идентификатор запрашиваемого документа.
     * @param eventUuid Идентификатор сообщения. Заполняется при открытии документа из уведомления, в
     *            остальных случаях - null.
     * @return Запрашиваемый документ или null, если документ не получен.
     */
    abstract fun read(id: UUID, eventUuid: UUID?): StaffDocument?
    /**
     * Возвращает прикладную модель документа из кэша.
     * @param id id документа.
     * @param eventUuid Идентификатор сообщения. Заполняется при открытии документа из уведомления, в
     *            остальных случаях - null.
     * @return Прикладная модель документа или null, если документ
     * не был найден.
     */
    abstract fun readFromCache(id: UUID, eventUuid: UUID?): StaffDocument?

    /**
     * Отправляет запрос на обновление данных по документу.
     * @param filter Параметр фильтрации запроса
     * @return Обновленный документ.
     * @throws SbisException Ошибка выполения запроса на обновление.
     */
    @Throws(SbisException::class)
    abstract fun update(filter: UpdateFilter): StaffDocument?

    /**
     * Удаляет черновик документа.
     * @param docUuid UUID документа
     * @return Результат операции. True - успешное выполнение операции.
     */
    abstract fun delete(docUuid: UUID): Boolean

    /**
     * This is the Kotlin side of a native object. Every native call gets the same nativeRef handle
     * and isRef flag, and the native object lives until destroy() runs.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : StaffDocumentController() {
        /**
         * The flag is atomic because destroy() can be called from app code and from the finalizer
         * thread at the same time; both must not free the native object.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet(true) returns the old flag, so only the first call to destroy() sees false
            // and frees the native object. Later calls, including the one from finalize(), do
            // nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The garbage collector calls finalize() when the proxy is unreachable, so the native
         * object is still freed if nobody called destroy() explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun delete(docUuid: UUID): Boolean {
            // The string is this method's JVM name with its parameter types. Keep it in step with
            // the signature if the method changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.delete(java.util.UUID)")
            // A call after destroy() is a misuse. This check catches it only when assertions are
            // enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, docUuid)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): Boolean

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(nativeRef, isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        /**
         * The getter compiles to getCurrentCurrencySign(), which is the name recorded in the
         * instrumentation string below.
         */
        override val currentCurrencySign: String
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.getCurrentCurrencySign()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getCurrentCurrencySign(nativeRef, isRef)
            }
        private external fun native_getCurrentCurrencySign(_nativeRef: Long, _isRef: Boolean): String

        override fun mobileDocflow(): MobileDocflow {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.mobileDocflow()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_mobileDocflow(nativeRef, isRef)
        }
        private external fun native_mobileDocflow(_nativeRef: Long, _isRef: Boolean): MobileDocflow

        override fun passage(): IPassage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.passage()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passage(nativeRef, isRef)
        }
        private external fun native_passage(_nativeRef: Long, _isRef: Boolean): IPassage

        override fun read(id: UUID, eventUuid: UUID?): StaffDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.read(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, id, eventUuid)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID, eventUuid: UUID?): StaffDocument?

        override fun readFromCache(id: UUID, eventUuid: UUID?): StaffDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.readFromCache(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readFromCache(nativeRef, isRef, id, eventUuid)
        }
        private external fun native_readFromCache(_nativeRef: Long, _isRef: Boolean, id: UUID, eventUuid: UUID?): StaffDocument?

        override fun syncResult(): SyncResultStaffDocumentControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.syncResult()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_syncResult(nativeRef, isRef)
        }
        private external fun native_syncResult(_nativeRef: Long, _isRef: Boolean): SyncResultStaffDocumentControllerEvent

        @Throws(SbisException::class)
        override fun update(filter: UpdateFilter): StaffDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.StaffDocumentController\$CppProxy.update(ru.gardetra.sbis.staffdoc.generated.UpdateFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, isRef, filter)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, filter: UpdateFilter): StaffDocument?

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
