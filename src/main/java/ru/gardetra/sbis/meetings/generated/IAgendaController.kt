/*
 * Exposes meeting agenda operations through an abstract controller: the native instance() call
 * supplies the object, and its CppProxy subclass passes each call on to native code. Every proxy
 * method works the same way. It first hands its full signature string to
 * Instrumentator.invokeSteps, asserts that the proxy is not destroyed, and then calls a private
 * external function with the stored nativeRef and isRef plus the caller's arguments, returning the
 * native result unchanged. The only mutable state in the proxy is the destroyed flag, so all calls
 * belong before destroy, whether destroy runs explicitly or from finalize.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IAgendaController : Crud<Agenda, Unit>, DataSource<Agenda, AgendaFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedIAgendaControllerEvent> {
    /**
     * instance() has no Kotlin body, so the native library must already be loaded when it is first
     * called; otherwise the JVM throws UnsatisfiedLinkError.
     */
    companion object {
        @JvmStatic
        external fun instance(): IAgendaController
    }

    /**
     * Создание пустой повестки совещания
     * @return пустую модель совещания.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Agenda

    /**
     * This satisfies Crud's parameterized create by ignoring the Unit argument and calling the
     * no-argument create. Both routes therefore end in the same native_create(nativeRef, isRef)
     * call in the proxy.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Agenda {
        return this.create()
    }

    /**
     * Создание пустой повестки совещания
     * @param meetingId идентификатор совещания
     * @return пустую модель совещания.
     */
    abstract fun create(meetingId: UUID): Agenda

    /**
     * Создание повестки совещания совещания
     * @param meetingId идентификатор совещания
     * @param description текст повестки
     * @param reporterId идентификатор докладчика
     * @return пустую модель совещания.
     */
    abstract fun create(meetingId: UUID, description: String, reporterId: UUID): Agenda

    /**
     * Событие изменения идентификатора повестки на сервисе.
     */
    abstract fun onAgendaChangeId(): OnAgendaChangeIdEvent

    /**
     * Событие обновления повестки совещания.
     */
    abstract fun onAgendaChanged(): OnAgendaChangedEvent

    /**
     * Записать результат обсуждения и вернуть обновлённую повестку совещания с новым результатом.
     */
    abstract fun setResult(
        agendaId: UUID,
        result: String
    ): Agenda?

    class CppProxy : IAgendaController {
        // This is the handle passed as the first argument to every native call. It is set once in
        // the constructor and is never zero in a constructed proxy.
        private val nativeRef: Long
        // isRef travels next to nativeRef into every native call; Kotlin code here never reads it
        // otherwise.
        private val isRef: Boolean
        // The flag starts false and turns true the first time destroy runs. It is atomic so that
        // an explicit destroy and one from the finalizer cannot both win.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Both sides are boxed Long values, so a handle of 0 compares equal and the
            // constructor throws. The fields are assigned first, but a proxy with nativeRef 0 is
            // never handed back to a caller.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): Agenda {
            // The string names the exact overload, using $ to separate the nested class, so
            // create() and create(java.util.UUID) report different steps.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.create()")
            // This check runs only when JVM assertions are enabled, so callers themselves must not
            // use the proxy after destroy.
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        // The three native_create overloads differ only in their parameter lists, and Kotlin picks
        // one by the arguments each create passes.
        private external fun native_create(nativeRef: Long, isRef: Boolean): Agenda
        override fun create(meetingId: UUID): Agenda {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.create(java.util.UUID)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, meetingId)
        }

        private external fun native_create(nativeRef: Long, isRef: Boolean, meetingId: UUID): Agenda
        override fun create(meetingId: UUID, description: String, reporterId: UUID): Agenda {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.create(java.util.UUID,java.lang.String,java.util.UUID)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, meetingId, description, reporterId)
        }

        private external fun native_create(nativeRef: Long, isRef: Boolean, meetingId: UUID, description: String, reporterId: UUID): Agenda
        override fun dataRefreshed(): DataRefreshedIAgendaControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedIAgendaControllerEvent
        // @Throws puts these exceptions into the JVM throws clause so Java callers can catch them;
        // the Boolean from native_delete is returned as it comes.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean
        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first call sees false and
            // reaches nativeDestroy. For example, calling destroy() twice runs nativeDestroy once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // When the garbage collector finalizes the proxy, this calls destroy, so a proxy never
        // destroyed explicitly still reaches nativeDestroy; after an explicit destroy it does
        // nothing.
        fun finalize() {
            destroy()
        }

        // list and refresh have the same shape: each passes the filter straight through and
        // returns the ListResult built natively, with no caching on this side.
        @Throws(SbisException::class)
        override fun list(f: AgendaFilter): ListResult<Agenda, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.list(ru.gardetra.sbis.meetings.generated.AgendaFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: AgendaFilter): ListResult<Agenda, HashMap<String, String>>
        override fun onAgendaChangeId(): OnAgendaChangeIdEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.onAgendaChangeId()")
            assert(!destroyed.get())
            return native_onAgendaChangeId(nativeRef, isRef)
        }

        private external fun native_onAgendaChangeId(nativeRef: Long, isRef: Boolean): OnAgendaChangeIdEvent
        override fun onAgendaChanged(): OnAgendaChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.onAgendaChanged()")
            assert(!destroyed.get())
            return native_onAgendaChanged(nativeRef, isRef)
        }

        private external fun native_onAgendaChanged(nativeRef: Long, isRef: Boolean): OnAgendaChangedEvent
        // The result is nullable, so a read can come back empty without throwing, and callers must
        // handle null.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Agenda? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): Agenda?
        @Throws(SbisException::class)
        override fun refresh(f: AgendaFilter): ListResult<Agenda, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.refresh(ru.gardetra.sbis.meetings.generated.AgendaFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: AgendaFilter): ListResult<Agenda, HashMap<String, String>>
        // setResult returns Agenda?, so the updated agenda may be absent, and callers must check
        // for null before use.
        override fun setResult(agendaId: UUID, result: String): Agenda? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.setResult(java.util.UUID,java.lang.String)")
            assert(!destroyed.get())
            return native_setResult(nativeRef, isRef, agendaId, result)
        }

        private external fun native_setResult(nativeRef: Long, isRef: Boolean, agendaId: UUID, result: String): Agenda?
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Agenda): Agenda {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IAgendaController${'$'}CppProxy.update(ru.gardetra.sbis.meetings.generated.Agenda)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        private external fun native_update(nativeRef: Long, isRef: Boolean, m: Agenda): Agenda
    }
}
