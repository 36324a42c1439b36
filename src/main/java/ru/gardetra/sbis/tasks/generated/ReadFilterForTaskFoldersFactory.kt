/*
 * Describes a folder read filter for tasks as a builder with three setters and build, implemented
 * by a CppProxy over a native handle. Each proxy method calls Instrumentator.invokeSteps with its
 * JVM signature and then forwards nativeRef, isRef and any argument to an external function,
 * returning its result. The handle is released at most once through destroy or finalize, and
 * instances come from the native getObject.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Фабрика для фильтра чтения папок задач
 */
@Keep
abstract class ReadFilterForTaskFoldersFactory {

    /**
     * Идентификатор ФЛ для фильтрации записей по ней
     */
    abstract fun setOwnerFace(face: UUID): ReadFilterForTaskFoldersFactory

    /**
     * Указать ФФСтруид нужной папки для чтения
     */
    abstract fun setFolderUuid(folder: UUID): ReadFilterForTaskFoldersFactory

    /**
     * Вкладка, в которой требуется читать папки
     */
    abstract fun setTab(tab: BranchType): ReadFilterForTaskFoldersFactory

    /**
     * Получить готовый объект фильтра чтения папок
     */
    @Throws(SbisException::class)
    abstract fun build(): ReadFilterForTaskFoldersFactory

    /**
     * Same structure as the card filter proxy: a zero nativeRef is rejected in init, and isRef
     * travels unchanged into every native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ReadFilterForTaskFoldersFactory() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        /**
         * UUID and BranchType parameters are non-null, so a null from Java fails the Kotlin
         * parameter check before any native call.
         */
        override fun setOwnerFace(face: UUID): ReadFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            destroyed.get()
            return native_setOwnerFace(nativeRef, isRef, face)
        }

        override fun setFolderUuid(folder: UUID): ReadFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory\$CppProxy.setFolderUuid(java.util.UUID)")
            destroyed.get()
            return native_setFolderUuid(nativeRef, isRef, folder)
        }

        override fun setTab(tab: BranchType): ReadFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            destroyed.get()
            return native_setTab(nativeRef, isRef, tab)
        }

        /**
         * Declares SbisException for Java callers when native_build raises it.
         */
        @Throws(SbisException::class)
        override fun build(): ReadFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory\$CppProxy.build()")
            destroyed.get()
            return native_build(nativeRef, isRef)
        }

        /**
         * getAndSet lets only the first of destroy or finalize reach nativeDestroy; later calls
         * see true and return.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_setOwnerFace(
            _nativeRef: Long,
            _isRef: Boolean,
            face: UUID
        ): ReadFilterForTaskFoldersFactory

        private external fun native_setFolderUuid(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: UUID
        ): ReadFilterForTaskFoldersFactory

        private external fun native_setTab(
            _nativeRef: Long,
            _isRef: Boolean,
            tab: BranchType
        ): ReadFilterForTaskFoldersFactory

        private external fun native_build(
            _nativeRef: Long,
            _isRef: Boolean
        ): ReadFilterForTaskFoldersFactory

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * Получить объект фабрики
         */
        @JvmStatic
        external fun getObject(): ReadFilterForTaskFoldersFactory
    }
}
