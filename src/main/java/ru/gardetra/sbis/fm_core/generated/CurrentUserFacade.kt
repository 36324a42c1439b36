/*
 * Defines the current-user interface: the current face as a nullable Int, whether TM Sync is
 * enabled, and the event raised when that state changes. CppProxy implements it over a native
 * handle: each override calls Instrumentator.invokeSteps with its own qualified method name, then
 * delegates to a matching private external function given nativeRef and isRef. The handle must be
 * non-zero at construction and is released through nativeDestroy at most once, from destroy() or
 * from finalization.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/** Фасад для получения информации о текущем пользователе */
@Keep
abstract class CurrentUserFacade {

    /**
    * Получение текущего лица текущего пользователя.
    * @return текущее лицо пользователя
    */
    @Throws(SbisException::class)
    abstract fun getFace() : Int?

    /**
    * Проверка на включение TM Sync в конфигурации.
    * @return true, если компонент включен и false в противном случае.
    */
    @Throws(SbisException::class)
    abstract fun tmsComponentState() : Boolean

    /**
    * Получение события, оповещающего об обновлении состояния компонента TM Sync.
    * @return событие об обновлении состояния TM Sync.
    */
    @Throws(SbisException::class)
    abstract fun tmsComponentUpdated() : TmsComponentUpdatedEvent


    @Keep
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CurrentUserFacade() {
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused with RuntimeException, so a constructed proxy never holds a
         * zero nativeRef.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet(true) returns the old flag, so only the first of several destroy() calls,
         * including the one from finalize(), reaches nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun getFace(): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.CurrentUserFacade\$CppProxy.getFace()")
            destroyed.get()
            return native_getFace(this.nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun tmsComponentState(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.CurrentUserFacade\$CppProxy.tmsComponentState()")
            destroyed.get()
            return native_tmsComponentState(this.nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun tmsComponentUpdated(): TmsComponentUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.CurrentUserFacade\$CppProxy.tmsComponentUpdated()")
            destroyed.get()
            return native_tmsComponentUpdated(this.nativeRef, isRef)
        }

        /**
         * The Int? result lets native code report the absence of a current face as null.
         */
        private external fun native_getFace(_nativeRef : Long , _isRef : Boolean) : Int?
        private external fun native_tmsComponentState(_nativeRef : Long , _isRef : Boolean) : Boolean
        private external fun native_tmsComponentUpdated(_nativeRef : Long , _isRef : Boolean) : TmsComponentUpdatedEvent
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }
}
