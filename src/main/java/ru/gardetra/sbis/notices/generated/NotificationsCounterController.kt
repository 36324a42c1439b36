/*
 * Declares the notification counter API as abstract methods and implements it in CppProxy, which
 * forwards each call to a native method along with its stored handle and isRef flag. Every proxy
 * call first passes its signature string to Instrumentator.invokeSteps, then asserts the proxy is
 * not destroyed, then returns the native result unchanged. The native side is released through
 * destroy, either explicitly or from finalize, and the proxy must not be used afterwards.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class NotificationsCounterController
{

    /**
     * @return общее по ресурсу
     */
    abstract fun getCount() : NotificationsCount

    /**
     * @return непрочитанные по ресурсу
     */
    abstract fun getCountUnread() : Long

    /**
     * @return всего по ресурсу
     */
    abstract fun getCountTotal() : Long

    /**
     * @return общее (разделенное) для типов
     */
    abstract fun getCountByTypes(types: HashSet<Int>) : NotificationsCount


    abstract fun dataCounterRefreshEvent(): DataCounterRefreshEventEvent


    // nativeRef and isRef are passed unchanged to every native call, including nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : NotificationsCounterController() {
        /**
         * Set once by destroy and read by every public method's assertion.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so a live proxy never carries nativeRef 0
            // into native code.
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
        }

        public override fun dataCounterRefreshEvent(): DataCounterRefreshEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsCounterController\$CppProxy.dataCounterRefreshEvent()")
            // Kotlin assert only evaluates when assertions are enabled at runtime, so this check
            // is not enforced otherwise.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataCounterRefreshEvent(nativeRef, isRef)
        }
        private external fun native_dataCounterRefreshEvent(_nativeRef: Long, _isRef: Boolean): DataCounterRefreshEventEvent

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // triggers nativeDestroy; a second destroy, or finalize after an explicit destroy,
            // does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Runs destroy when the garbage collector finalizes the proxy, so the native side is
         * released even if destroy was never called.
         */
        fun finalize() {
            destroy()
        }
        public override fun getCount(): NotificationsCount {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsCounterController\$CppProxy.getCount()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCount(nativeRef, isRef)
        }
        private external fun native_getCount(_nativeRef: Long, _isRef: Boolean): NotificationsCount
        public override fun getCountUnread(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsCounterController\$CppProxy.getCountUnread()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountUnread(nativeRef, isRef)
        }
        private external fun native_getCountUnread(_nativeRef: Long, _isRef: Boolean): Long
        public override fun getCountTotal(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsCounterController\$CppProxy.getCountTotal()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountTotal(nativeRef, isRef)
        }
        private external fun native_getCountTotal(_nativeRef: Long, _isRef: Boolean): Long
        public override fun getCountByTypes(types: HashSet<Int>): NotificationsCount {
            // The set of type ids goes to native code as is, and the returned NotificationsCount
            // comes from native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsCounterController\$CppProxy.getCountByTypes(java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCountByTypes(nativeRef, isRef, types)
        }
        private external fun native_getCountByTypes(_nativeRef: Long, _isRef: Boolean, types: HashSet<Int>): NotificationsCount
    }
}
