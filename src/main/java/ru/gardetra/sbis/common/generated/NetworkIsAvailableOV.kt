/*
 * Exposes a native observable network-availability flag and its change event to Kotlin. instance()
 * returns the root object, whose CppProxy reads the current value through getValue and returns an
 * OnChangedEvent from onChanged. That event's own CppProxy registers OnChangedCallback objects
 * with native code via subscribe or subscribeUnmanaged. Callers subclass OnChangedCallback and
 * implement onEvent(Boolean). Each proxy wraps a nonzero native pointer plus isRef, forwards every
 * call with both, and releases its native object once through destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Наблюдаемое значение доступности сети.
 */
@Keep
abstract class NetworkIsAvailableOV {
    companion object {
        /**
         * This is a static JNI entry point, and the object it returns is produced by native code.
         */
        @JvmStatic
        external fun instance(): NetworkIsAvailableOV
    }

    /**
     * Возвращает true, если сеть доступна
     */
    abstract fun getValue(): Boolean

    /**
     * Событие обновления изменения значения NetworkIsAvailableOV
     */
    abstract fun onChanged(): NetworkIsAvailableOV.OnChangedEvent

    class CppProxy(private var nativeRef: Long,
                           private var isRef: Boolean) : NetworkIsAvailableOV() {

        init {
            // A zero pointer is rejected before the object exists, so destroy and the forwarding
            // methods never pass zero to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // Only the call that flips the flag from false to true frees the native object; later
            // calls from destroy or finalize do nothing.
            var destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Kotlin treats a method named finalize as the JVM finalizer, so an undestroyed proxy
         * still frees its native object when collected, at an unspecified time.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        override fun getValue(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$CppProxy.getValue()")
            // Kotlin's assert throws only when JVM assertions are on; otherwise the native call
            // goes ahead.
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_getValue(nativeRef, isRef)
        }

        override fun onChanged(): NetworkIsAvailableOV.OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$CppProxy.onChanged()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            // The event object comes back from the native method, so callers subscribe on the
            // returned object rather than on this proxy.
            return native_onChanged(nativeRef, isRef)
        }

        private external fun native_getValue(_nativeRef: Long,
                                             _isRef: Boolean): Boolean

        private external fun native_onChanged(_nativeRef: Long,
                                              _isRef: Boolean): NetworkIsAvailableOV.OnChangedEvent

    }

    /**
     * Событие обновления изменения значения NetworkIsAvailableOV
     */
    @Keep
    abstract class OnChangedEvent {
        /**
         * Есть ли подписчики на событие
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписаться на событие
         * \param cb функция-коллбэк
         */
        abstract fun subscribe(cb: NetworkIsAvailableOV.OnChangedCallback?): Subscription

        /**
         * Неуправляемая подписка на событие
         * \param cb функция-коллбэк
         */
        abstract fun subscribeUnmanaged(cb: NetworkIsAvailableOV.OnChangedCallback?): Unit

        /**
         * Uses the same ownership scheme as the outer proxy: a nonzero pointer, a one-shot destroy
         * and a finalizer fallback, with its own flag.
         */
        class CppProxy(private var nativeRef: Long,
                               private var isRef: Boolean) : OnChangedEvent() {

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val destroyed = AtomicBoolean(false)

            fun destroy() {
                var destroyedVal = destroyed.getAndSet(true)
                if (!destroyedVal) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(cb: NetworkIsAvailableOV.OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$OnChangedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                // The callback, which may be null, goes to native code with the pointer, and the
                // returned Subscription object comes from there.
                return native_subscribe(nativeRef, isRef, cb)
            }

            /**
             * Unlike subscribe, this returns nothing, so the caller gets no Subscription object
             * for this registration.
             */
            override fun subscribeUnmanaged(cb: NetworkIsAvailableOV.OnChangedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.NetworkIsAvailableOV\$OnChangedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long,
                                                         _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long,
                                                  _isRef: Boolean,
                                                  cb: NetworkIsAvailableOV.OnChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                           _isRef: Boolean,
                                                           cb: NetworkIsAvailableOV.OnChangedCallback?): Unit

        }
    }

    /**
    Данный объект является коллбэком для оповещения об изменении доступности сети.
    Его нужно переопределить и передать в метод `subscribe`
     */
    @Keep
    @Suppress("UNCHECKED_CAST")
    abstract class OnChangedCallback(
            name: String = ""
    ) {
        /**
         * @property name такой же, как при инициализации
         */
        val name: String = name
            get() = field

        /**
         * Returns the name property, which is fixed at construction.
         */
        fun name(): String = name

        /**
         * Событие, вызываемое при изменении информации
         * @param value новое значение доступности сети
         */
        abstract fun onEvent(value: Boolean): Unit

    }
}
