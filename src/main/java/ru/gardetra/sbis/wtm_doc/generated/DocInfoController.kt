/*
 * Provides document information whose work is done in native code. The abstract DocInfoController
 * declares reads of a DocInfoDto by Long id, by UUID or by DocInfoFilter, a way to mark a
 * document's sync error as reviewed, and two completion events, and its CppProxy implements each
 * of these by forwarding to a private external function. The controller itself comes from the
 * static external instance(). Each event type has a callback class for subscribing and its own
 * CppProxy that holds a native handle. All three proxies share one lifecycle: construction
 * requires a non-zero handle, every call passes the handle and the isRef flag to native code, and
 * destroy() releases the handle once.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер документов.
 */
@Keep
abstract class DocInfoController {
    /**
     * Прочитать данные по документу.
     *
     * ОБЯЗАТЕЛЬНО отписываться от подключаемого события!
     *
     * @param docId ИД документа.
     * @deprecated Используйте метод [read] c фильтром [DocInfoFilter]
     */
    @Deprecated(message = "This method is deprecated")
    abstract fun read(docId: Long): DocInfoDto?

    /**
     * Прочитать данные по документу.
     *
     * ОБЯЗАТЕЛЬНО отписываться от подключаемого события!
     *
     * @param docUuid UUID документа.
     * @deprecated Используйте метод [read] c фильтром [DocInfoFilter]
     */
    @Deprecated(message = "This method is deprecated")
    abstract fun read(docUuid: UUID): DocInfoDto?

    /**
     * Прочитать данные по документу.
     *
     * ОБЯЗАТЕЛЬНО отписываться от подключаемого события!
     *
     * @param filter  Фильтр выборки документов.
     */
    abstract fun read(filter: DocInfoFilter): DocInfoDto?

