package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер функционала документов заявления (графика) на отпуск
 */
@Keep
abstract class TimeOffController: WtmDocController() {

    /**
     * Получение объекта на взаимодействие с docflow сервисами
     *
     * @return объект на взаимодействие с docflow сервисами
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Returns nothing to the caller; callbacks of getDeltaComplete() receive a
     * TimeOffGetDeltaFilter together with a nullable TimeOffDelta, so each handler gets a filter
     * back with its delta.
     */
    abstract fun getDelta(filter: TimeOffGetDeltaFilter)

    /**
     * Событие получения дельты абстрактных документов отпуска
     */
    abstract fun getDeltaComplete(): GetDeltaCompleteEvent

    /**
     * Предоставляет максимально доступный срок для выбранного сотрудника и даты
     *
     * @param personUuid Uuid сотрудника
     * @param date       дата, в рамках которой проверяется максимально доступный срок
     * @return максимально доступный срок для выбранного сотрудника и даты
     */
    abstract fun getMaxDuration(personUuid: UUID, date: Date): Long

    /**
     * Предоставляет время начала нового отпуска
     *
     * Если задача запущена из дашборда с точным указанием даты - вернется эта дата,
     * если из дашборда без точной даты или из календаря - следующий день от текущей даты
     *
     * @param personUuid Uuid сотрудника
     * @param date       дата, поступившая из дашборда
     * @return время начала нового отпуска исходя из дашборда и текущей даты
     */
    abstract fun newStartTime(personUuid: UUID, date: Date): Long

    /**
     * Чтение документа отпуска
     *
     * @param readFilter фильтр с uuid документа
     */
    abstract fun read(readFilter: ReadFilter): TimeOffDto?

    /**
     * Событие загрузки документа отпуска
     */
    abstract fun readComplete(): ReadCompleteEvent

    /**
     * Получение объекта на взаимодействие с документами отпуска
     *
     * @return объект взаимодействия с документами отпуска
     */
    abstract fun timeOffDocumentFacade(): TimeOffDocumentFacade

    /**
     * Получение объекта на взаимодействие с настройками регламентируемого отпуска
     *
     * @return объект взаимодействия с настройками регламентируемого отпуска
     */
    abstract fun timeOffSettingsFacade(): TimeOffSettingsFacade

    /**
     * Сохранение документа отпуска
     *
     * @param filter Фильтр с данными для сохранения
     */
    abstract fun update(filter: TimeOffUpdateFilter)

