/*
 * Exposes native profile settings to Kotlin through an abstract API with a data-refresh event and
 * a flag for importing phone contacts. CppProxy implements that API by wrapping a native handle.
 * Each proxy member first passes its own signature string to Instrumentator.invokeSteps, then
 * calls a matching external function with nativeRef and isRef. destroy() frees the native side
 * once, guarded by an atomic flag, and finalize() calls it as a fallback.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ProfileSettingsController {

    /**
     * Событие получения обновленных данных.
     *
     * @return Событие "данные получены".
     */
    abstract fun dataRefreshed(): DataRefreshedProfileSettingsControllerEvent

    /**
     * Нужно ли импортировать контакты в телефонную книгу.
     */
    abstract val needImportContactsFromPhone: /*noreplace*/Boolean

    /**
     * Wraps the native object named by nativeRef; isRef is only passed back with every native
     * call.
     */
    class CppProxy constructor(private var nativeRef: Long, private var isRef: Boolean) : ProfileSettingsController() {

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused with a RuntimeException, so a constructed proxy never holds
            // nativeRef 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dataRefreshed(): DataRefreshedProfileSettingsControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileSettingsController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet(true) returns the old value, so only the first call frees the native
            // object; repeat calls, including the one from finalize, do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * The getter goes to native code on every read; nothing is cached on the Kotlin side.
         */
        override val needImportContactsFromPhone: /*noreplace*/Boolean
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileSettingsController\$CppProxy.getNeedImportContactsFromPhone()")
                destroyed.get()
                return native_getNeedImportContactsFromPhone(nativeRef, isRef)
            }

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedProfileSettingsControllerEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_getNeedImportContactsFromPhone(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean
    }

    companion object {

        /**
         * Метод создания экземпляра [ProfileSettingsController].
         *
         * @return Экземпляр настроек профиля.
         */
        @JvmStatic
        external fun instance(): ProfileSettingsController
    }
}
