/*
 * Declares the folder operations on a TemporaryObject as abstract methods, and supplies CppProxy,
 * which forwards each of them to a native implementation through JNI. CppProxy is built around a
 * nonzero native handle and an isRef flag, and it passes both to every external function it calls.
 * Each overriding method first calls Instrumentator.invokeSteps with its own qualified signature
 * and then makes the native call. Releasing the native object goes through destroy, which runs at
 * most once per proxy, whether a caller invokes it directly or finalize does.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
abstract class FoldersDataSource : TemporaryObject() {

    /**
     * May throw FoldersException, whose troubleType gives the kind of failure, or a plain
     * SbisException.
     */
    @Throws(FoldersException::class, SbisException::class)
    abstract fun create(params: FoldersCreateModel)

    /**
     * Returns the event object for data refreshes; unlike the other operations it declares no
     * checked exceptions.
     */
    abstract fun dataRefreshed(): DataRefreshedFoldersDataSourceEvent

    @Throws(FoldersException::class, SbisException::class)
    abstract fun delete(id: UUID)

    /**
     * Returns the folders as a mutable ArrayList; params choose the import mode and whether fake
     * folders are included.
     */
    @Throws(FoldersException::class, SbisException::class)
    abstract fun load(params: FoldersLoadParams): ArrayList<FolderModel>

    @Throws(FoldersException::class, SbisException::class)
    abstract fun refuseDelegatedFolder(id: UUID)

    @Throws(FoldersException::class, SbisException::class)
    abstract fun runFullImport()

    @Throws(FoldersException::class, SbisException::class)
    abstract fun update(params: FoldersUpdateModel)

    /**
     * Wraps a native object by its handle. The constructor rejects a zero handle with
     * RuntimeException, so every instance holds a nonzero nativeRef.
     */
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : FoldersDataSource() {


        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        // Kept atomic so that when destroy is reached from both a caller thread and finalize, the
        // native object is still released only once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef

            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun activate() {
            // The dollar sign is escaped so that the string holds the literal inner-class name
            // FoldersDataSource$CppProxy rather than a template expression.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.activate()")
            destroyed.get()
            native_activate(this.nativeRef, this.isRef)
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun create(params: FoldersCreateModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.create(ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersCreateModel)")
            destroyed.get()
            native_create(this.nativeRef, this.isRef, params)
        }

        override fun dataRefreshed(): DataRefreshedFoldersDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.deactivate()")
            destroyed.get()
            native_deactivate(this.nativeRef, this.isRef)
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun delete(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            native_delete(this.nativeRef, this.isRef, id)
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call sees false and calls
            // nativeDestroy; every later call does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Runs when the proxy is garbage collected, so a proxy dropped without destroy still frees
        // its native object. After an explicit destroy it has no effect.
        fun finalize() {
            destroy()
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun load(params: FoldersLoadParams): ArrayList<FolderModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.load(ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersLoadParams)")
            destroyed.get()
            // The list and the FolderModel objects in it are handed back from the native side as
            // they are, with no copying or filtering here.
            return native_load(this.nativeRef, this.isRef, params)
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun refuseDelegatedFolder(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.refuseDelegatedFolder(java.util.UUID)")
            destroyed.get()
            native_refuseDelegatedFolder(this.nativeRef, this.isRef, id)
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun runFullImport() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.runFullImport()")
            destroyed.get()
            native_runFullImport(this.nativeRef, this.isRef)
        }

        @Throws(FoldersException::class, SbisException::class)
        override fun update(params: FoldersUpdateModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource\$CppProxy.update(ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersUpdateModel)")
            destroyed.get()
            native_update(this.nativeRef, this.isRef, params)
        }

        // Every external function takes the handle and isRef first, followed by the call's own
        // arguments.
        private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
            params: FoldersCreateModel
        )

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedFoldersDataSourceEvent

        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_load(
            _nativeRef: Long,
            _isRef: Boolean,
            params: FoldersLoadParams
        ): ArrayList<FolderModel>

        private external fun native_refuseDelegatedFolder(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID
        )

        private external fun native_runFullImport(_nativeRef: Long, _isRef: Boolean)
        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            params: FoldersUpdateModel
        )
    }
}