    /**
     * Kotlin side of a native object: it holds nativeRef and hands it, with isRef, to every
     * external method and to nativeDestroy. Each proxy releases that reference at most once.
     */
    class CppProxy(private val nativeRef: Long,
                   private val isRef: Boolean): TimeOffController() {
        // Set by destroy() and never cleared; every method asserts it is still false before using
        // nativeRef.
        private val destroyed = AtomicBoolean(false)

        init 
        {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Releases the native object. It can be called directly and is also reached from
        // finalize(), so it must tolerate repeated and concurrent calls.
        fun destroy()
        {
            // getAndSet reads and flips the flag in one atomic step, so nativeDestroy runs at most
            // once even when an explicit destroy() and the finalizer, or two threads, race. A
            // separate check and set could free the reference twice.
            if(!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Runs when the garbage collector reclaims the proxy and releases the native object if
        // destroy() was never called. Its timing is not predictable, so code that needs prompt
        // release calls destroy() itself.
        fun finalize()
        {
            destroy()
        }
        
        /**
         * Получение объекта на взаимодействие с docflow сервисами
         *
         * @return объект на взаимодействие с docflow сервисами
         */
        override fun docflowApiProvider(): DocflowApiProvider {
            // The \$ keeps the nested-class separator literal in the signature string; an
            // unescaped $ would start a Kotlin string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.docflowApiProvider()")
            // Calls after destroy() are not allowed. Kotlin's assert is evaluated only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            return native_docflowApiProvider(nativeRef, isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        override fun getDelta(filter: TimeOffGetDeltaFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.getDelta(ru.gardetra.sbis.wtm_doc.generated.TimeOffGetDeltaFilter)")
            assert(!destroyed.get())
            native_getDelta(nativeRef, isRef, filter)
        }
        private external fun native_getDelta(_nativeRef: Long, _isRef: Boolean, filter: TimeOffGetDeltaFilter): Unit

        /**
         * Событие получения дельты абстрактных документов отпуска
         */
        override fun getDeltaComplete(): GetDeltaCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.getDeltaComplete()")
            assert(!destroyed.get())
            return native_getDeltaComplete(nativeRef, isRef)
        }
        private external fun native_getDeltaComplete(_nativeRef: Long, _isRef: Boolean): GetDeltaCompleteEvent

        /**
         * Предоставляет максимально доступный срок для выбранного сотрудника и даты
         *
         * @param personUuid Uuid сотрудника
         * @param date       дата, в рамках которой проверяется максимально доступный срок
         * @return максимально доступный срок для выбранного сотрудника и даты
         */
        override fun getMaxDuration(personUuid: UUID,
                                    date: Date): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.getMaxDuration(java.util.UUID,java.util.Date)")
            assert(!destroyed.get())
            return native_getMaxDuration(nativeRef, isRef, personUuid, date)
        }
        private external fun native_getMaxDuration(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, date: Date): Long

        /**
         * Предоставляет время начала нового отпуска
         *
         * Если задача запущена из дашборда с точным указанием даты - вернется эта дата,
         * если из дашборда без точной даты или из календаря - следующий день от текущей даты
         *
         * @param personUuid Uuid сотрудника
         * @param date       дата, поступившая из дашборда
         * @return время начала нового отпуска исходя из дашборда и текущей даты
         */
        override fun newStartTime(personUuid: UUID, date: Date): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.newStartTime(java.util.UUID,java.util.Date)")
            assert(!destroyed.get())
            return native_newStartTime(nativeRef, isRef, personUuid, date)
        }
        private external fun native_newStartTime(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, date: Date): Long

        /**
         * Чтение документа отпуска
         *
         * @param readFilter фильтр с uuid документа
         */
        override fun read(readFilter: ReadFilter): TimeOffDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.read(ru.gardetra.sbis.wtm_doc.generated.ReadFilter)")
            assert(!destroyed.get())
            // May return null, so callers must handle a missing document.
            return native_read(nativeRef, isRef, readFilter)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, readFilter: ReadFilter): TimeOffDto?

