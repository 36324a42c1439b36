/*
 * Exposes a downtime controller implemented in native code. The external static instance()
 * supplies the object, and the CppProxy subclass forwards each call, with its stored native handle
 * and isRef flag, to a matching external function. ReadCompleteEvent lets callers attach
 * ReadCompleteCallback objects that receive ReadResult<DowntimeDto> values, and its own CppProxy
 * wraps a separate native handle the same way. Each proxy method first passes its fully qualified
 * signature to Instrumentator.invokeSteps, then asserts the proxy is not destroyed, then calls
 * native code. Each proxy frees its native object at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DowntimeController {

    /**
     * Both read overloads may return null, so callers must handle a missing DowntimeDto.
     */
    abstract fun read(
        docUuid: UUID
    ): DowntimeDto?

    abstract fun read(
        readFilter: ReadFilter
    ): DowntimeDto?

    abstract fun readComplete(): DowntimeController.ReadCompleteEvent

    abstract fun update(
        filter: DowntimeUpdateFilter
    )

    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Callers subclass this and override onEvent; name is fixed at construction and defaults to an
     * empty string.
     */
    @Keep
    abstract class ReadCompleteCallback(
        val name: String = ""
    ) {

        fun name(): String {
            return name
        }

        /**
         * Method is invoked when [DowntimeController] event occurs
         *
         */
        abstract fun onEvent(
            downtime: ReadResult<DowntimeDto>
        )
    }

    /**
     * subscribe hands back a Subscription, while subscribeUnmanaged returns nothing, leaving the
     * caller no handle for that registration.
     */
    @Keep
    abstract class ReadCompleteEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(
            cb: ReadCompleteCallback?
        ): Subscription

        abstract fun subscribeUnmanaged(
            cb: ReadCompleteCallback?
        )

        /**
         * nativeRef identifies the native event object; isRef is never changed here and is passed
         * back with every native call.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : ReadCompleteEvent() {
            // Shared flag that makes destroy() release the native object once, even when called
            // from several threads or again from finalize().
            private val destroyed = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction, so every constructed proxy holds a
                // nonzero nativeRef.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // getAndSet returns the old value: the first call reads false and frees the native
                // object, and every later call reads true and skips.
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) {
                    nativeDestroy(nativeRef, isRef)
                }

            }

            // Lets the garbage collector free the native object when destroy() was never called;
            // when that runs is not predictable.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                // The signature is recorded before the destroyed check, so calls on a destroyed
                // proxy are recorded as well.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                // This is a Kotlin assert, so it is evaluated only when JVM assertions are
                // enabled.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$ReadCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: ReadCompleteCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$ReadCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: ReadCompleteCallback?
            )
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): DowntimeController
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DowntimeController() {
        /**
         * Same once-only release scheme as the event proxy above, applied to the controller's own
         * native handle.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }

        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(nativeRef, isRef)
        }

        private external fun native_docflowApiProvider(
            _nativeRef: Long,
            _isRef: Boolean
        ): DocflowApiProvider

        override fun read(readFilter: ReadFilter): DowntimeDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // native_read is overloaded by its third parameter, so the ReadFilter and UUID reads
            // bind to separate external functions.
            return native_read(nativeRef, isRef, readFilter)
        }

        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            readFilter: ReadFilter
        ): DowntimeDto?

        override fun readComplete(): DowntimeController.ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$CppProxy.readComplete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The event object comes from native code; destroying this controller does not call
            // destroy() on it.
            return native_readComplete(nativeRef, isRef)
        }

        private external fun native_readComplete(
            _nativeRef: Long,
            _isRef: Boolean
        ): DowntimeController.ReadCompleteEvent

        override fun update(filter: DowntimeUpdateFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.DowntimeUpdateFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // update returns nothing, so no outcome of applying the filter reaches the caller from
            // this call.
            native_update(nativeRef, isRef, filter)
        }

        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: DowntimeUpdateFilter
        )

        override fun read(docUuid: UUID): DowntimeDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DowntimeController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, docUuid)
        }

        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID
        ): DowntimeDto?

    }
}
