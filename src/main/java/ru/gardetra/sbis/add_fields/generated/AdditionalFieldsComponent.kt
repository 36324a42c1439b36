/*
 * Declares the additional-fields component: reading a zone's fields through read, switching edit
 * mode, tracking and resetting user changes, exposing the final values and three event sources,
 * and disposing. CppProxy implements all of this by forwarding to a native object. Its destroy,
 * whether called directly or from finalize, releases the native handle on the first call only.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Компонент дополнительных полей
 */
@Keep
abstract class AdditionalFieldsComponent protected constructor() {
    /**
     * Event. Изменения данных о дополнительных полях
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Выключить редактирование полей.
     */
    abstract fun disableEditMode()

    /**
     * Удалить компонент
     */
    abstract fun dispose()

    /**
     * Включить редактирование полей.
     */
    abstract fun enableEditMode()

    /**
     * Атрибуты доп. полей
     */
    @JvmSuppressWildcards
    abstract val finalValues: String?

    /**
     * Определите, изменил ли пользователь значения дополнительных полей
     */
    abstract fun hasChanges(): Boolean

    /**
     * Event. Изменение информации об изменении
     */
    abstract fun hasChangesUpdated(): HasChangesUpdatedEvent

    /**
     * Прочитать информацию о зоне по [params]
     */
    @JvmSuppressWildcards
    abstract fun read(params: ComponentReadParams): ArrayList<AdditionalField>

    /**
     * Сбросить изменения полей.
     */
    abstract fun resetFieldsChanges()

    /**
     * Event. Событие прокрутки до заданного дополнительного поля.
     */
    abstract fun scrollToField(): ScrollToFieldEvent
    /**
     * Every override runs invokeSteps with its signature, asserts that destroy has not run, then
     * calls the matching native function with nativeRef and isRef unchanged. The assertion is
     * evaluated only when assertions are enabled.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AdditionalFieldsComponent() {
        /**
         * Only destroy sets this flag to true; dispose leaves it untouched.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Each event getter asks native code on every call, and the proxy caches nothing.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * getAndSet flips the flag and reads its old value atomically. Repeated or concurrent
         * calls, including the one from finalize, therefore invoke nativeDestroy only once.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        override fun disableEditMode() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.disableEditMode()")
            assert(!destroyed.get())
            native_disableEditMode(nativeRef, isRef)
        }

        /**
         * Goes through native_dispose and does not set destroyed, so it is separate from releasing
         * the handle. Call it before destroy, because afterwards the assertion fails when
         * assertions are enabled.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        override fun enableEditMode() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.enableEditMode()")
            assert(!destroyed.get())
            native_enableEditMode(nativeRef, isRef)
        }

        /**
         * Kotlin maps a plain finalize declaration to the JVM finalizer. A proxy that was never
         * destroyed still releases its native object when garbage collected.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Native code computes this value on every read instead of it being stored. A null result
         * is passed through as returned.
         */
        override val finalValues: String?
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.getFinalValues()")
                assert(!destroyed.get())
                return native_getFinalValues(nativeRef, isRef)
            }

        override fun hasChanges(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.hasChanges()")
            assert(!destroyed.get())
            return native_hasChanges(nativeRef, isRef)
        }

        override fun hasChangesUpdated(): HasChangesUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.hasChangesUpdated()")
            assert(!destroyed.get())
            return native_hasChangesUpdated(nativeRef, isRef)
        }

        /**
         * Returns the list built by native code for the given params; the proxy neither copies nor
         * checks it.
         */
        override fun read(params: ComponentReadParams): ArrayList<AdditionalField> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.read(ru.gardetra.sbis.add_fields.generated.ComponentReadParams)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, params)
        }

        override fun resetFieldsChanges() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.resetFieldsChanges()")
            assert(!destroyed.get())
            native_resetFieldsChanges(nativeRef, isRef)
        }

        override fun scrollToField(): ScrollToFieldEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent\$CppProxy.scrollToField()")
            assert(!destroyed.get())
            return native_scrollToField(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        private external fun native_disableEditMode(_nativeRef: Long, _isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_enableEditMode(_nativeRef: Long, _isRef: Boolean)
        private external fun native_getFinalValues(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_hasChanges(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_hasChangesUpdated(_nativeRef: Long, _isRef: Boolean): HasChangesUpdatedEvent
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, params: ComponentReadParams): ArrayList<AdditionalField>
        private external fun native_resetFieldsChanges(_nativeRef: Long, _isRef: Boolean)
        private external fun native_scrollToField(_nativeRef: Long, _isRef: Boolean): ScrollToFieldEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * A zero handle is refused at construction, so every later native call receives a nonzero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
