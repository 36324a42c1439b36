/*
 * Exposes a time-off document service as a create/read/update/delete contract plus confirmation
 * actions and a confirmation event, with every concrete operation carried out in native code. The
 * outer CppProxy wraps a native handle (nativeRef together with isRef) and forwards each call to a
 * matching external function, after an Instrumentator step and a liveness assert. confirmed()
 * hands back a ConfirmedEvent whose own CppProxy forwards subscription calls the same way, passing
 * ConfirmedCallback objects into native code. Each proxy releases its native side once, through
 * destroy() or finalization, and must not be used after that.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
abstract class TimeOffDocumentFacade : Crud<TimeOffDto, TimeOffDocumentCreationProps> {

    /**
     * Подтвердить документ
     */
    abstract fun confirm(id: UUID, additionalFields: AdditionalFields?): ToActionResult

    /**
     * Подтвердить документ
     */
    abstract fun confirm(
        id: UUID,
        additionalFields: AdditionalFields?,
        flags: EnumFlags<TimeOffSyncFlagsFlags>
    ): ToActionResult

    /**
     * Событие подтверждения документа
     */
    abstract fun confirmed(): ConfirmedEvent

    /**
     * Client code subclasses this and hands it to ConfirmedEvent.subscribe or subscribeUnmanaged,
     * which forward it to native code unchanged.
     */
    @Keep
    abstract class ConfirmedCallback(val name: String = "") {
        /**
         * Совпадает с параметром [name] при конструировании.
         */
        fun name(): String {
            return name
        }

        /**
         * The only abstract member, so every callback must implement it; each event delivers a
         * UUID and a ToActionResult payload.
         */
        abstract fun onEvent(
                id: UUID,
                payload: ToActionResult
        )
    }

    /**
     * confirmed() returns this type; the only implementation here is CppProxy, which routes all
     * three operations to native code.
     */
    @Keep
    abstract class ConfirmedEvent {
        /**
         * Есть ли подписки на это событие
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписка на событие с привязанным к клиентскому коду управлением
         */
        abstract fun subscribe(cb: ConfirmedCallback?): Subscription

        /**
         * Подписка на событие без возврата [Subscription]
         */
        abstract fun subscribeUnmanaged(cb: ConfirmedCallback?)

        /**
         * Wraps a native event handle; the init block rejects a zero handle by throwing
         * RuntimeException.
         */
        @SuppressWarnings("unused")
        class CppProxy(nativeRef: Long, isRef: Boolean) : ConfirmedEvent() {
            // Имена полей читаются нативным кодом
            private var nativeRef: Long = nativeRef
            // Passed unchanged next to nativeRef in every native call, including the release in
            // destroy().
            private var isRef: Boolean = isRef
            // Flips to true on the first destroy() and never back; getAndSet makes the release run
            // at most once, even when an explicit destroy() and the finalizer, or two threads,
            // race.
            private val destroyed = AtomicBoolean(false)

            init {
                if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                if (destroyed.getAndSet(true)) return
                // After this call nativeRef still holds the old value, but the proxy must not be
                // used again.
                nativeDestroy(nativeRef, isRef)
            }

            // Runs when the garbage collector finalizes the proxy; if destroy() already ran, the
            // destroyed flag makes this a no-op.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(
            ): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$ConfirmedEvent\$CppProxy.hasSubscriptions()")
                // assert is checked only when JVM assertions are enabled, so callers must not call
                // this after destroy().
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(
                    cb: ConfirmedCallback?
            ): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$ConfirmedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$ConfirmedCallback)")
                assert(!destroyed.get())
                // Returns the Subscription that native code produces; cb is declared nullable and
                // is forwarded as is.
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(
                    cb: ConfirmedCallback?
            ) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$ConfirmedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$ConfirmedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            // Each external function here is bound to a native implementation by its name in this
            // class; the first two arguments are always nativeRef and isRef.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            external private fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            external private fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                    cb: ConfirmedCallback?
            ): Subscription

            external private fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                    cb: ConfirmedCallback?
            )

        }

    }

    /**
     * Concrete facade that owns one native handle; every Crud and confirm operation forwards its
     * own arguments plus the handle to a private external function.
     */
    @Suppress("KotlinJniMissingFunction")
    class CppProxy : TimeOffDocumentFacade {
        private var nativeRef: Long
        private var isRef: Boolean
        constructor(nativeRef: Long, isRef: Boolean) {
            // The check runs before either field is assigned, so no proxy is constructed around a
            // zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * The same one-way release guard as in ConfirmedEvent.CppProxy, used by destroy() and
         * finalize().
         */
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            if (this.destroyed.getAndSet(true)) return
            // nativeDestroy is called only from here.
            this.nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            this.destroy()
        }

        /**
         * Чтение сущности по идентификатору
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(
            id: UUID
        ): TimeOffDto? {
            // Every forwarding method follows the same order: report its fully qualified signature
            // string to Instrumentator, assert the proxy is alive, then call native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get())
            // The nullable TimeOffDto? result comes straight from native code; the exceptions
            // listed in @Throws can propagate from that call.
            return this.native_read(this.nativeRef, this.isRef, id)
        }

        /**
         * Создание сущности
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(
            p: TimeOffDocumentCreationProps
        ): TimeOffDto {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.create(ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentCreationProps)")
            assert(!this.destroyed.get())
            // Returns whatever TimeOffDto the native call builds from the creation props p.
            return this.native_create(this.nativeRef, this.isRef, p)
        }

        /**
         * Обновление сущности
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(
            m: TimeOffDto
        ): TimeOffDto {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.TimeOffDto)")
            assert(!this.destroyed.get())
            // The caller receives the TimeOffDto that native code returns, not the argument m.
            return this.native_update(this.nativeRef, this.isRef, m)
        }

        /**
         * Удаление сущности по идентификатору
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(
            id: UUID
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get())
            // The Boolean result is passed back from native code without any check on the Kotlin
            // side.
            return this.native_delete(this.nativeRef, this.isRef, id)
        }

        /**
         * Подтвердить документ
         */
        override fun confirm(
                id: UUID,
            additionalFields: AdditionalFields?
        ): ToActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.confirm(java.util.UUID,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            assert(!this.destroyed.get())
            // Calls the four-argument native_confirm overload; the flagged confirm below uses a
            // separate five-argument overload, told apart only by parameter count.
            return this.native_confirm(this.nativeRef, this.isRef, id, additionalFields)
        }

        /**
         * Событие подтверждения документа
         */
        override fun confirmed(): ConfirmedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.confirmed()")
            assert(!this.destroyed.get())
            // Native code supplies the event object on each call, so whether repeated calls yield
            // the same ConfirmedEvent is decided there.
            return this.native_confirmed(this.nativeRef, this.isRef)
        }

        /**
         * Подтвердить документ
         */
        override fun confirm(
                id: UUID,
            additionalFields: AdditionalFields?,
                flags: EnumFlags<TimeOffSyncFlagsFlags>
        ): ToActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade\$CppProxy.confirm(java.util.UUID,ru.gardetra.sbis.regulation.generated.AdditionalFields,ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!this.destroyed.get())
            // flags goes to native code as the same EnumFlags object, without conversion on the
            // Kotlin side.
            return this.native_confirm(this.nativeRef, this.isRef, id, additionalFields, flags)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Overload without flags, used only by confirm(id, additionalFields).
         */
        external private fun native_confirm(
            _nativeRef: Long,
            _isRef: Boolean,
                id: UUID,
                additionalFields: AdditionalFields?
        ): ToActionResult
        external private fun native_confirmed(
            _nativeRef: Long,
            _isRef: Boolean
        ): ConfirmedEvent
        external private fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
                p: TimeOffDocumentCreationProps
        ): TimeOffDto
        external private fun native_delete(
            _nativeRef: Long,
            _isRef: Boolean,
                id: UUID
        ): Boolean
        external private fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
                id: UUID
        ): TimeOffDto?
        external private fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
                m: TimeOffDto
        ): TimeOffDto
        /**
         * Overload with flags, used only by confirm(id, additionalFields, flags).
         */
        external private fun native_confirm(
            _nativeRef: Long,
            _isRef: Boolean,
                id: UUID,
                additionalFields: AdditionalFields?,
                flags: EnumFlags<TimeOffSyncFlagsFlags>
        ): ToActionResult

    }
}
