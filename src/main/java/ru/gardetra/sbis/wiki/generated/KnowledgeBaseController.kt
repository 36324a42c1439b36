/*
 * Declares an abstract data provider for knowledge bases that also fulfils the shared Crud and
 * DataSource contracts, plus a CppProxy subclass that forwards every call to native code through a
 * numeric handle. Each proxy method follows the same path: it reports its own signature to
 * Instrumentator.invokeSteps, asserts that the proxy is not yet destroyed, then calls the matching
 * external function with nativeRef and isRef and returns that result unchanged. The handle, the
 * isRef flag and the destroyed flag are the only state a proxy holds. destroy, whether called
 * directly or from finalize, must come after the last forwarded call.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.HashMap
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

/**
 *
 * Поставщик данных по базам знаний
 */
@Keep
abstract class KnowledgeBaseController : Crud<KnowledgeBase, Unit>,
                                                                                              DataSource<KnowledgeBase, KnowledgeBaseListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedKnowledgeBaseControllerEvent> {

    /**
     * Bridges the Crud one-argument create to the no-argument create below. The Unit argument
     * carries no data, so it is dropped, and any exception declared on create() propagates
     * unchanged.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): KnowledgeBase {
        return create()
    }

    /**
     * Отменить все запущенные задачи
     */
    abstract fun cancelAll()

    /**
     * Subclasses supply the real creation; in CppProxy it ends in native_create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): KnowledgeBase

    /**
     * Returns a non-null String for the given id; in CppProxy the value comes straight from
     * native_getCurrentKnowledgeBaseName.
     */
    abstract fun getCurrentKnowledgeBaseName(id: UUID): String

    /**
     * Получить данные для отрисовки шапки базы знаний
     *
     * @param id ИД базы (не якоря)
     *
     * @return Данные для отрисовки шапки
     */
    abstract fun getHeaderData(id: UUID): KnowledgeBaseHeaderData?

    /**
     * Получить параметры настройки отображения списка баз знаний для указанного приложения
     *
     * @param application Приложение, для которого получаются настройки
     *
     * @return Данные для отрисовки списка БЗ переданного приложения
     */
    abstract fun getKnowledgeBaseMode(application: KnowledgeBaseApplication): KnowledgeBaseModeResult

    /**
     * Событие на обновление данных по режиму БЗ
     *
     * @return канал обновления данных по режиму базы знаний
     */
    abstract fun onKbModeUpdate(): OnKbModeUpdateEvent

    /**
     * Событие на обновление данных по базе знаний
     *
     * @param id id базы знаний
     *
     * @return канал по отслеживанию событий
     */
    abstract fun onKbUpdate(id: UUID): OnKbUpdateEvent

    /**
     * Обновить параметры настройки отображения списка баз знаний для указанного приложения
     *
     * @param application Приложение, для которого получаются настройки
     *
     * @return Данные для отрисовки списка БЗ переданного приложения
     */
    abstract fun refreshKnowledgeBaseMode(application: KnowledgeBaseApplication): KnowledgeBaseModeResult

    /**
     * Has no return value, so a caller gets no result from this call itself; CppProxy passes the
     * id and flag to native_setFavorited as they are.
     */
    abstract fun setFavorited(id: UUID, favorited: Boolean)

    /**
     * nativeRef is the handle to the native object and isRef is an extra flag. Both are passed
     * unchanged to every external call and to nativeDestroy, and no shown code reassigns them.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean)
        : KnowledgeBaseController() {

        // Starts false and turns true on the first destroy. Being atomic, it lets an explicit
        // destroy and finalize on another thread race without releasing the native object twice.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun cancelAll() {
            // The string is the fully qualified Java signature of the method. The escaped dollar
            // sign yields the nested class name KnowledgeBaseController$CppProxy, and the argument
            // types are written as Java type names.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.cancelAll()")
            // Kotlin's assert only checks when JVM assertions are enabled, so callers must
            // themselves stop using a proxy once destroy has run.
            assert(!destroyed.get())
            native_cancelAll(nativeRef, isRef)
        }
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): KnowledgeBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.create()")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef)
        }
        // Comes from the DataSource contract and returns the event object that native code
        // supplies for this controller.
        override fun dataRefreshed(): DataRefreshedKnowledgeBaseControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }
        // The Boolean result is whatever native_delete reports.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }
        // getAndSet returns the old value. On the first call it sees false and releases the native
        // object; on any later call, or on finalize after an explicit destroy, it sees true and
        // does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        // Lets the garbage collector release the native object when no one called destroy; the
        // flag in destroy keeps the release to one.
        fun finalize() {
            destroy()
        }
        override fun getCurrentKnowledgeBaseName(id: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.getCurrentKnowledgeBaseName(java.util.UUID)")
            assert(!destroyed.get())
            return native_getCurrentKnowledgeBaseName(nativeRef, isRef, id)
        }
        // May return null; the nullability comes from native_getHeaderData.
        override fun getHeaderData(id: UUID): KnowledgeBaseHeaderData? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.getHeaderData(java.util.UUID)")
            assert(!destroyed.get())
            return native_getHeaderData(nativeRef, isRef, id)
        }
        override fun getKnowledgeBaseMode(application: KnowledgeBaseApplication): KnowledgeBaseModeResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.getKnowledgeBaseMode(ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication)")
            assert(!destroyed.get())
            return native_getKnowledgeBaseMode(nativeRef, isRef, application)
        }
        // list and refresh take the same filter and return the same ListResult type, and both
        // declare only SbisException.
        @Throws(SbisException::class)
        override fun list(f: KnowledgeBaseListFilter): ListResult<KnowledgeBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.list(ru.gardetra.sbis.wiki.generated.KnowledgeBaseListFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }
        override fun onKbModeUpdate(): OnKbModeUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.onKbModeUpdate()")
            assert(!destroyed.get())
            return native_onKbModeUpdate(nativeRef, isRef)
        }
        override fun onKbUpdate(id: UUID): OnKbUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.onKbUpdate(java.util.UUID)")
            assert(!destroyed.get())
            return native_onKbUpdate(nativeRef, isRef, id)
        }
        // May return null; the nullability comes from native_read.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): KnowledgeBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }
        @Throws(SbisException::class)
        override fun refresh(f: KnowledgeBaseListFilter): ListResult<KnowledgeBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.refresh(ru.gardetra.sbis.wiki.generated.KnowledgeBaseListFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }
        override fun refreshKnowledgeBaseMode(application: KnowledgeBaseApplication): KnowledgeBaseModeResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.refreshKnowledgeBaseMode(ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication)")
            assert(!destroyed.get())
            return native_refreshKnowledgeBaseMode(nativeRef, isRef, application)
        }
        override fun setFavorited(id: UUID, favorited: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.setFavorited(java.util.UUID,boolean)")
            assert(!destroyed.get())
            native_setFavorited(nativeRef, isRef, id, favorited)
        }
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: KnowledgeBase): KnowledgeBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseController\$CppProxy.update(ru.gardetra.sbis.wiki.generated.KnowledgeBase)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        // The external functions are bound by JNI to native implementations. The library that
        // provides them must be loaded before the first call, or the JVM throws
        // UnsatisfiedLinkError.
        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean)
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): KnowledgeBase
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedKnowledgeBaseControllerEvent
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_getCurrentKnowledgeBaseName(_nativeRef: Long, _isRef: Boolean, id: UUID): String
        private external fun native_getHeaderData(_nativeRef: Long, _isRef: Boolean, id: UUID): KnowledgeBaseHeaderData?
        private external fun native_getKnowledgeBaseMode(_nativeRef: Long, _isRef: Boolean, application: KnowledgeBaseApplication): KnowledgeBaseModeResult
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: KnowledgeBaseListFilter): ListResult<KnowledgeBase, HashMap<String, String>>
        private external fun native_onKbModeUpdate(_nativeRef: Long, _isRef: Boolean): OnKbModeUpdateEvent
        private external fun native_onKbUpdate(_nativeRef: Long, _isRef: Boolean, id: UUID): OnKbUpdateEvent
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): KnowledgeBase?
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: KnowledgeBaseListFilter): ListResult<KnowledgeBase, HashMap<String, String>>
        private external fun native_refreshKnowledgeBaseMode(_nativeRef: Long, _isRef: Boolean, application: KnowledgeBaseApplication): KnowledgeBaseModeResult
        private external fun native_setFavorited(_nativeRef: Long, _isRef: Boolean, id: UUID, favorited: Boolean)
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: KnowledgeBase): KnowledgeBase
        // Only destroy calls it, behind the atomic flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
