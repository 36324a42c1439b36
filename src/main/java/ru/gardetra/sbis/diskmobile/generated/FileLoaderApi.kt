/*
 * Declares operations for starting, querying, pausing, restarting and stopping file download and
 * upload tasks identified by UUIDs, plus a proxy that forwards each of them to native code.
 * Callers get an implementation from the external instance function. Every proxy method first
 * passes its own signature string to Instrumentator.invokeSteps and asserts that the proxy has not
 * been destroyed. It then hands nativeRef and doDestroy, together with the arguments, to a
 * matching external function. destroy releases the native object at most once and is also called
 * from finalize.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic
import kotlin.Throws

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
Интерфейс запуска задач на загрузку или выгрузку файлов на сервер
 */
@Keep
abstract class FileLoaderApi {
    /**
     * Событие на изменение задачи
     * @return событие *LoaderEventEvent*
     */
    abstract fun loaderEvent(): LoaderEventEvent

    /**
     * Получить список задач по *UUID*
     * @param ids - список идентификаторов задач
     * @return  список задач
     */
    abstract fun getTasks(ids: ArrayList<UUID>): HashMap<UUID, FileLoadingOperation>

    /**
     * Получить задачу по *UUID*
     * @param id - идентификатор задачи
     * @return *FileLoadingOperation* - оборачиваемое значение модели для Java
     */
    abstract fun getTask(id: UUID): FileLoadingOperation?

    /**
     * Запустить задачу на загрузку файла
     * @param params - параметры задачи
     */
    @Throws(OperationException::class, SbisException::class)
    abstract fun downloadFile(params: DownloadParams): String

    /**
     * Запустить задачу на загрузку файла
     * @param params - параметры задачи
     */
    @Throws(OperationException::class, SbisException::class)
    abstract fun download(params: DownloadParams)

    /**
     * Загрузить (выгрузить) файл на сервер
     * @param params - параметры задачи
     */
    abstract fun upload(params: UploadParams)

    /**
     * Остановить задачу на загрузку или выгрузку файла
     * @param id - идентификатор задачи
     * @return  - результат выполнения операции
     */
    abstract fun stopTask(id: UUID): Boolean

    /**
     * Остановить список задач
     * @param id - список идентификаторов задач
     * @return  - результат выполнения операции остановки
     */
    abstract fun stopTasks(id: ArrayList<UUID>): Boolean

    /**
     * Приостановить задачу с определённым ID
     * @param id - ID приостанавливаемой операции
     * @return  - результат выполнения операции приостановки
     */
    abstract fun pauseTask(id: UUID): Boolean

    /**
     * Перезапустить задачу с определённым ID
     * @param id - ID перезапускаемой задачи
     * @return  - результат выполнения операции перезапуска
     */
    abstract fun restartTask(id: UUID): Boolean

    /**
     * Остановить файловую операцию с определённым ID
     * @param id - ID останавливаемой задачи
     * @return  - результат выполнения операции остановки
     */
    abstract fun breakTask(id: UUID): Boolean

    /**
     * Holds a handle to a native object and implements every abstract operation by delegating to
     * it. The Kotlin side keeps no task state, so all results come from the native calls.
     */
    class CppProxy : FileLoaderApi {
        /**
         * Handle passed as the first argument of every native call. The constructor rejects zero,
         * so a proxy never holds a zero handle.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged with every native call and to nativeDestroy; the Kotlin side does not
         * otherwise read it.
         */
        private val doDestroy: Boolean

        /**
         * Set to true once by destroy and read by the assertion in each method to catch use after
         * release. Kotlin's assert only checks when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Releases the native object behind nativeRef. It is called only from destroy, which
         * guards it so it runs at most once.
         */
        private external fun nativeDestroy(nativeRef: Long, doDestroy: Boolean)
        override fun loaderEvent(): LoaderEventEvent {
            // Each method passes a string naming its own class, method and parameter types,
            // matching its Kotlin signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.loaderEvent()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_loaderEvent(this.nativeRef, this.doDestroy)
        }

