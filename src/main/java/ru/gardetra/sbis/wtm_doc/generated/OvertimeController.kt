/*
 * Declares the overtime-application controller as an abstract API with one shown implementation,
 * CppProxy, which forwards every call through JNI to a native object identified by a long handle.
 * A caller gets the controller from instance(), reads a document by UUID or by filter, gets null
 * when nothing is returned, and pushes changes through update. Load results are delivered to
 * ReadCompleteCallback objects subscribed to the event returned by readComplete. Both proxies
 * follow the same lifecycle: the handle must be nonzero when built, each call asserts the proxy is
 * not destroyed, and the native side is released once.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription

/** Контроллер работы с заявлениями на сверхурочную работу. */
@Keep
abstract class OvertimeController : WtmDocController() {
    /** Фасад участников сверхурочной работы. */
    abstract fun overtimeParticipantFacade(): OvertimeParticipantFacade
    /** Фасад документа сверхурочной работы. */
    abstract fun overtimeDocumentFacade(): OvertimeDocumentFacade
    /** Читает заявление на сверхурочную работу по uuid. */
    abstract fun read(docUuid: UUID): OvertimeDto?
    /** Читает заявление на сверхурочную работу по фильтру. */
    abstract fun read(readFilter: ReadFilter): OvertimeDto?
    /** Событие завершения загрузки заявления на сверхурочную работу. */
    abstract fun readComplete(): ReadCompleteEvent
    /** Обновляет заявление на сверхурочную работу. */
    abstract fun update(filter: OvertimeUpdateFilter)
    /** Провайдер API документооборота. */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Receiver of load results; subclasses implement onEvent and are handed to
     * ReadCompleteEvent.subscribe or subscribeUnmanaged.
     */
    @Keep
    abstract class ReadCompleteCallback(val name: String = "") {
        fun name(): String = name

        /**
         * Receives a ReadResult wrapping OvertimeDto rather than a bare DTO.
         */
        abstract fun onEvent(overtime: ReadResult<OvertimeDto>)
    }

    @Keep
    abstract class ReadCompleteEvent {
        /**
         * Returns a Subscription handle for the registration; subscribeUnmanaged below registers
         * without returning one.
         */
        abstract fun subscribe(cb: ReadCompleteCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * JNI-backed event whose methods all pass nativeRef and isRef unchanged to the matching
         * external function.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : ReadCompleteEvent() {
            /**
             * Shared by destroy and finalize so the native release runs at most once.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction, so every later native call receives a
                // nonzero reference.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            fun destroy() {
                // getAndSet returns the old value: the first call sees false and releases the
                // native side, and any later call, including from finalize, sees true and does
                // nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
            }
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                // Passes the full method signature as a string before the native call.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$ReadCompleteCallback)")
                // Guards against use after destroy, but only when JVM assertions are enabled;
                // otherwise the call proceeds with the released handle.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: ReadCompleteCallback?,
            ): Subscription

            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$ReadCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: ReadCompleteCallback?,
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Native-backed controller; every override checks the flag and forwards to an external
     * function with the same handle pair.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : OvertimeController() {
        /**
         * Same once-only release flag as in the event proxy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Example: an explicit destroy() followed by garbage collection calls nativeDestroy
            // once, because finalize finds the flag already true.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun read(docUuid: UUID): OvertimeDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(this.nativeRef, this.isRef, docUuid)
        }
        /**
         * The two native_read overloads differ only in the third parameter type, UUID or
         * ReadFilter, which selects the native entry point.
         */
        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
        ): OvertimeDto?

        override fun read(readFilter: ReadFilter): OvertimeDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
            assert(!destroyed.get())
            // Filter-based lookup; like the UUID overload it may return null.
            return native_read(this.nativeRef, this.isRef, readFilter)
        }
        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            readFilter: ReadFilter,
        ): OvertimeDto?

        override fun readComplete(): ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.readComplete()")
            assert(!destroyed.get())
            // Returns the native-backed event object to which load callbacks are attached.
            return native_readComplete(this.nativeRef, this.isRef)
        }
        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent

        override fun update(filter: OvertimeUpdateFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.OvertimeUpdateFilter)")
            assert(!destroyed.get())
            // Returns nothing; results of the change are not reported through this call.
            native_update(this.nativeRef, this.isRef, filter)
        }
        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: OvertimeUpdateFilter,
        )

        override fun overtimeParticipantFacade(): OvertimeParticipantFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.overtimeParticipantFacade()")
            assert(!destroyed.get())
            // The facades and the docflow provider are fetched from the same native object on each
            // call.
            return native_overtimeParticipantFacade(this.nativeRef, this.isRef)
        }
        private external fun native_overtimeParticipantFacade(_nativeRef: Long, _isRef: Boolean): OvertimeParticipantFacade

        override fun overtimeDocumentFacade(): OvertimeDocumentFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.overtimeDocumentFacade()")
            assert(!destroyed.get())
            return native_overtimeDocumentFacade(this.nativeRef, this.isRef)
        }
        private external fun native_overtimeDocumentFacade(_nativeRef: Long, _isRef: Boolean): OvertimeDocumentFacade

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get())
            return native_docflowApiProvider(this.nativeRef, this.isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        /**
         * Implements the facade declared by WtmDocController, forwarded like the other methods.
         */
        override fun wTRulesFacade(): WTRulesFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeController\$CppProxy.wTRulesFacade()")
            assert(!destroyed.get())
            return native_wTRulesFacade(this.nativeRef, this.isRef)
        }
        private external fun native_wTRulesFacade(_nativeRef: Long, _isRef: Boolean): WTRulesFacade
    }

    companion object {
        /**
         * Static on the JVM so native code and Java callers reach it as
         * OvertimeController.instance().
         */
        @JvmStatic
        external fun instance(): OvertimeController
    }
}
