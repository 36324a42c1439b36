/*
 * Declares a notification filter API and implements it in CppProxy, which forwards each call to
 * native code with its stored handle and isRef flag. The filter covers whether read items are
 * shown and which types to include or exclude. Callers obtain a controller through the native
 * static instance method. Each proxy call reports its signature to Instrumentator.invokeSteps,
 * asserts the proxy is not destroyed, and returns the native result. destroy releases the native
 * side once, either directly or from finalize.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class NotificationsFilterController
{

    /**
     * Получить доступ к возбудителю списка
     */
    companion object {
         /**
          * JvmStatic makes instance a static native method of NotificationsFilterController
          * itself, so callers need no companion reference; the returned controller is produced by
          * native code.
          */
         @JvmStatic
         external fun instance() : NotificationsFilterController
    }


    abstract fun dataFilterRefreshEvent(): DataFilterRefreshEventEvent

    /**
     * Устанавливает флаг "надо показывать прочитанные уведомления"
     */
    abstract fun setShowRead(showRead:Boolean) : Boolean

    /**
     * @return требуется ли включать в отображение прочитанные уведомления
     */
    abstract fun showRead() : Boolean

    /**
     * Устанавливает набор фильтрации на вкл определенных уведомлений по типам
     */
    abstract fun setInclude(types: HashSet<Int>) : Boolean

    /**
     * Устанавливает набор фильтрации на откл определенных уведомлений по типам
     */
    abstract fun setExclude(types: HashSet<Int>) : Boolean


    // nativeRef must be nonzero, as the init block checks; it and isRef are passed unchanged to
    // every native call.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : NotificationsFilterController() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
        }

        public override fun dataFilterRefreshEvent(): DataFilterRefreshEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsFilterController\$CppProxy.dataFilterRefreshEvent()")
            // As in the other methods, this check depends on assertions being enabled at runtime.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataFilterRefreshEvent(nativeRef, isRef)
        }
        private external fun native_dataFilterRefreshEvent(_nativeRef: Long, _isRef: Boolean): DataFilterRefreshEventEvent

        fun destroy() {
            // Only the call that flips destroyed from false to true reaches nativeDestroy, which
            // keeps repeated or concurrent destroy calls from releasing the native side twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Invoked by the garbage collector on finalization; destroy's flag makes it a no-op after
         * an explicit destroy.
         */
        fun finalize() {
            destroy()
        }
        /**
         * The Boolean result is whatever native_setShowRead returns; showRead is forwarded without
         * change.
         */
        public override fun setShowRead(showRead: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsFilterController\$CppProxy.setShowRead(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setShowRead(nativeRef, isRef, showRead)
        }
        private external fun native_setShowRead(_nativeRef: Long, _isRef: Boolean, showRead: Boolean): Boolean
        public override fun showRead(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsFilterController\$CppProxy.showRead()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showRead(nativeRef, isRef)
        }
        private external fun native_showRead(_nativeRef: Long, _isRef: Boolean): Boolean
        /**
         * The HashSet reaches native code as is, so an empty set is forwarded too; setExclude
         * below does the same.
         */
        public override fun setInclude(types: HashSet<Int>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsFilterController\$CppProxy.setInclude(java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setInclude(nativeRef, isRef, types)
        }
        private external fun native_setInclude(_nativeRef: Long, _isRef: Boolean, types: HashSet<Int>): Boolean
        public override fun setExclude(types: HashSet<Int>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsFilterController\$CppProxy.setExclude(java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setExclude(nativeRef, isRef, types)
        }
        private external fun native_setExclude(_nativeRef: Long, _isRef: Boolean, types: HashSet<Int>): Boolean
    }
}
