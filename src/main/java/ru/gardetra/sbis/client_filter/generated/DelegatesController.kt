/*
 * Declares a controller, backed by native code, for the list of delegates held as FilterPerson
 * entries. read returns the list and can also start a sync, load fetches it, and scheduleSync
 * starts a sync on its own. onDelegatesChanged yields the event that signals list updates.
 * CppProxy wraps the native handle: the constructor rejects a zero handle, every call asserts the
 * proxy is live and passes the handle with isRef, and destroy or finalize frees the native object
 * once.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DelegatesController {
    /** Сигнал об обновлении списка делегатов. */
    abstract fun onDelegatesChanged(): OnDelegatesChangedEvent

    /**
     * Считывает список делегатов.
     * @param startSync Запустить синхронизацию.
     * @return Список делегатов.
     */
    abstract fun read(startSync: Boolean): ArrayList<FilterPerson>

    /**
     * Загружает список делегатов.
     * @return Список делегатов.
     */
    abstract fun load(): ArrayList<FilterPerson>

    /** Запускает синхронизацию. */
    abstract fun scheduleSync()

    /**
     * Unlike ClientFilterController.instance, this takes no arguments and declares no checked
     * exception.
     */
    companion object {
        /** Возвращает экземпляр контроллера. */
        @JvmStatic
        external fun instance(): DelegatesController
    }

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : DelegatesController() {

        private val destroyed = AtomicBoolean(false)

        private var nativeRef: Long = 0

        init {

            // The constructor parameter shadows the property here, so a zero handle fails before
            // anything is stored.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")

            this.nativeRef = nativeRef
        }

        private var isRef: Boolean = false

        init {
            // Runs after the isRef = false initializer above, so the constructor value is the one
            // that stays.
            this.isRef = isRef
        }

        /**Destroy instance*/
        fun destroy() {
            // getAndSet lets only the first caller free the object: a second destroy, or finalize
            // after destroy, does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Acts as the JVM finalizer, so an undestroyed proxy is freed when collected.
         */
        fun finalize() {
            destroy()
        }

        override fun onDelegatesChanged(): OnDelegatesChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.DelegatesController\$CppProxy.onDelegatesChanged()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onDelegatesChanged(nativeRef, isRef)
        }

        private external fun native_onDelegatesChanged(nativeRef: Long, isRef: Boolean): OnDelegatesChangedEvent

        override fun read(startSync: Boolean): ArrayList<FilterPerson> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.DelegatesController\$CppProxy.read(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // startSync is passed to native code unchanged.
            return native_read(nativeRef, isRef, startSync)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, startSync: Boolean): ArrayList<FilterPerson>

        override fun load(): ArrayList<FilterPerson> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.DelegatesController\$CppProxy.load()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_load(nativeRef, isRef)
        }

        private external fun native_load(nativeRef: Long, isRef: Boolean): ArrayList<FilterPerson>

        override fun scheduleSync() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.DelegatesController\$CppProxy.scheduleSync()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_scheduleSync(nativeRef, isRef)
        }

        private external fun native_scheduleSync(nativeRef: Long, isRef: Boolean)

        /**
         * Called only from destroy, and only once, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
