/*
 * Declares the user operations of the document workflow layer on top of generic CRUD and
 * list-source contracts, and supplies CppProxy, which carries them out through JNI functions bound
 * to a native handle. A caller gets an implementation from the companion instance() and then calls
 * the abstract methods. In CppProxy each call first passes a method signature string to
 * Instrumentator.invokeSteps, then asserts that the proxy is not destroyed, then forwards its
 * arguments to the matching external function together with the handle and its isRef flag. The
 * handle is released once, by destroy(), which runs either on an explicit call or from finalize().
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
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
 * Интерфейс для работы с пользователями документооборота.
 */
@Keep
abstract class IDocUser : Crud<DocUser, Unit>, DataSource<DocUser, DocUserFilter, HashMap<String, String>, Unit, DataRefreshedIDocUserEvent> {

    /**
     * Создать нового пользователя.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DocUser

    /**
     * Создать нового пользователя, параметр не используется.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): DocUser {
        // The Unit argument carries no data, so the generic Crud entry point goes to the
        // no-argument create(); an implementation only needs to override create() to serve both.
        return create()
    }

    /**
     * Получить информацию о пользователях по списку UUID.
     * @param userUuids список UUID, информация о которых должна быть возвращена
     * @return мапа полученных пользователей с ключом - UUID
     */
    abstract fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID, DocUser>

    /**
     * Получить информацию о пользователях по списку идентификаторов.
     * @param userCloudIds список идентификаторов, информация о которых должна быть возвращена
     * @return мапа полученных пользователей с ключом - id
     */
    abstract fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long, DocUser>

    /**
     * Чтение по числовому идентификатору.
     * @param cloudId идентификатор пользователя.
     * @return найденный объект либо null.
     */
    abstract fun readByCloudId(cloudId: Long): DocUser?

    /**
     * Синхронная вставка/обновление данных.
     */
    @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun syncCreate(filters: ArrayList<DocUser>)

    /**
     * Импорт данных.
     */
    abstract fun importCreate(filters: ArrayList<DocUser>)

    /**
     * Each instance owns one native handle. After destroy(), the assertion in every operation
     * fails when JVM assertions are enabled; when they are disabled, that check does nothing.
     */
    class CppProxy : IDocUser
    {
        // Guards destroy(). The flag changes from false to true at most once, even if finalize()
        // and an explicit destroy() run at the same time on different threads.
        private val destroyed = AtomicBoolean(false)
        // Opaque value handed to every external call. The constructor ensures it is never zero.
        private val nativeRef: Long
        // Passed unchanged to nativeDestroy and to each native_ function alongside nativeRef. This
        // class only stores it and forwards it.
        private val isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean)
        {
            // A zero handle is rejected, so no proxy exists without a handle. For example,
            // CppProxy(0L, false) throws RuntimeException before any field is assigned.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Called only from destroy(), which makes sure it runs at most once for each proxy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        fun destroy() {
            // getAndSet returns the previous value. The first caller sees false and performs the
            // native destroy; every later caller sees true and skips it.
            var destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Lets garbage collection release the native side of proxies that were never destroyed
        // explicitly. Because destroy() does its work only once, an earlier explicit call turns
        // this into a no-op.
        fun finalize() {
            destroy()
        }

        // Each native_ function takes the handle and isRef first, followed by the public method's
        // arguments in the same order.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): DocUser
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): DocUser {
            // The string names the nested class with a \$ separator and gives the Java signature
            // of this method. Every proxy method passes its own string before it calls native
            // code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.create()")
            // Checked only when JVM assertions are enabled (-ea); otherwise the destroyed flag is
            // not read here.
            assert(!this.destroyed.get())
            return native_create(this.nativeRef,this.isRef)
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: DocUser): DocUser
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: DocUser): DocUser {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.update(ru.gardetra.sbis.docface.generated.DocUser)")
            assert(!this.destroyed.get())
            return native_update(this.nativeRef,this.isRef,m)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef,this.isRef,id)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DocUserFilter): ListResult<DocUser, HashMap<String, String>>
        // list and refresh have identical signatures and bodies here. Any difference between them
        // lies only in the native functions they call.
        @Throws(SbisException::class)
        override fun list(f: DocUserFilter): ListResult<DocUser, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.list(ru.gardetra.sbis.docface.generated.DocUserFilter)")
            assert(!this.destroyed.get())
            return native_list(this.nativeRef,this.isRef,f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DocUserFilter): ListResult<DocUser, HashMap<String, String>>
        @Throws(SbisException::class)
        override fun refresh(f: DocUserFilter): ListResult<DocUser, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.refresh(ru.gardetra.sbis.docface.generated.DocUserFilter)")
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef,this.isRef,f)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedIDocUserEvent
        // Each call returns whatever event object the native side produces. The proxy keeps no
        // reference to it.
        override fun dataRefreshed(): DataRefreshedIDocUserEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef,this.isRef)
        }

        private external fun native_getUsersInfoByUuids(_nativeRef: Long, _isRef: Boolean, userUuids: ArrayList<UUID>): HashMap<UUID, DocUser>
        // The list goes to native code as it is, with no checks here, so an empty list or one with
        // duplicate UUIDs reaches the native side unchanged.
        override fun getUsersInfoByUuids(userUuids: ArrayList<UUID>): HashMap<UUID, DocUser> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.getUsersInfoByUuids(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_getUsersInfoByUuids(this.nativeRef,this.isRef,userUuids)
        }

        private external fun native_getUsersInfoByCloudIds(_nativeRef: Long, _isRef: Boolean, userCloudIds: ArrayList<Long>): HashMap<Long, DocUser>
        // Follows the same pattern as getUsersInfoByUuids, with Long identifiers instead of UUIDs
        // as the keys.
        override fun getUsersInfoByCloudIds(userCloudIds: ArrayList<Long>): HashMap<Long, DocUser> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.getUsersInfoByCloudIds(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_getUsersInfoByCloudIds(this.nativeRef,this.isRef,userCloudIds)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): DocUser?
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): DocUser?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get())
            // A null result from native code is passed straight back to the caller.
            return native_read(this.nativeRef,this.isRef,id)
        }

        private external fun native_readByCloudId(_nativeRef: Long, _isRef: Boolean, cloudId: Long): DocUser?
        override fun readByCloudId(cloudId: Long): DocUser? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.readByCloudId(long)")
            assert(!this.destroyed.get())
            // Returns null unchanged when the native side finds no user for the given cloudId.
            return native_readByCloudId(this.nativeRef,this.isRef,cloudId)
        }

        private external fun native_syncCreate(_nativeRef: Long, _isRef: Boolean, filters: ArrayList<DocUser>)
        // Returns Unit, so the caller learns of a failure only through the exceptions declared
        // above.
        @Throws(UserException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun syncCreate(filters: ArrayList<DocUser>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.syncCreate(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_syncCreate(this.nativeRef,this.isRef,filters)
        }

        private external fun native_importCreate(_nativeRef: Long, _isRef: Boolean, filters: ArrayList<DocUser>)
        // Has no @Throws annotation, so Java callers are not told about any checked exception the
        // native call may raise.
        override fun importCreate(filters: ArrayList<DocUser>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocUser\$CppProxy.importCreate(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_importCreate(this.nativeRef,this.isRef,filters)
        }
    }

    companion object
    {
        /**
         * Возвращает нативный экземпляр.
         */
        @JvmStatic
        external fun instance(): IDocUser
    }
}
