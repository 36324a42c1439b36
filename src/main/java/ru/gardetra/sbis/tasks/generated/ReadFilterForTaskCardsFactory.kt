/*
 * Describes a task-card read filter as a builder, with parameter setters, getHash and build, and
 * implements it in CppProxy on top of a native handle. Each proxy method first calls
 * Instrumentator.invokeSteps with its own fully qualified JVM signature. It then forwards
 * nativeRef, isRef and any argument to a matching external function and returns that function's
 * result, so setter calls can be chained. The native handle is released at most once, through
 * destroy or through finalize. Instances are obtained from the companion's native getObject.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Фабрика для создания фильтров чтения для списка задач
 */
@Keep
abstract class ReadFilterForTaskCardsFactory {

    /**
     * Указать аккаунт для чтения
     */
    abstract fun setAccount(account: Int?): ReadFilterForTaskCardsFactory

    /**
     * Указать cloudId события
     */
    abstract fun setEventCloudId(eventCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Указать FFStruuid события
     */
    abstract fun setEventUuid(eventUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать docCloudId задачи
     */
    abstract fun setDocCloudId(docCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Указать docExtId задачи
     */
    abstract fun setDocExtId(docExtId: String): ReadFilterForTaskCardsFactory

    /**
     * Указать FFStruuid задачи
     */
    abstract fun setDocUuid(docUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать cloudId задачи в реестре
     */
    abstract fun setRegistryTaskCloudId(registryTaskCloudId: Long): ReadFilterForTaskCardsFactory

    /**
     * Указать FFStruuid задачи в реестре
     */
    abstract fun setRegistryTaskUuid(registryTaskUuid: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать реестр для чтения
     */
    abstract fun setRegistry(registry: BranchType): ReadFilterForTaskCardsFactory

    /**
     * Указать вкладку и папку
     */
    abstract fun setRegistry(tab: BranchType, folder: UUID?): ReadFilterForTaskCardsFactory

    /**
     * Указать ФЛ для фильтрации записей по ней
     */
    abstract fun setOwnerFace(face: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать диалог, ассоциированный с задачей
     */
    abstract fun setLinkedDialog(dialog: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать документ, ассоциированный с задачей
     */
    abstract fun setLinkedDocument(document: UUID): ReadFilterForTaskCardsFactory

    /**
     * Указать тип операции кнопки, для которой выполняется чтение
     */
    abstract fun setReadForOperation(operationType: ExecuteButtonOperationType): ReadFilterForTaskCardsFactory

    /**
     * Указать признак необходимости синхронизации
     */
    abstract fun setIsNeedSync(isNeedSync: Boolean): ReadFilterForTaskCardsFactory

    /**
     * Указать тип синхронизации
     */
    abstract fun setSyncType(syncType: SyncType): ReadFilterForTaskCardsFactory

    /**
     * Указать, что признак непрочитанности не должен меняться
     */
    abstract fun setWithoutChangeOfUnreadFlag(isWithoutChange: Boolean): ReadFilterForTaskCardsFactory

    /**
     * Получить хеш набора установленных параметров
     */
    abstract fun getHash(): Long

    /**
     * Получить объект фабрики
     */
    @Throws(SbisException::class)
    abstract fun build(): ReadFilterForTaskCardsFactory

    /**
     * Wraps a native object identified by nativeRef; isRef is never read on the Kotlin side and is
     * passed unchanged as the second argument of every external call, including nativeDestroy.
     * Both values are fixed at construction, since nothing in this class reassigns them.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ReadFilterForTaskCardsFactory() {

        init {
            // Rejects a zero handle at construction, so no proxy exists whose native calls or
            // nativeDestroy would receive a zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Shared by destroy and finalize. getAndSet reads and writes it in one atomic step, so two
         * threads calling destroy at the same time cannot both see false.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * The Int? parameter is a boxed java.lang.Integer on the JVM, which is why the signature
         * string names java.lang.Integer and not int; a null account reaches native_setAccount as
         * null.
         */
        override fun setAccount(account: Int?): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setAccount(java.lang.Integer)")
            destroyed.get()
            return native_setAccount(nativeRef, isRef, account)
        }

        override fun setEventCloudId(eventCloudId: Long): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setEventCloudId(long)")
            destroyed.get()
            return native_setEventCloudId(nativeRef, isRef, eventCloudId)
        }

        /**
         * For non-null reference parameters such as this UUID, Kotlin inserts a null check in
         * public methods, so a Java caller passing null fails before the instrumentation call and
         * before the native call.
         */
        override fun setEventUuid(eventUuid: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setEventUuid(java.util.UUID)")
            destroyed.get()
            return native_setEventUuid(nativeRef, isRef, eventUuid)
        }

        override fun setDocCloudId(docCloudId: Long): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setDocCloudId(long)")
            destroyed.get()
            return native_setDocCloudId(nativeRef, isRef, docCloudId)
        }

        /**
         * docExtId is non-null, so the same null check applies; an empty string is not rejected
         * here and is passed as is.
         */
        override fun setDocExtId(docExtId: String): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setDocExtId(java.lang.String)")
            destroyed.get()
            return native_setDocExtId(nativeRef, isRef, docExtId)
        }

        override fun setDocUuid(docUuid: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setDocUuid(java.util.UUID)")
            destroyed.get()
            return native_setDocUuid(nativeRef, isRef, docUuid)
        }

        override fun setRegistryTaskCloudId(registryTaskCloudId: Long): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setRegistryTaskCloudId(long)")
            destroyed.get()
            return native_setRegistryTaskCloudId(nativeRef, isRef, registryTaskCloudId)
        }

        override fun setRegistryTaskUuid(registryTaskUuid: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setRegistryTaskUuid(java.util.UUID)")
            destroyed.get()
            return native_setRegistryTaskUuid(nativeRef, isRef, registryTaskUuid)
        }

        /**
         * setRegistry is overloaded; this one-argument form maps to the three-parameter
         * native_setRegistry, and the tab-and-folder form below maps to the four-parameter one,
         * each with its own signature string.
         */
        override fun setRegistry(registry: BranchType): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType)")
            destroyed.get()
            return native_setRegistry(nativeRef, isRef, registry)
        }

