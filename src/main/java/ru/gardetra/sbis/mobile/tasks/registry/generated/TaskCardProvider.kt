/*
 * Task card data sources come from a provider whose calls are carried out in native code. Callers
 * get a provider from the companion's instance(), then call one of three factory methods. CppProxy
 * handles each call the same way: it records an instrumentation step, asserts that it is not
 * destroyed, and passes its stored handle and isRef flag to a matching external function. A full
 * card can be built from a prepared creation model or from a document id with an optional event
 * UUID. destroy() releases the native side at most once, and finalize() calls it as a fallback.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Поставщик данных карточки задачи.
 */
@Keep
abstract class TaskCardProvider {
    /**
     * Создать модель работы с карточкой.
     * @param params
     *        Параметры создания модели.
     * @return
     *        Модель работы с карточкой задачи.
     */
    @Throws(TaskCardException::class, SbisException::class)
    abstract fun createTaskCardDataSource(params: TaskCardCreateModel): TaskCardDataSource

    /**
     * Создать модель работы с карточкой.
     * @param docId
     *        Идентификатор документа.
     * @param activeEventUuid
     *        UUID активного события, в контексте которого была открыта карточка
     * @return
     *        Модель работы с карточкой задачи.
     */
    @Throws(TaskCardException::class, SbisException::class)
    abstract fun createTaskCardDataSource(docId: DocId, activeEventUuid: java.util.UUID?): TaskCardDataSource

    /**
     * Создать модель работы с мобильной карточкой задач.
     * @param docId
     *        Идентификатор документа.
     * @param activeEventUuid
     *        UUID активного события, в контексте которого была открыта карточка
     * @return
     *        Модель работы с мобильной карточкой задачи.
     */
    @Throws(TaskCardException::class, SbisException::class)
    abstract fun createTaskVisitCardDataSource(docId: DocId, activeEventUuid: java.util.UUID?): TaskVisitCardDataSource

    /**
     * Wraps a non-zero native handle; both constructor values go unchanged into every native call,
     * nativeDestroy included.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TaskCardProvider()
    {
        init {
            // A zero handle fails at construction, so no later native call from this proxy
            // receives zero.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Shared by destroy() and the factory methods; it starts false and is only ever set to
         * true.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        @Throws(TaskCardException::class, SbisException::class)
        override fun createTaskCardDataSource(docId: DocId, activeEventUuid: java.util.UUID?): TaskCardDataSource {
            // The signature string names the DocId overload, which keeps it apart from the
            // TaskCardCreateModel overload of the same name.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardProvider\$CppProxy.createTaskCardDataSource(ru.gardetra.sbis.mobile.utils.common.generated.DocId,java.util.UUID)")
            // Evaluated only when JVM assertions are enabled; it states the precondition that
            // destroy() has not yet run.
            assert(!destroyed.get())
            return native_createTaskCardDataSource(this.nativeRef, this.isRef, docId, activeEventUuid)
        }
        /**
         * Private JNI entry point that returns the data source built on the native side.
         */
        @Throws(TaskCardException::class, SbisException::class)
        external private fun native_createTaskCardDataSource(nativeRef: Long, isRef: Boolean, docId: DocId, activeEventUuid: java.util.UUID?): TaskCardDataSource

        /**
         * Same steps as the DocId createTaskCardDataSource, but the mobile card source comes from
         * its own native function.
         */
        @Throws(TaskCardException::class, SbisException::class)
        override fun createTaskVisitCardDataSource(docId: DocId, activeEventUuid: java.util.UUID?): TaskVisitCardDataSource {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardProvider\$CppProxy.createTaskVisitCardDataSource(ru.gardetra.sbis.mobile.utils.common.generated.DocId,java.util.UUID)")
            assert(!destroyed.get())
            return native_createTaskVisitCardDataSource(this.nativeRef, this.isRef, docId, activeEventUuid)
        }
        @Throws(TaskCardException::class, SbisException::class)
        external private fun native_createTaskVisitCardDataSource(nativeRef: Long, isRef: Boolean, docId: DocId, activeEventUuid: java.util.UUID?): TaskVisitCardDataSource

        fun destroy() {
            // Only the first caller to flip the flag sees false, so repeated or concurrent calls
            // release the handle once.
            val destroyed = this.destroyed.getAndSet(true)
            // Example: destroy() then finalize(). The first getAndSet returns false and frees the
            // handle; the second returns true and does nothing.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy that is never destroyed
         * still releases its native object.
         */
        fun finalize() {
            destroy()
        }
        @Throws(TaskCardException::class, SbisException::class)
        override fun createTaskCardDataSource(params: TaskCardCreateModel): TaskCardDataSource {
            // The whole creation model goes to native code in one call, alongside the handle.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardProvider\$CppProxy.createTaskCardDataSource(ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardCreateModel)")
            assert(!destroyed.get())
            return native_createTaskCardDataSource(this.nativeRef, this.isRef, params)
        }
        @Throws(TaskCardException::class, SbisException::class)
        external private fun native_createTaskCardDataSource(nativeRef: Long, isRef: Boolean, params: TaskCardCreateModel): TaskCardDataSource

    }

    companion object {
        /**
         * Получить экземпляр поставщика данных карточки задачи.
         */
        @JvmStatic
        external fun instance(): TaskCardProvider
    }
}
