/*
 * Exposes a sick-leave controller whose operations all run in native code reached through JNI
 * external functions. A caller gets a controller from instance(), then calls create, read,
 * generate and getRegulations, which return their results directly. It can also fetch event
 * objects from createComplete, readComplete and getRegulationsComplete and subscribe callbacks to
 * them. Each CppProxy holds a native handle (nativeRef plus isRef) and a shared destroyed flag
 * that every method checks before forwarding. destroy() or finalization releases the handle once,
 * so all calls on a proxy must happen before it is destroyed.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.Regulation

@Keep
abstract class SickLeaveController {

    /**
     * Returns its SlActionResult synchronously. The CppProxy override hands the DTO to
     * native_create unchanged.
     */
    abstract fun create(
            sickLeave: SickLeaveDto
    ): SlActionResult

    /**
     * Looks up by document UUID. A null result must be handled by the caller.
     */
    abstract fun read(
            docUuid: UUID
    ): SickLeaveDto?

    abstract fun generate(
            timeStart: Date,
            timeEnd: Date,
            personUuid: UUID,
            chainId: Long?
    ): SickLeaveDto

    /**
     * Overload chosen by the argument's static type: a ReadFilter selects this one, a UUID selects
     * the one above. It may also return null.
     */
    abstract fun read(
            readFilter: ReadFilter
    ): SickLeaveDto?

    abstract fun getRegulations(

    ): ArrayList<Regulation>

    /**
     * Returns the event that CreateCompleteCallback instances subscribe to. Its callbacks receive
     * SlActionResult, the same type that create returns.
     */
    abstract fun createComplete(

    ): CreateCompleteEvent

    /**
     * Callbacks on this event receive a ReadResult<SickLeaveDto> wrapper, not the nullable
     * SickLeaveDto that read returns.
     */
    abstract fun readComplete(

    ): ReadCompleteEvent

    /**
     * Callbacks on this event receive ArrayList<Regulation>, the same type that getRegulations
     * returns.
     */
    abstract fun getRegulationsComplete(

    ): GetRegulationsCompleteEvent

    abstract fun docflowApiProvider(

    ): DocflowApiProvider

    /**
     * Subclasses supply onEvent. name is fixed at construction and returned unchanged by name().
     */
    @Keep
    abstract class CreateCompleteCallback(val name: String = "") {
        fun name(): String = name

        abstract fun onEvent(
                actionResult: SlActionResult
        )
    }

    /**
     * Event handle with three operations: query whether any subscriptions exist, subscribe with a
     * returned Subscription, or subscribe without one.
     */
    @Keep
    abstract class CreateCompleteEvent {
        abstract fun hasSubscriptions(

        ): Boolean

        abstract fun subscribe(
                cb: CreateCompleteCallback?
        ): Subscription

        /**
         * Unlike subscribe, this returns nothing, so the caller gets no Subscription handle for
         * the callback it registers here.
         */
        abstract fun subscribeUnmanaged(
                cb: CreateCompleteCallback?
        )

        /**
         * Wraps a native event handle. nativeRef and isRef are passed together on every native
         * call, including the release in destroy.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : CreateCompleteEvent() {
            override fun hasSubscriptions(

            ): Boolean {
                // Every proxy method follows the same order: report its full signature string to
                // Instrumentator, check the destroyed flag, then forward to the native function.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CreateCompleteEvent\$CppProxy.hasSubscriptions()")
                // Kotlin's assert evaluates this check only when JVM assertions are enabled.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(
                    cb: CreateCompleteCallback?
            ): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CreateCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CreateCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                // cb is nullable here and is passed to native code as is.
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(
                    cb: CreateCompleteCallback?
            ) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CreateCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CreateCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            // The garbage collector may call finalize. Delegating to destroy lets explicit release
            // and finalization share the same run-once guard.
            fun finalize() = destroy()

            fun destroy() {
                // getAndSet swaps in true and returns the old value atomically. For example, if
                // destroy() runs and finalize() runs later, the first call sees false and releases
                // the handle, while the second sees true and skips. The same holds across threads.
                if (!this.destroyed.getAndSet(true))
                    nativeDestroy(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Declared before the init block, so it is initialized before the zero check runs;
            // Kotlin runs property initializers and init blocks in declaration order.
            private var destroyed = AtomicBoolean(false)

            init {
                // Rejects a zero handle at construction, so any successfully built proxy holds a
                // nonzero nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            // Native entry points take the handle and flag first, then the method's own arguments.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CreateCompleteCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CreateCompleteCallback?)
        }
    }

    /**
     * Same shape as CreateCompleteCallback, but onEvent receives the regulation list.
     */
    @Keep
    abstract class GetRegulationsCompleteCallback(val name: String = "") {
        fun name(): String = name

        abstract fun onEvent(
                regulations: ArrayList<Regulation>
        )
    }

    @Keep
    abstract class GetRegulationsCompleteEvent {
        abstract fun hasSubscriptions(

        ): Boolean

        abstract fun subscribe(
                cb: GetRegulationsCompleteCallback?
        ): Subscription

        abstract fun subscribeUnmanaged(
                cb: GetRegulationsCompleteCallback?
        )

        /**
         * Mirrors CreateCompleteEvent.CppProxy; only the callback type differs.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : GetRegulationsCompleteEvent() {
            override fun hasSubscriptions(

            ): Boolean {
                // The signature string names this nested class, so Instrumentator receives a
                // different string for each proxy class and method.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$GetRegulationsCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(
                    cb: GetRegulationsCompleteCallback?
            ): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$GetRegulationsCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$GetRegulationsCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(
                    cb: GetRegulationsCompleteCallback?
            ) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$GetRegulationsCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$GetRegulationsCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            fun finalize() = destroy()

            fun destroy() {
                // Same once-only release as the other proxies, but with its own flag, so
                // destroying one proxy does not affect the others.
                if (!this.destroyed.getAndSet(true))
                    nativeDestroy(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetRegulationsCompleteCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetRegulationsCompleteCallback?)
        }
    }

    /**
     * onEvent receives a ReadResult<SickLeaveDto> rather than a bare DTO.
     */
    @Keep
    abstract class ReadCompleteCallback(val name: String = "") {
        fun name(): String = name

        abstract fun onEvent(
                sickLeave: ReadResult<SickLeaveDto>
        )
    }

    @Keep
    abstract class ReadCompleteEvent {
        abstract fun hasSubscriptions(

        ): Boolean

        abstract fun subscribe(
                cb: ReadCompleteCallback?
        ): Subscription

        abstract fun subscribeUnmanaged(
                cb: ReadCompleteCallback?
        )

        /**
         * Same forwarding pattern; subscribed callbacks must be ReadCompleteCallback instances.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : ReadCompleteEvent() {
            override fun hasSubscriptions(

            ): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(
                    cb: ReadCompleteCallback?
            ): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$ReadCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                // The returned Subscription comes straight from native_subscribe.
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(
                    cb: ReadCompleteCallback?
            ) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$ReadCompleteCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            fun finalize() = destroy()

            fun destroy() {
                if (!this.destroyed.getAndSet(true))
                    nativeDestroy(this.nativeRef, this.isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            // Each ReadCompleteEvent proxy has its own flag.
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?)
        }
    }

    /**
     * Controller proxy. Each override checks the flag and forwards to the matching external
     * function with the same handle and flag.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : SickLeaveController() {
        override fun create(
                sickLeave: SickLeaveDto
        ): SlActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.create(ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, isRef, sickLeave)
        }

        override fun read(
                readFilter: ReadFilter
        ): SickLeaveDto? {
            // The signature string carries the parameter type, which tells the two read overloads
            // apart in Instrumentator's input.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, isRef, readFilter)
        }

        override fun read(
                docUuid: UUID
        ): SickLeaveDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The Kotlin compiler picks the UUID native_read overload from the argument's static
            // type.
            return native_read(nativeRef, isRef, docUuid)
        }

        override fun generate(
                timeStart: Date,
                timeEnd: Date,
                personUuid: UUID,
                chainId: Long?
        ): SickLeaveDto {
            // chainId is Long?, so it is boxed; the signature string lists it as java.lang.Long.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.generate(java.util.Date,java.util.Date,java.util.UUID,java.lang.Long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // chainId is forwarded even when null. The other three arguments are non-null at this
            // point because the override's parameters are non-null.
            return native_generate(nativeRef, isRef, timeStart, timeEnd, personUuid, chainId)
        }

        override fun getRegulations(

        ): ArrayList<Regulation> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.getRegulations()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRegulations(nativeRef, isRef)
        }

        override fun createComplete(

        ): CreateCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.createComplete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Each call to this accessor returns whatever object native_createComplete gives back;
            // no caching happens on the Kotlin side.
            return native_createComplete(nativeRef, isRef)
        }

        override fun readComplete(

        ): ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.readComplete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readComplete(nativeRef, isRef)
        }

        override fun getRegulationsComplete(

        ): GetRegulationsCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.getRegulationsComplete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRegulationsComplete(nativeRef, isRef)
        }

        override fun docflowApiProvider(

        ): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.SickLeaveController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(nativeRef, isRef)
        }

        /**
         * Lets the garbage collector release the controller's native handle if destroy was never
         * called.
         */
        fun finalize() = destroy()

        fun destroy() {
            // Only the first call to destroy or finalize reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle never reaches any native_* call through this class.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Native parameters are declared nullable, but the Kotlin overrides only ever pass
         * non-null arguments, except chainId.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, sickLeave: SickLeaveDto?): SlActionResult

        /**
         * Two native_read overloads differ only in the third parameter type.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, readFilter: ReadFilter?): SickLeaveDto?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, docUuid: UUID?): SickLeaveDto?

        private external fun native_generate(_nativeRef: Long, _isRef: Boolean, timeStart: Date?, timeEnd: Date?, personUuid: UUID?, chainId: Long?): SickLeaveDto

        private external fun native_getRegulations(_nativeRef: Long, _isRef: Boolean): ArrayList<Regulation>

        private external fun native_createComplete(_nativeRef: Long, _isRef: Boolean): CreateCompleteEvent

        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent

        private external fun native_getRegulationsComplete(_nativeRef: Long, _isRef: Boolean): GetRegulationsCompleteEvent

        /**
         * Returns a provider from the same native handle the other calls use.
         */
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider
    }

    /**
     * Companion holds the shown way to obtain a controller.
     */
    companion object {
        @JvmStatic
        external fun instance(): SickLeaveController
    }
}
