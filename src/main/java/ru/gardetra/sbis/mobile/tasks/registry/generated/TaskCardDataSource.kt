/*
 * Declares the task card data source contract and its CppProxy implementation, which binds each
 * abstract member to a native function through a handle held as a Long. Every proxy member takes
 * the same path: it calls Instrumentator.invokeSteps with its own fully qualified signature
 * string, reads the destroyed flag, then passes nativeRef, isRef and any argument to the matching
 * external function and returns that result unchanged. The proxy's only state is the handle, the
 * isRef flag and the destroyed flag, and destroy and finalize both go through one atomic flag so
 * the native object is released at most once. Failing calls are declared to throw
 * TaskCardException or SbisException.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermViewModel
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * The Keep annotation stops code shrinking from removing or renaming this class. Each abstract
 * member has a matching override in CppProxy below, and as a TemporaryObject subclass the class
 * also carries activate and deactivate.
 */
@Keep
abstract class TaskCardDataSource : TemporaryObject() {
    /**
     * Метод рассчитывает значения ДатыСрока и Периода документа.
     * @param changes  the changes Параметр с информацией об изменении
     * @return Полную информацию о сроке после расчета
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * Both exception types are declared for Java callers. Because TaskCardException extends
     * SbisException, catching SbisException covers both.
     */
    abstract fun calculateTermField(changes: DocCardTermChanges): DocCardTermViewModel

    /**
     * Событие обновления данных, пришедших по pull-to-refresh
     * @return Слушатель событий обновления данных
     */
    abstract fun dataRefreshed(): DataRefreshedTaskCardDataSourceEvent

    /**
     * Событие синхронизации данных
     * @return Слушатель событий синхронизации
     */
    abstract fun dataSynced(): DataSyncedTaskCardDataSourceEvent

    /**
     * Метод удаляет задачу.
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * Takes no task argument, so it acts on whatever task the object behind this source
     * represents.
     */
    abstract fun delete()

    /**
     * Метод экспортирует файлы описания задачи
     * @param ids Идентификаторы файлов
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * The list is passed through as given, and nothing on this side checks it for being empty or
     * for duplicate identifiers.
     */
    abstract fun exportDescriptionFiles(ids: ArrayList<UUID>)

    /**
     * Свойство для получения id активного события.
     * @return id активного события
     */
    abstract val activeEventId: UUID?

    /**
     * Свойство для получения провайдера API документооборота
     * @return Провайдер API документооборота
     */
    abstract val docflowApiProvider: DocflowApiProvider

    /**
     * Метод позволяет получить кнопку действия заданного типа
     * @param type Тип кнопки
     * @return Кнопка действия
     */
    abstract fun getExecutionButton(type: TaskCardExecutionButtonType): TaskCardExecutionButton

    /**
     * Метод получения ID документа/задачи
     * @return Идентификатор задачи
     */
    abstract val id: DocId

    /**
     * Получение ссылки на задачу
     * @return Ссылка на задачу
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @get:Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * Uses get:Throws because the property getter is what can fail, so Java callers see getLink
     * declared as throwing both exception types.
     */
    abstract val link: String

    /**
     * Метод загружает данные задачи
     * @return Модель задачи
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * The return type is non-null, so a failed load reaches the caller as one of the declared
     * exceptions rather than as a null model.
     */
    abstract fun load(): TaskCardFullModel

    /**
     * То же, что и load, но с обязательной предварительной синхронизацией
     * @return Модель задачи
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    abstract fun loadWithSync(): TaskCardFullModel

    /**
     * Метод обновления данных
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    /**
     * Returns nothing itself; going by the dataRefreshed documentation, the refreshed data reaches
     * listeners of the event that dataRefreshed returns.
     */
    abstract fun pullToRefresh()

    /**
     * Метод обновления данных задачи
     * @param value Модель данных для обновления
     * @throws TaskCardException the task card exception В случае неудачи
     */
    @Throws(
        TaskCardException::class,
        SbisException::class
    )
    abstract fun update(value: TaskCardUpdateModel)