        private external fun native_loaderEvent(nativeRef: Long, doDestroy: Boolean): LoaderEventEvent
        override fun getTasks(ids: ArrayList<UUID>): HashMap<UUID, FileLoadingOperation> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.getTasks(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getTasks(this.nativeRef, this.doDestroy, ids)
        }

        private external fun native_getTasks(nativeRef: Long, doDestroy: Boolean, ids: ArrayList<UUID>): HashMap<UUID, FileLoadingOperation>
        override fun getTask(id: UUID): FileLoadingOperation? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.getTask(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getTask(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_getTask(nativeRef: Long, doDestroy: Boolean, id: UUID): FileLoadingOperation?
        @Throws(OperationException::class, SbisException::class)
        override fun downloadFile(params: DownloadParams): String {
            // The returned String comes straight from the native call. The @Throws list makes
            // OperationException and SbisException visible to Java callers as checked exceptions
            // of this method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.downloadFile(ru.gardetra.sbis.diskmobile.generated.DownloadParams)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_downloadFile(this.nativeRef, this.doDestroy, params)
        }

        private external fun native_downloadFile(nativeRef: Long, doDestroy: Boolean, params: DownloadParams): String
        /**
         * Declares the same exceptions as downloadFile but returns nothing.
         */
        @Throws(OperationException::class, SbisException::class)
        override fun download(params: DownloadParams) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.download(ru.gardetra.sbis.diskmobile.generated.DownloadParams)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_download(this.nativeRef, this.doDestroy, params)
        }

        private external fun native_download(nativeRef: Long, doDestroy: Boolean, params: DownloadParams)
        /**
         * Unlike the two download methods, upload declares no checked exceptions for Java callers.
         */
        override fun upload(params: UploadParams) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.upload(ru.gardetra.sbis.diskmobile.generated.UploadParams)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_upload(this.nativeRef, this.doDestroy, params)
        }

        private external fun native_upload(nativeRef: Long, doDestroy: Boolean, params: UploadParams)
        /**
         * The stop, pause, restart and break methods all return the Boolean given by native code
         * unchanged.
         */
        override fun stopTask(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.stopTask(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_stopTask(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_stopTask(nativeRef: Long, doDestroy: Boolean, id: UUID): Boolean
        override fun stopTasks(id: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.stopTasks(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_stopTasks(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_stopTasks(nativeRef: Long, doDestroy: Boolean, id: ArrayList<UUID>): Boolean
        override fun pauseTask(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.pauseTask(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_pauseTask(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_pauseTask(nativeRef: Long, doDestroy: Boolean, id: UUID): Boolean
        override fun restartTask(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.restartTask(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_restartTask(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_restartTask(nativeRef: Long, doDestroy: Boolean, id: UUID): Boolean
        override fun breakTask(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.FileLoaderApi\$CppProxy.breakTask(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_breakTask(this.nativeRef, this.doDestroy, id)
        }

        private external fun native_breakTask(nativeRef: Long, doDestroy: Boolean, id: UUID): Boolean

        /**
         * A zero handle is refused with RuntimeException before any field is set, so no proxy is
         * created for it.
         */
        constructor(nativeRef: Long, doDestroy: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            } else {
                this.nativeRef = nativeRef
                this.doDestroy = doDestroy
            }
        }

        /**
         * getAndSet makes release happen at most once. The first call flips the flag and calls
         * nativeDestroy. Later or concurrent calls, including the one from finalize after an
         * explicit destroy, see true and do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, doDestroy)
        }

        /**
         * Lets garbage collection release the native object when destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

    }

    /**
     * instance is external, so the returned FileLoaderApi is produced by native code; this
     * companion holds no state of its own.
     */
    companion object {
        @JvmStatic
        external fun instance(): FileLoaderApi
    }
}
