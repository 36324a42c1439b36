package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Класс для работы с данными локали сотрудников внутри лока приложения.
 */
@Keep
abstract class ProfileLocaleController {

    /**
     * Список сотрудников необходимых для предзагрузки.
     *
     * @param profileUuid uuid сотрудника, которые необходимо предзагрузить.
     * Передавать через запятую, если необходимо указать несколько пользователей.
     */
    abstract fun addProfilesToObserve(profileUuid: /*noreplace*/String)

    /**
     * Событие получения обновленных данных.
     *
     * @return Событие "данные получены".
     */
    abstract fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent

    /**
     * Возвращает предпочтительную локаль пользователя.
     *
     * @param profileUuid uuid сотрудника.
     * @param syncProfile Нужно ли синхронизировать профиль.
     *
     * @return Локаль пользователя.
     */
    abstract fun getProfilePreferredLocale(profileUuid: /*noreplace*/UUID, syncProfile: /*noreplace*/Boolean): String

    /**
     * Установка текущей локали без сохранения настройки на сервере.
     *
     * @param locale Локаль.
     * @param personUuid Uuid сотрудника, для которого будет установлена локаль.
     *
     * @return Результат операции.
     */
    abstract fun setCurrentLocale(
        locale: /*noreplace*/String,
        personUuid: /*noreplace*/UUID?
    ): CommandStatus

    /**
     * Установка текущей локали с сохранениеим на сервере.
     *
     * @param userId uuid сотрудника.
     *
     * @return Результат операции.
     */
    abstract fun updateCurrentUserLocale(userId: /*noreplace*/UUID): CommandStatus

    /**
     * Kotlin-side proxy over a native object identified by nativeRef. Every override passes
     * nativeRef and isRef unchanged to the matching external function.
     */
    class CppProxy constructor(private var nativeRef: Long, private var isRef: Boolean) : ProfileLocaleController() {

        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction, so any proxy that exists holds a nonzero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun addProfilesToObserve(profileUuid: /*noreplace*/String) {
            // Before crossing into native code, each method reports its own JVM signature to
            // Instrumentator. This string must match the declared parameter types exactly, e.g.
            // "(java.util.UUID,boolean)".
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileLocaleController\$CppProxy.addProfilesToObserve(java.lang.String)")
            destroyed.get()
            native_addProfilesToObserve(nativeRef, isRef, profileUuid)
        }

        override fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileLocaleController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * Releases the native object at most once. getAndSet(true) lets only the first caller,
         * from any thread, reach nativeDestroy, and later calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the object is collected, so the native side is released even if destroy was
         * never called. If destroy already ran, this is a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun getProfilePreferredLocale(profileUuid: /*noreplace*/UUID, syncProfile: /*noreplace*/Boolean): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileLocaleController\$CppProxy.getProfilePreferredLocale(java.util.UUID,boolean)")
            destroyed.get()
            return native_getProfilePreferredLocale(nativeRef, isRef, profileUuid, syncProfile)
        }

        /**
         * personUuid may be null and reaches native code as null, and the String locale is
         * forwarded as is.
         */
        override fun setCurrentLocale(
            locale: /*noreplace*/String,
            personUuid: /*noreplace*/UUID?
        ): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileLocaleController\$CppProxy.setCurrentLocale(java.lang.String,java.util.UUID)")
            destroyed.get()
            return native_setCurrentLocale(nativeRef, isRef, locale, personUuid)
        }

        override fun updateCurrentUserLocale(userId: /*noreplace*/UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.ProfileLocaleController\$CppProxy.updateCurrentUserLocale(java.util.UUID)")
            destroyed.get()
            return native_updateCurrentUserLocale(nativeRef, isRef, userId)
        }

        private external fun native_addProfilesToObserve(
            _nativeRef: Long,
            _isRef: Boolean,
            profileUuid: String
        ): Unit

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedProfileLocaleControllerEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_getProfilePreferredLocale(
            _nativeRef: Long,
            _isRef: Boolean,
            profileUuid: UUID,
            syncProfile: Boolean
        ): String

        private external fun native_setCurrentLocale(
            _nativeRef: Long,
            _isRef: Boolean,
            locale: String,
            personUuid: UUID?
        ): CommandStatus

        private external fun native_updateCurrentUserLocale(
            _nativeRef: Long,
            _isRef: Boolean,
            userId: UUID
        ): CommandStatus
    }

    /**
     * The instance comes from native code through JNI. It is declared static so Java callers can
     * reach it without the Companion object.
     */
    companion object {

        /**
         * Метод создания экземпляра [ProfileLocaleController].
         *
         * @return Сущность, отвечающая за взаимодейтвие с модулем сотрудников внутри лока.
         */
        @JvmStatic
        external fun instance(): ProfileLocaleController
    }
}