        override fun setOwnerFace(face: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            destroyed.get()
            return native_setOwnerFace(nativeRef, isRef, face)
        }

        override fun setLinkedDialog(dialog: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setLinkedDialog(java.util.UUID)")
            destroyed.get()
            return native_setLinkedDialog(nativeRef, isRef, dialog)
        }

        override fun setLinkedDocument(document: UUID): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setLinkedDocument(java.util.UUID)")
            destroyed.get()
            return native_setLinkedDocument(nativeRef, isRef, document)
        }

        /**
         * Enum arguments such as ExecuteButtonOperationType and SyncType are passed as Java
         * objects to the native side, and their names appear in the signature string by fully
         * qualified class name.
         */
        override fun setReadForOperation(operationType: ExecuteButtonOperationType): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setReadForOperation(ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType)")
            destroyed.get()
            return native_setReadForOperation(nativeRef, isRef, operationType)
        }

        /**
         * Kotlin Boolean and Long parameters are JVM primitives here, hence "boolean" and "long"
         * in the signature strings.
         */
        override fun setIsNeedSync(isNeedSync: Boolean): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setIsNeedSync(boolean)")
            destroyed.get()
            return native_setIsNeedSync(nativeRef, isRef, isNeedSync)
        }

        override fun setSyncType(syncType: SyncType): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setSyncType(ru.gardetra.sbis.tasks.generated.SyncType)")
            destroyed.get()
            return native_setSyncType(nativeRef, isRef, syncType)
        }

        override fun setWithoutChangeOfUnreadFlag(isWithoutChange: Boolean): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setWithoutChangeOfUnreadFlag(boolean)")
            destroyed.get()
            return native_setWithoutChangeOfUnreadFlag(nativeRef, isRef, isWithoutChange)
        }

        /**
         * folder is nullable, so passing null skips the Kotlin null check, while tab remains
         * non-null. The signature string joins both parameter types with a comma and no space.
         */
        override fun setRegistry(tab: BranchType, folder: UUID?): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType,java.util.UUID)")
            destroyed.get()
            return native_setRegistry(nativeRef, isRef, tab, folder)
        }

        /**
         * Takes no arguments beyond the handle pair, and the Long comes back unchanged from
         * native_getHash.
         */
        override fun getHash(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.getHash()")
            destroyed.get()
            return native_getHash(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun build(): ReadFilterForTaskCardsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory\$CppProxy.build()")
            destroyed.get()
            return native_build(nativeRef, isRef)
        }

        /**
         * The first call sees false, sets the flag and calls nativeDestroy; any later call, from
         * user code or from finalize, sees true and does nothing. For example, calling destroy()
         * and then letting the GC finalize the object releases the handle exactly once.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Declared with the JVM's finalize signature, so the garbage collector calls it before
         * reclaiming the proxy, which releases the native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Every external function takes the handle and isRef first and then the value set,
         * matching the order the overrides above pass them in.
         */
        private external fun native_setAccount(
            _nativeRef: Long,
            _isRef: Boolean,
            account: Int?
        ): ReadFilterForTaskCardsFactory

        private external fun native_setEventCloudId(
            _nativeRef: Long,
            _isRef: Boolean,
            eventCloudId: Long
        ): ReadFilterForTaskCardsFactory

        private external fun native_setEventUuid(
            _nativeRef: Long,
            _isRef: Boolean,
            eventUuid: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setDocCloudId(
            _nativeRef: Long,
            _isRef: Boolean,
            docCloudId: Long
        ): ReadFilterForTaskCardsFactory

        private external fun native_setDocExtId(
            _nativeRef: Long,
            _isRef: Boolean,
            docExtId: String
        ): ReadFilterForTaskCardsFactory

        private external fun native_setDocUuid(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setRegistryTaskCloudId(
            _nativeRef: Long,
            _isRef: Boolean,
            registryTaskCloudId: Long
        ): ReadFilterForTaskCardsFactory

        private external fun native_setRegistryTaskUuid(
            _nativeRef: Long,
            _isRef: Boolean,
            registryTaskUuid: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setRegistry(
            _nativeRef: Long,
            _isRef: Boolean,
            registry: BranchType
        ): ReadFilterForTaskCardsFactory

        private external fun native_setRegistry(
            _nativeRef: Long,
            _isRef: Boolean,
            tab: BranchType,
            folder: UUID?
        ): ReadFilterForTaskCardsFactory

        private external fun native_setOwnerFace(
            _nativeRef: Long,
            _isRef: Boolean,
            face: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setLinkedDialog(
            _nativeRef: Long,
            _isRef: Boolean,
            dialog: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setLinkedDocument(
            _nativeRef: Long,
            _isRef: Boolean,
            document: UUID
        ): ReadFilterForTaskCardsFactory

        private external fun native_setReadForOperation(
            _nativeRef: Long,
            _isRef: Boolean,
            operationType: ExecuteButtonOperationType
        ): ReadFilterForTaskCardsFactory

        private external fun native_setIsNeedSync(
            _nativeRef: Long,
            _isRef: Boolean,
            isNeedSync: Boolean
        ): ReadFilterForTaskCardsFactory

        private external fun native_setSyncType(
            _nativeRef: Long,
            _isRef: Boolean,
            syncType: SyncType
        ): ReadFilterForTaskCardsFactory

        private external fun native_setWithoutChangeOfUnreadFlag(
            _nativeRef: Long,
            _isRef: Boolean,
            isWithoutChange: Boolean
        ): ReadFilterForTaskCardsFactory

        private external fun native_getHash(
            _nativeRef: Long,
            _isRef: Boolean
        ): Long

        private external fun native_build(
            _nativeRef: Long,
            _isRef: Boolean
        ): ReadFilterForTaskCardsFactory

        /**
         * Called only from destroy, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * Получить объект фабрики
         */
        @JvmStatic
        external fun getObject(): ReadFilterForTaskCardsFactory
    }
}
