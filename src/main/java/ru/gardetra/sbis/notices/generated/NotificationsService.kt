/*
 * Gives access to a notifications service whose methods are implemented in native code through
 * CppProxy, which passes the stored native handle and isRef flag to one native function per call.
 * A service comes from the native instance() in the companion, and the base class contract
 * requires initService before requests, pushes or connection events work. Every proxy method first
 * reports its fixed signature string to Instrumentator and then asserts the proxy is not
 * destroyed. The destroyed flag is shared between those methods and destroy(), which frees the
 * native side at most once, whether called directly or from finalize().
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Сервис для управления уведомлениями.
 * Необходимо создать вызвав NotificationsService.instance(), затем запустить его работу initService().
 */
@Keep
abstract class NotificationsService
{
    /**
     * Вернуть контроллер уведомлений.
     */
    abstract fun getNotificationsController(): NotificationsController

    /**
     * Вернуть контроллер работы со счетчиками.
     */
    abstract fun getNotificationsCounterController(): NotificationsCounterController

    /**
     * Вернуть контроллер работы с фильтрами.
     */
    abstract fun getNotificationsFilterController(): NotificationsFilterController

    /**
     * Инициализация сервиса. Производится один раз для сервиса. Если не вызвать, по умолчанию ничего работать не
     * будет, например запросы в ядро, пуши и событие о коннекте. При первом запуске (bool = true) база обнуляется,
     * идет полная синхронизация и подогрев кешей. При множественном вызове игнорируется.
     */
    abstract fun initService(clearCache: Boolean): Boolean

    /**
     * При необходимости принудительно запустить синхронизацию.
     */
    abstract fun sync(): SyncResult

    /**
     * Полная очистка кеша уведомлений.
     */
    abstract fun clearCache()

    // Wraps a nonzero native handle; the handle and isRef flag are never changed here and are
    // passed unchanged to every native call, including nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : NotificationsService()
    {
        // Starts false and only destroy() sets it; getAndSet makes the transition atomic, so two
        // concurrent destroy calls cannot both release the handle.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init
        {
            // Rejecting a zero handle at construction means no native method is ever handed a zero
            // reference by this proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun getNotificationsController(): NotificationsController
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.getNotificationsController()")
            // Kotlin's assert is checked only when JVM assertions are enabled, so this guard may
            // not run in a normal build.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsController(this.nativeRef, this.isRef)
        }

        private external fun native_getNotificationsController(_nativeRef: Long, _isRef: Boolean): NotificationsController

        override fun getNotificationsCounterController(): NotificationsCounterController
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.getNotificationsCounterController()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsCounterController(this.nativeRef, this.isRef)
        }

        private external fun native_getNotificationsCounterController(_nativeRef: Long, _isRef: Boolean): NotificationsCounterController

        override fun getNotificationsFilterController(): NotificationsFilterController
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.getNotificationsFilterController()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotificationsFilterController(this.nativeRef, this.isRef)
        }

        private external fun native_getNotificationsFilterController(_nativeRef: Long, _isRef: Boolean): NotificationsFilterController

        override fun initService(clearCache: Boolean): Boolean
        {
            // The signature string names the parameter type as Java's boolean, not Kotlin's
            // Boolean.
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.initService(boolean)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // With clearCache true the native side wipes the database and runs a full sync on
            // first start, per the contract above.
            return native_initService(this.nativeRef, this.isRef, clearCache)
        }

        private external fun native_initService(_nativeRef: Long, _isRef: Boolean, clearCache: Boolean): Boolean

        override fun sync(): SyncResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.sync()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_sync(this.nativeRef, this.isRef)
        }

        private external fun native_sync(_nativeRef: Long, _isRef: Boolean): SyncResult

        override fun clearCache()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsService\$CppProxy.clearCache()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_clearCache(this.nativeRef, this.isRef)
        }

        private external fun native_clearCache(_nativeRef: Long, _isRef: Boolean)

        fun destroy()
        {
            // getAndSet returns the previous value: the first call sees false and frees native
            // memory, and any later call, such as finalize after an explicit destroy, sees true
            // and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs when the garbage collector finalizes the proxy; because destroy() is idempotent, an
        // earlier explicit destroy is harmless here.
        fun finalize() { destroy() }
    }

    // JvmStatic exposes instance() as a static method, so Java callers write
    // NotificationsService.instance() directly.
    companion object
    {
        /**
         * Получить инстанс сервиса.
         */
        @JvmStatic
        external fun instance(): NotificationsService
    }
}