    /**
     * Отметить ошибку синхронизации документа как просмотренную.
     *
     * @param docUuid UUID документа.
     * @param docType Тип документа.
     */
    abstract fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String)

    /**
     * Returns an event object whose subscribers receive ReadResult<DocInfoDto>; in CppProxy the
     * object comes from native_readCompleted.
     */
    abstract fun readCompleted(): ReadCompletedEvent

    /**
     * Counterpart of readCompleted whose subscribers receive a result typed with both
     * DocInfoFilter and DocInfoDto.
     */
    abstract fun readByFilterCompleted(): ReadByFilterCompletedEvent

    /**
     * Base class for listeners of ReadCompletedEvent; subclasses implement onEvent, and name()
     * returns the name given at construction.
     */
    @Keep
    abstract class ReadCompletedCallback(val name: String = "") {
        fun name(): String = name

        /**
         * Receives each ReadResult<DocInfoDto> delivered to this callback once it has been passed
         * to subscribe or subscribeUnmanaged.
         */
        abstract fun onEvent(docInfo: ReadResult<DocInfoDto>)
    }

    /**
     * Event source that callbacks register with; the nested CppProxy implements these methods by
     * calling native code.
     */
    @Keep
    abstract class ReadCompletedEvent {
        /**
         * Подписаться на данные события ReadCompletedEvent
         *
         * @param cb       Обратный вызов при получении события.
         */
        abstract fun subscribe(cb: ReadCompletedCallback?): Subscription

        /**
         * Registers cb as subscribe does but returns no Subscription, so the caller keeps no
         * object tied to this registration.
         */
        abstract fun subscribeUnmanaged(cb: ReadCompletedCallback?)

        /**
         * Reports whether the event currently has any registered callbacks, as native code
         * answers.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object identified by nativeRef; isRef goes unchanged to every
         * native call and to nativeDestroy.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : ReadCompletedEvent() {
            /**
             * Set by the first destroy() call, so the native release happens at most once for this
             * proxy.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle makes construction fail with RuntimeException, so a proxy is never
                // built without a native object behind it.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            fun destroy() {
                val destroyed = destroyed
                // getAndSet(true) returns the previous value atomically: the first caller sees
                // false and calls nativeDestroy, and any later or concurrent call, including the
                // one from finalize, sees true and does nothing.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * Lets garbage collection release the native object when destroy() was never called;
             * after an explicit destroy() this does nothing.
             */
            fun finalize() {
                destroy()
            }

            /**
             * Each override in this proxy first passes its own signature string to
             * Instrumentator.invokeSteps, then forwards nativeRef, isRef and its arguments to the
             * matching private external function.
             */
            override fun subscribe(cb: ReadCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadCompletedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadCompletedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ReadCompletedCallback?
            ): Subscription

            /**
             * Same forwarding as subscribe, here through native_subscribeUnmanaged and with no
             * return value.
             */
            override fun subscribeUnmanaged(cb: ReadCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadCompletedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ReadCompletedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadCompletedEvent${'$'}CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Listener type for ReadByFilterCompletedEvent; it has the same shape as
     * ReadCompletedCallback, but its onEvent takes a different parameter type, so the two callback
     * kinds are not interchangeable.
     */
    @Keep
    abstract class ReadByFilterCompletedCallback(val name: String = "") {
        fun name(): String = name

        /**
         * Receives the DocInfoFilter and the DocInfoDto result together in one
         * ReadResultWithFilter value.
         */
        abstract fun onEvent(docInfo: ReadResultWithFilter<DocInfoFilter, DocInfoDto>)
    }

    /**
     * Same contract for subscribe, unmanaged subscribe and hasSubscriptions as ReadCompletedEvent,
     * but for ReadByFilterCompletedCallback.
     */
    @Keep
    abstract class ReadByFilterCompletedEvent {
        /**
         * Подписаться на данные события ReadByFilterCompletedEvent
         *
         * @param cb       Обратный вызов при получении события.
         */
        abstract fun subscribe(cb: ReadByFilterCompletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: ReadByFilterCompletedCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Same lifecycle as ReadCompletedEvent.CppProxy: a non-zero handle check, a single
         * nativeDestroy guarded by the destroyed flag, and finalize calling destroy.
         */
        class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : ReadByFilterCompletedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            fun destroy() {
                val destroyed = destroyed
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: ReadByFilterCompletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadByFilterCompletedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadByFilterCompletedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ReadByFilterCompletedCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: ReadByFilterCompletedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadByFilterCompletedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadByFilterCompletedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ReadByFilterCompletedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}ReadByFilterCompletedEvent${'$'}CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    /**
     * Native-backed DocInfoController; it holds nativeRef and isRef and follows the same
     * construct, forward and destroy pattern as the event proxies above.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DocInfoController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Releases the native controller at most once; any later destroy() call, or the one from
         * finalize, does nothing.
         */
        fun destroy() {
            val destroyed = destroyed
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * The three read overloads differ only in the key they pass to native_read: a Long id, a
         * UUID or a DocInfoFilter. Each returns whatever DocInfoDto, possibly null, native code
         * produces.
         */
        @Deprecated(message = "This method is deprecated")
        override fun read(docId: Long): DocInfoDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.read(long)")
            destroyed.get()
            return native_read(nativeRef, isRef, docId)
        }
        /**
         * The private native_read overloads share one name and differ only in the type of their
         * third parameter, so any new overload must keep the parameter types distinct.
         */
        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                docId: Long
        ): DocInfoDto?

        @Deprecated(message = "This method is deprecated")
        override fun read(docUuid: UUID): DocInfoDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, docUuid)
        }
        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                docUuid: UUID
        ): DocInfoDto?

        override fun read(filter: DocInfoFilter): DocInfoDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter)")
            destroyed.get()
            return native_read(nativeRef, isRef, filter)
        }
        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                filter: DocInfoFilter
        ): DocInfoDto?

        override fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String) {
            // Passes the document UUID and type string to native code unchanged; nothing is
            // returned to report the outcome.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.markDocSyncErrorAsReviewed(java.util.UUID,java.lang.String)")
            destroyed.get()
            native_markDocSyncErrorAsReviewed(nativeRef, isRef, docUuid, docType)
        }
        private external fun native_markDocSyncErrorAsReviewed(
                _nativeRef: Long,
                _isRef: Boolean,
                docUuid: UUID,
                docType: String
        )

        /**
         * Returns the event object from native code; ReadCompletedCallback instances receive
         * results by subscribing to it.
         */
        override fun readCompleted(): ReadCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.readCompleted()")
            destroyed.get()
            return native_readCompleted(nativeRef, isRef)
        }
        private external fun native_readCompleted(_nativeRef: Long, _isRef: Boolean): ReadCompletedEvent

        /**
         * Like readCompleted, but the returned event delivers ReadResultWithFilter values to
         * ReadByFilterCompletedCallback instances.
         */
        override fun readByFilterCompleted(): ReadByFilterCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.DocInfoController${'$'}CppProxy.readByFilterCompleted()")
            destroyed.get()
            return native_readByFilterCompleted(nativeRef, isRef)
        }
        private external fun native_readByFilterCompleted(_nativeRef: Long, _isRef: Boolean): ReadByFilterCompletedEvent
    }

    companion object {
        /**
         * Получить экземпляр
         */
        @JvmStatic
        external fun instance(): DocInfoController
    }
}