        /**
         * Событие загрузки документа отпуска
         */
        override fun readComplete(): ReadCompleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.readComplete()")
            assert(!destroyed.get())
            return native_readComplete(nativeRef, isRef)
        }
        private external fun native_readComplete(_nativeRef: Long, _isRef: Boolean): ReadCompleteEvent

        /**
         * Получение объекта на взаимодействие с документами отпуска
         *
         * @return объект взаимодействия с документами отпуска
         */
        override fun timeOffDocumentFacade(): TimeOffDocumentFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.timeOffDocumentFacade()")
            assert(!destroyed.get())
            return native_timeOffDocumentFacade(nativeRef, isRef)
        }
        private external fun native_timeOffDocumentFacade(_nativeRef: Long, _isRef: Boolean): TimeOffDocumentFacade

        /**
         * Получение объекта на взаимодействие с настройками регламентируемого отпуска
         *
         * @return объект взаимодействия с настройками регламентируемого отпуска
         */
        override fun timeOffSettingsFacade(): TimeOffSettingsFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.timeOffSettingsFacade()")
            assert(!destroyed.get())
            return native_timeOffSettingsFacade(nativeRef, isRef)
        }
        private external fun native_timeOffSettingsFacade(_nativeRef: Long, _isRef: Boolean): TimeOffSettingsFacade

        /**
         * Сохранение документа отпуска
         *
         * @param filter Фильтр с данными для сохранения
         */
        override fun update(filter: TimeOffUpdateFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.TimeOffUpdateFilter)")
            assert(!destroyed.get())
            native_update(nativeRef, isRef, filter)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, filter: TimeOffUpdateFilter): Unit

        /**
         * Получение объекта взаимодействия с правилами составления расписания
         *
         * @return объект взаимодействия с правилами составления расписания
         */
        override fun wTRulesFacade(): WTRulesFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$CppProxy.wTRulesFacade()")
            assert(!destroyed.get())
            return native_wTRulesFacade(nativeRef, isRef)
        }
        private external fun native_wTRulesFacade(_nativeRef: Long, _isRef: Boolean): WTRulesFacade

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    @Keep
    abstract class GetDeltaCompleteCallback
    {
        /**
         * Обработчик получения дельты пустых документов или документов заявлений на отпуск
         *
         * @param filter фильтр
         * @param delta дельта пустых документов или документов заявлений
         */
        abstract fun onEvent(filter: TimeOffGetDeltaFilter,
                             delta: TimeOffDelta?)

        // Fixed at construction; it is the empty string when no name is given.
        val name: String

        // @JvmOverloads gives Java callers both a no-argument constructor and one that takes the
        // name.
        @JvmOverloads
        constructor(name: String = "") {
            this.name = name
        }

        // Returns the same value as the name property, so Java sees both getName() and name().
        fun name(): String {
            return name
        }
    }

    /**
     * Returned by getDeltaComplete(). subscribe() hands back a Subscription, while
     * subscribeUnmanaged() returns nothing. Both accept a null cb and pass it to native code
     * unchanged.
     */
    @Keep
    abstract class GetDeltaCompleteEvent
    {
        /**
         * 
         *
         * @return признак наличия обработчиков события
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * 
         *
         * @param cb: экземпляр обратного вызова для обработки события
         * @return подписка на событие
         */
        abstract fun subscribe(cb: GetDeltaCompleteCallback?): Subscription

        /**
         * 
         *
         * @param cb: экземпляр обратного вызова для обработки события
         */
        abstract fun subscribeUnmanaged(cb: GetDeltaCompleteCallback?)

        // Same lifecycle as TimeOffController.CppProxy: one native reference, released at most
        // once through destroy() or the finalizer.
        class CppProxy(private val nativeRef: Long,
                       private val isRef: Boolean): GetDeltaCompleteEvent() {
            private val destroyed = AtomicBoolean(false)

            init 
            {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy()
            {
                if(!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize()
            {
                destroy()
            }
            
            /**
             * 
             *
             * @return признак наличия обработчиков события
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$GetDeltaCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            /**
             * 
             *
             * @param cb: экземпляр обратного вызова для обработки события
             * @return подписка на событие
             */
            override fun subscribe(cb: GetDeltaCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$GetDeltaCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$GetDeltaCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: GetDeltaCompleteCallback?): Subscription

            /**
             * 
             *
             * @param cb: экземпляр обратного вызова для обработки события
             */
            override fun subscribeUnmanaged(cb: GetDeltaCompleteCallback?) {
                // Unlike subscribe(), this returns no Subscription, so the Kotlin side gets no
                // handle for this registration.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$GetDeltaCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$GetDeltaCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: GetDeltaCompleteCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Kept for the same reason as GetDeltaCompleteCallback. onEvent receives a ReadResult whose
     * TimeOffDto may be null.
     */
    @Keep
    abstract class ReadCompleteCallback
    {
        /**
         * Обработчик получения изолированного документа отпуска и его заявлений как связанных документов
         *
         * @param timeOff связанные документы отпуска
         */
        abstract fun onEvent(timeOff: ReadResult<TimeOffDto?>)

        val name: String

        @JvmOverloads
        constructor(name: String = "") {
            this.name = name
        }

        fun name(): String {
            return name
        }
    }

    /**
     * Returned by readComplete(); it mirrors GetDeltaCompleteEvent, with ReadCompleteCallback as
     * the callback type.
     */
    @Keep
    abstract class ReadCompleteEvent
    {
        /**
         * 
         *
         * @return признак наличия обработчиков события
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * 
         *
         * @param cb: экземпляр обратного вызова для обработки события
         * @return подписка на событие
         */
        abstract fun subscribe(cb: ReadCompleteCallback?): Subscription

        /**
         * 
         *
         * @param cb: экземпляр обратного вызова для обработки события
         */
        abstract fun subscribeUnmanaged(cb: ReadCompleteCallback?)

        // Same lifecycle rules as the other proxies in this file.
        class CppProxy(private val nativeRef: Long,
                       private val isRef: Boolean): ReadCompleteEvent() {
            private val destroyed = AtomicBoolean(false)

            init 
            {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy()
            {
                if(!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize()
            {
                destroy()
            }
            
            /**
             * 
             *
             * @return признак наличия обработчиков события
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$ReadCompleteEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            /**
             * 
             *
             * @param cb: экземпляр обратного вызова для обработки события
             * @return подписка на событие
             */
            override fun subscribe(cb: ReadCompleteCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$ReadCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$ReadCompleteCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Subscription

            /**
             * 
             *
             * @param cb: экземпляр обратного вызова для обработки события
             */
            override fun subscribeUnmanaged(cb: ReadCompleteCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$ReadCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.TimeOffController\$ReadCompleteCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReadCompleteCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    companion object {
        
        @JvmStatic
        external fun instance(): TimeOffController
    }
}
