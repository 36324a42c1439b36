/*
 * Declares a source of delegation data for a task folder, built on TemporaryObject, whose CppProxy
 * forwards every call to native code. Each proxy method reports its signature to Instrumentator,
 * asserts the proxy is not destroyed, and then calls the matching external function with nativeRef
 * and isRef. load and loadWithSync return a DelegateInfo that may be null, while delegateFolder
 * and cancelDelegateFolder take no result back. dataRefreshed and dataSynced hand out event
 * objects that callers subscribe to. activate and deactivate are the TemporaryObject overrides.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Источник данных о делегировании папки задач.
 */
@Keep
abstract class DelegationDataSource: TemporaryObject() {

    @Throws(SbisException::class)
    abstract fun load(): DelegateInfo?
    @Throws(SbisException::class)
    abstract fun loadWithSync(): DelegateInfo?
    @Throws(SbisException::class)
    abstract fun runImport()
    /**
     * personId is a non-null UUID by type and is passed unchanged to native code.
     */
    @Throws(SbisException::class)
    abstract fun delegateFolder(personId: UUID)
    @Throws(SbisException::class)
    abstract fun cancelDelegateFolder()
    /**
     * These two return event objects instead of data; dataSynced gives a DataSyncedEvent that
     * accepts DataSyncedCallback subscribers.
     */
    abstract fun dataRefreshed(): DataRefreshedDelegationDataSourceEvent
    abstract fun dataSynced(): DataSyncedEvent

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): DelegationDataSource() {
        init {
            // A zero handle is rejected at construction, so every native call below gets a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet makes the release happen once even if destroy and finalize both run: the
            // first call reads false and releases, and any later one reads true and skips.
            val destroyedAlready = destroyed.getAndSet(true)
            if (!destroyedAlready) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun load(): DelegateInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.load()")
            // The destroyed check holds only when JVM assertions are enabled; with them off, the
            // call reaches native code regardless.
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // A null result is passed straight to the caller, who must handle the case of no
            // delegate.
            return native_load(nativeRef, isRef)
        }
        private external fun native_load(nativeRef: Long, isRef: Boolean): DelegateInfo?

        @Throws(SbisException::class)
        override fun loadWithSync(): DelegateInfo? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.loadWithSync()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // Same path as load, with the same nullable DelegateInfo result, but through a
            // separate native entry point.
            return native_loadWithSync(nativeRef, isRef)
        }
        private external fun native_loadWithSync(nativeRef: Long, isRef: Boolean): DelegateInfo?

        override fun activate() {
            // activate and deactivate override TemporaryObject and, unlike load, declare no
            // SbisException.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.activate()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            native_activate(nativeRef, isRef)
        }
        private external fun native_activate(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun runImport() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.runImport()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            native_runImport(nativeRef, isRef)
        }
        private external fun native_runImport(nativeRef: Long, isRef: Boolean)

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.deactivate()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            native_deactivate(nativeRef, isRef)
        }
        private external fun native_deactivate(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun delegateFolder(personId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.delegateFolder(java.util.UUID)")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // Returns nothing, so any failure reaches the caller only as an exception from the
            // native call.
            native_delegateFolder(nativeRef, isRef, personId)
        }
        private external fun native_delegateFolder(nativeRef: Long, isRef: Boolean, personId: UUID)

        @Throws(SbisException::class)
        override fun cancelDelegateFolder() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.cancelDelegateFolder()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // Takes no person: the native side works only from the handle.
            native_cancelDelegateFolder(nativeRef, isRef)
        }
        private external fun native_cancelDelegateFolder(nativeRef: Long, isRef: Boolean)

        override fun dataRefreshed(): DataRefreshedDelegationDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // The event object comes from native code on each call, and the caller subscribes to
            // it for refresh notices.
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedDelegationDataSourceEvent

        override fun dataSynced(): DataSyncedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource\$CppProxy.dataSynced()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            return native_dataSynced(nativeRef, isRef)
        }
        private external fun native_dataSynced(nativeRef: Long, isRef: Boolean): DataSyncedEvent

        /**
         * Called only from destroy, behind the destroyed flag, with the same nativeRef and isRef
         * that the other native calls use.
         */
        private external fun nativeDestroy(nativeRef: Long, ref: Boolean)
    }
}
