/*
 * Declares asynchronous rule checks on a document and a settings load for an employee, and binds
 * them to native code through CppProxy. Each CppProxy override first passes its own qualified
 * signature to Instrumentator.invokeSteps and asserts that the proxy is not destroyed. It then
 * forwards the stored native handle, the isRef flag and its arguments to a matching external
 * function and returns that function's AsyncResult. The handle is shared state: it must be
 * non-zero at construction and is released once by destroy, after which no further calls should be
 * made. Instances come from the native companion function instance, keyed by a document type
 * string.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid

/**
 * Правила для работы по графикам
 * @hidden
 */
@Keep
abstract class WTRulesFacade {
    /**
     * Проверка на изменений по документу правил. Проверка локально.
     * @param docUuid - идентификатор заявления
     * @param cb - если успешно, обработчик получит результат
     */
    abstract fun checkRules(
        docUuid: UUID,
        cb: AsyncResultCallBackOfCheckRulesResult?
    ): AsyncResult

    /**
     * Проверка на изменений по документу правил. Проверка на стороне сервера.
     * @param docUuid - идентификатор заявления
     * @param cb - если успешно, обработчик получит результат
     */
    abstract fun checkRulesOnline(
        docUuid: UUID,
        cb: AsyncResultCallBackOfCheckRulesResult?
    ): AsyncResult

    /**
     * Загрузка настроек автоматического расчета по сотруднику
     * @param personUuid - идентификатор сотрудника
     * @param cb - коллбэк при успешной загрузке
     */
    abstract fun loadRulesSettings(
        personUuid: UUID,
        cb: AsyncResultCallBackVoid?
    ): AsyncResult

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : WTRulesFacade() {
        /**
         * Becomes true on the first destroy call; the atomic flag lets concurrent or repeated
         * destroy calls race without releasing the handle twice.
         */
        private var destroyed = AtomicBoolean(false)
        /**
         * A zero handle is refused here, so no proxy is ever built that would forward a zero
         * reference to native code.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        override fun checkRules(
            docUuid: UUID,
            cb: AsyncResultCallBackOfCheckRulesResult?
        ): AsyncResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade\$CppProxy.checkRules(java.util.UUID,ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult)")
            // Kotlin assert checks only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_checkRules(this.nativeRef, this.isRef, docUuid, cb)
        }
        private external fun native_checkRules(
            nativeRef: Long,
            isRef: Boolean,
            docUuid: UUID,
            cb: AsyncResultCallBackOfCheckRulesResult?
        ): AsyncResult
        override fun checkRulesOnline(
            docUuid: UUID,
            cb: AsyncResultCallBackOfCheckRulesResult?
        ): AsyncResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade\$CppProxy.checkRulesOnline(java.util.UUID,ru.gardetra.sbis.wtm_doc.generated.AsyncResultCallBackOfCheckRulesResult)")
            assert(!destroyed.get())
            return native_checkRulesOnline(this.nativeRef, this.isRef, docUuid, cb)
        }
        private external fun native_checkRulesOnline(
            nativeRef: Long,
            isRef: Boolean,
            docUuid: UUID,
            cb: AsyncResultCallBackOfCheckRulesResult?
        ): AsyncResult
        override fun loadRulesSettings(
            personUuid: UUID,
            cb: AsyncResultCallBackVoid?
        ): AsyncResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade\$CppProxy.loadRulesSettings(java.util.UUID,ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid)")
            assert(!destroyed.get())
            return native_loadRulesSettings(this.nativeRef, this.isRef, personUuid, cb)
        }
        private external fun native_loadRulesSettings(
            nativeRef: Long,
            isRef: Boolean,
            personUuid: UUID,
            cb: AsyncResultCallBackVoid?
        ): AsyncResult
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // triggers nativeDestroy; for example, destroy followed by finalize releases the
            // handle once.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        /**
         * Runs as the JVM finalizer during garbage collection, so the handle is still released if
         * destroy was never called; after an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        /**
         * JvmStatic exposes instance as a static method, and native code produces the facade for
         * the given docType.
         */
        @JvmStatic
        external fun instance(docType: String): WTRulesFacade
    }
}
