/*
 * Gives Kotlin access to a natively implemented provider of expense-item pages: instance() returns
 * it, and CppProxy forwards get, with its filter and pagination, to native_get. The proxy owns a
 * native reference that destroy frees once. finalize calls destroy, and get expects that destroy
 * has not been called yet.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Поставщик данных (коллекции) объектов документа.
 */
@Keep
abstract class ExpenseItemCollectionProvider : SingletonCollectionProvider<ExpenseItemDto, ExpenseItemFilter, FakeExpenseItemAnchor> {

    /**
     * instance() has no Kotlin body; its implementation is supplied by native code.
     */
    companion object {
        @JvmStatic
        external fun instance(): ExpenseItemCollectionProvider
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean)

        : ExpenseItemCollectionProvider()
    {
        /**
         * getAndSet lets only the first call of destroy or finalize reach nativeDestroy.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero reference is rejected at construction with RuntimeException.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Принудительно уничтожить управляемый нативный объект. Освобождает ресурсы.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Получить страницу с документами, которые требуется отобразить по заданному фильтру и пагинации.
         */
        override fun get(f: ExpenseItemFilter , p: Pagination<FakeExpenseItemAnchor> ): Collection<ExpenseItemDto> {
            // Passes the full method signature to Instrumentator before delegating.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wtm_doc.generated.ExpenseItemFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        external
        private fun native_get(nativeRef: Long, isRef: Boolean, f: ExpenseItemFilter , p: Pagination<FakeExpenseItemAnchor> ) : Collection<ExpenseItemDto>
    }
}
