/*
 * Declares queries about synchronization areas by name and sync type, and binds them to a native
 * implementation. Callers get an object through the companion's instance(), which the native side
 * supplies. CppProxy holds a native handle and passes each call to an external function together
 * with that handle and its isRef flag. A proxy is meant to be used only until destroy(), and its
 * native resource is released at most once, either by an explicit call or when the garbage
 * collector finalizes the object.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

/**
 * Модуль для работы с информацией по синхронизации
 */
@Keep
public abstract class AreaSyncInformer {

    /**
     * Получить статус синхронизации зоны
     */
    public abstract fun areaSyncStatus(area: String, type: SyncType): AreaStatus

    /**
     * Событие об изменении статуса зоны синхронизации
     */
    public abstract fun areaSyncStatusChanged(area: String, type: SyncType): AreaSyncStatusChangedEvent

    /**
     * Признак активности зоны в данный момент времени
     */
    public abstract fun isAreaActive(area: String): Boolean

    /**
     * Keeps the native handle and the isRef flag fixed after construction and passes both to every
     * external call, so each method is a thin forward with no state of its own beyond the
     * destroyed flag.
     */
    class CppProxy: AreaSyncInformer
    {
        private val nativeRef : Long
        private val isRef : Boolean
        // Starts false and is set by the first destroy(); the assertions in every forwarding
        // method read it to detect use after release.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes the constructor throw a RuntimeException, so no proxy built from
            // a zero handle is ever returned to callers.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun destroy() {
            // getAndSet returns the previous value, so when destroy() runs twice or races with
            // finalize(), only the call that sees false reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        public fun finalize() {
            this.destroy()
        }
        public override fun areaSyncStatus(area: String, type: SyncType): AreaStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer\$CppProxy.areaSyncStatus(java.lang.String,ru.gardetra.sbis.platform.sync.generated.SyncType)");
            // Like every Kotlin assert, this check runs only when JVM assertions are enabled; when
            // they are disabled, the call goes straight to native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_areaSyncStatus(this.nativeRef, this.isRef, area, type)
        }
        private external fun native_areaSyncStatus(_nativeRef: Long, _isRef: Boolean, area: String, type: SyncType): AreaStatus
        public override fun areaSyncStatusChanged(area: String, type: SyncType): AreaSyncStatusChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer\$CppProxy.areaSyncStatusChanged(java.lang.String,ru.gardetra.sbis.platform.sync.generated.SyncType)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_areaSyncStatusChanged(this.nativeRef, this.isRef, area, type)
        }
        private external fun native_areaSyncStatusChanged(_nativeRef: Long, _isRef: Boolean, area: String, type: SyncType): AreaSyncStatusChangedEvent
        public override fun isAreaActive(area: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer\$CppProxy.isAreaActive(java.lang.String)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isAreaActive(this.nativeRef, this.isRef, area)
        }
        private external fun native_isAreaActive(_nativeRef: Long, _isRef: Boolean, area: String): Boolean
    }

    /**
     * instance() is external, so the object it returns comes from native code and this class does
     * no caching of its own.
     */
    public companion object {
        /**
         * @return Текущий экземпляр
         */
        @JvmStatic
        public external fun instance(): AreaSyncInformer

    }
}
