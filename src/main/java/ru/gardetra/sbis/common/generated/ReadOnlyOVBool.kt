/*
 * Gives Kotlin access to a boolean observable value that lives in native code, through JNI
 * proxies. The outer CppProxy reads the value with getValue. Its onChanged returns an
 * OnChangedEvent, itself a CppProxy over its own native handle. Callers register OnChangedCallback
 * subclasses on that event, and onEvent receives the new Boolean. Each proxy stores its handle and
 * isRef flag, passes both to every native call, and releases the handle once through destroy,
 * called directly or from finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейсный объект для слежения за изменениями значения ReadOnlyOV
 *
 * Интерфейс объекта для обработки изменений значений ReadOnlyOV в модели. Не может быть напрямую создан или сохранен.
 */
@Keep
abstract class ReadOnlyOVBool : ReadOnlyOV<Boolean, ReadOnlyOVBool.OnChangedEvent> {

    /**
     * Колбэк для обработки изменений значения.
     *
     * Колбэк для обработки изменений значения.
     */
    @Keep
    abstract class OnChangedCallback (
        val name: String = ""
    ) {
        /**
         * Plain getter for the name passed to the constructor.
         */
        fun name(): String {
            return name
        }

        /**
         * Методы интерфейса OnChangedCallback
         */
        abstract fun onEvent(value: Boolean)
    }

    /**
     * Event source for value changes. The only implementation here is the nested CppProxy, which
     * forwards every call to native code.
     */
    @Keep
    abstract class OnChangedEvent {
        /**
         * The callback is handed to native code as is, with no null check on this side, and the
         * native side builds the returned Subscription.
         */
        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        /**
         * Проверяет есть ли хоть одна подписка на событие
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Регистрация колбэка на нативной стороне
         */
        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Owns one native handle. The same nativeRef and isRef pair reaches every native method,
         * including nativeDestroy.
         */
        class CppProxy(
            nativeRef: Long,
            isRef: Boolean
        ) : OnChangedEvent ()
        {
            private var nativeRef: Long
            private var isRef: Boolean
            // Flipped to true once by destroy; every forwarding method checks it before using the
            // handle.
            private var destroyed = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction, so no proxy ever forwards a zero
                // reference.
                if (nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once,
            // even when destroy and the finalizer both run or two threads race.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // Runs when the proxy is garbage collected, so a handle the owner never destroyed is
            // still released. After an explicit destroy it does nothing.
            @Suppress("removal")
            fun finalize() {
                destroy()
            }
            // Every method has the same order: report its signature to Instrumentator, check the
            // destroyed flag, then forward with the stored handle.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$OnChangedCallback)")
                // Kotlin runs this check only when JVM assertions are enabled.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnChangedCallback?): Subscription
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            // Unlike subscribe, this returns no Subscription, so the caller gets no object tied to
            // the registration.
            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$OnChangedCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnChangedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ReadOnlyOVBool ()
    {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        @Suppress("removal")
        fun finalize() {
            destroy()
        }
        /**
         * Nothing here caches the result. The event proxy returned on each call is released
         * through its own destroy or finalizer.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$CppProxy.onChanged()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onChanged(this.nativeRef, this.isRef)
        }
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
        /**
         * Reads the current value across JNI on every call, since no copy is kept in Kotlin.
         */
        override fun getValue(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVBool\$CppProxy.getValue()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getValue(this.nativeRef, this.isRef)
        }
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