    /**
     * nativeRef is the handle of the native object, and isRef is forwarded unchanged to every
     * external call, including nativeDestroy. The proxy never interprets isRef itself.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TaskCardDataSource() {
        // Flips from false to true only in destroy. Because AtomicBoolean makes the flip a single
        // step, concurrent destroy or finalize calls cannot both release the native object.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so a proxy can never be created without a
            // native object to forward to.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and releases the
            // native object, and every later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun calculateTermField(changes: DocCardTermChanges): DocCardTermViewModel {
            // This call opens every override. The string is this method's JVM-style signature,
            // with the nested class written as TaskCardDataSource$CppProxy and the dollar sign
            // escaped for Kotlin.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.calculateTermField(ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges)")
            destroyed.get()
            return native_calculateTermField(nativeRef, isRef, changes)
        }

        // Returns an event object for subscribing to refresh notifications. The object comes from
        // native code, and each call makes a new native request.
        override fun dataRefreshed(): DataRefreshedTaskCardDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        override fun dataSynced(): DataSyncedTaskCardDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.dataSynced()")
            destroyed.get()
            return native_dataSynced(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun delete() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.delete()")
            destroyed.get()
            native_delete(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun exportDescriptionFiles(ids: ArrayList<UUID>) {
            // The signature string names the parameter only as java.util.ArrayList, with no
            // element type, which matches the erased JVM parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.exportDescriptionFiles(java.util.ArrayList)")
            destroyed.get()
            native_exportDescriptionFiles(nativeRef, isRef, ids)
        }

        override val activeEventId: UUID?
            get() {
                // Property getters use the Java accessor name, such as getActiveEventId, in their
                // signature string rather than the Kotlin property name.
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.getActiveEventId()")
                destroyed.get()
                // May return null, which matches the nullable UUID return type of
                // native_getActiveEventId.
                return native_getActiveEventId(nativeRef, isRef)
            }
        override val docflowApiProvider: DocflowApiProvider
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.getDocflowApiProvider()")
                destroyed.get()
                return native_getDocflowApiProvider(nativeRef, isRef)
            }

        // The type argument is one of the two enum values, CRYPTO or DECRYPT, and is forwarded to
        // native code unconverted.
        override fun getExecutionButton(type: TaskCardExecutionButtonType): TaskCardExecutionButton {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.getExecutionButton(ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardExecutionButtonType)")
            destroyed.get()
            return native_getExecutionButton(nativeRef, isRef, type)
        }

        override val id: DocId
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.getId()")
                destroyed.get()
                return native_getId(nativeRef, isRef)
            }

        @get:Throws(
            TaskCardException::class,
            SbisException::class
        )
        override val link: String
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.getLink()")
                destroyed.get()
                return native_getLink(nativeRef, isRef)
            }

        // Overrides the TemporaryObject member and forwards to native_activate. Its counterpart,
        // deactivate, follows directly below.
        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.activate()")
            destroyed.get()
            native_activate(nativeRef, isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.deactivate()")
            destroyed.get()
            native_deactivate(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun load(): TaskCardFullModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.load()")
            destroyed.get()
            return native_load(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        // Forwards to a separate external function from load, so any sync-before-load behaviour
        // lives entirely on the native side.
        override fun loadWithSync(): TaskCardFullModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.loadWithSync()")
            destroyed.get()
            return native_loadWithSync(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun pullToRefresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.pullToRefresh()")
            destroyed.get()
            native_pullToRefresh(nativeRef, isRef)
        }

        @Throws(
            TaskCardException::class,
            SbisException::class
        )
        override fun update(value: TaskCardUpdateModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSource\$CppProxy.update(ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardUpdateModel)")
            destroyed.get()
            native_update(nativeRef, isRef, value)
        }

        // Lets JVM finalization release the native object through destroy if no caller did. The
        // atomic flag makes this harmless after an explicit destroy.
        fun finalize() {
            destroy()
        }

        // Called only from destroy, and it receives the same handle and isRef pair as every other
        // external function.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Each external function takes the handle and isRef first, then the Kotlin arguments in
        // order. The native lookup depends on these names inside CppProxy, so renaming a
        // declaration breaks the binding.
        private external fun native_calculateTermField(
            nativeRef: Long,
            isRef: Boolean,
            changes: DocCardTermChanges
        ): DocCardTermViewModel

        private external fun native_dataRefreshed(
            nativeRef: Long,
            isRef: Boolean
        ): DataRefreshedTaskCardDataSourceEvent

        private external fun native_dataSynced(
            nativeRef: Long,
            isRef: Boolean
        ): DataSyncedTaskCardDataSourceEvent

        private external fun native_delete(nativeRef: Long, isRef: Boolean)

        private external fun native_exportDescriptionFiles(
            nativeRef: Long,
            isRef: Boolean,
            ids: ArrayList<UUID>
        )

        // This is the only external function whose return type is nullable.
        private external fun native_getActiveEventId(nativeRef: Long, isRef: Boolean): UUID?
        private external fun native_getDocflowApiProvider(
            nativeRef: Long,
            isRef: Boolean
        ): DocflowApiProvider

        private external fun native_getExecutionButton(
            nativeRef: Long,
            isRef: Boolean,
            type: TaskCardExecutionButtonType
        ): TaskCardExecutionButton

        private external fun native_getId(nativeRef: Long, isRef: Boolean): DocId

        private external fun native_getLink(nativeRef: Long, isRef: Boolean): String
        private external fun native_activate(nativeRef: Long, isRef: Boolean)
        private external fun native_deactivate(nativeRef: Long, isRef: Boolean)

        private external fun native_load(nativeRef: Long, isRef: Boolean): TaskCardFullModel

        private external fun native_loadWithSync(nativeRef: Long, isRef: Boolean): TaskCardFullModel

        private external fun native_pullToRefresh(nativeRef: Long, isRef: Boolean)

        // The update model is passed to native code as is, with no validation on this side.
        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            value: TaskCardUpdateModel
        )
    }
}
