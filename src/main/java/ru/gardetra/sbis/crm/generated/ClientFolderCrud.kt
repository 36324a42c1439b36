/*
 * Declares the create, read, update and delete operations for client folders, and supplies
 * CppProxy, which implements each of them by calling a JNI external function. Every call passes
 * the stored native handle and the isRef flag along with the caller's arguments, and returns the
 * native result unchanged. A proxy can only be built with a nonzero handle. The native object is
 * released by destroy, which runs at most once even if both an explicit call and finalize reach
 * it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Целевой интерфейс обрабатывающий CRUD-операции с сущностью `Папка клиентов`.
 */
@Keep
abstract class ClientFolderCrud : Crud<ClientFolderModelFull, FolderCreateParams> {
    /**
     * Возвращает набор записей.
     * @param ids идентификаторы записей.
     */
    abstract fun read(ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull>

    /**
     * Удаление записей.
     * @param ids идентификаторы удаляемых записей.
     */
    abstract fun delete(ids: ArrayList<UUID>)

    /**
     * Возвращает entity по первичному ключу
     * @param pk первичный ключ записи
     */
    abstract fun readByPk(pk: Long): ClientFolderModelFull?

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ClientFolderCrud() {

        // Starts false and is switched to true only by getAndSet in destroy, so repeated or
        // concurrent destroy calls release the native object at most once.
        private var destroyed = AtomicBoolean(false)

        init {
            // Ensure we have a valid native reference before proceeding
            if (nativeRef == 0L) {
                // A zero handle stands for no native object, so construction fails and no proxy
                // exists that could hand it to the native functions.
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun delete(ids: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            // The list overload of native_delete returns nothing, so this batch delete reports no
            // per-id outcome.
            native_delete(nativeRef, isRef, ids)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            // The overload is chosen by argument type: a single UUID selects the native_delete
            // that returns Boolean, and that value is passed back as is.
            return native_delete(nativeRef, isRef, id)
        }

        override fun readByPk(pk: Long): ClientFolderModelFull? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.readByPk(long)")
            destroyed.get()
            // Returns null when the native side produces no record for this key.
            return native_readByPk(nativeRef, isRef, pk)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: FolderCreateParams): ClientFolderModelFull {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.create(ru.gardetra.sbis.crm.generated.FolderCreateParams)")
            destroyed.get()
            return native_create(nativeRef, isRef, p)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: ClientFolderModelFull): ClientFolderModelFull {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.update(ru.gardetra.sbis.crm.generated.ClientFolderModelFull)")
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }

        override fun read(ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.read(java.util.ArrayList)")
            destroyed.get()
            // The returned list is built on the native side from the given ids; this method does
            // no filtering or reordering of its own.
            return native_read(nativeRef, isRef, ids)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): ClientFolderModelFull? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientFolderCrud\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        /** Вызывается при отсутствии ссылок на экземпляр. */
        fun destroy() {
            // getAndSet returns the previous value. The first call sees false, stores true and
            // frees the native object. Any later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // The garbage collector may call this; because it goes through destroy, an earlier
        // explicit destroy makes it a no-op.
        fun finalize() {
            destroy()
        }

        // These external functions are bound through JNI. Each takes the handle and isRef first,
        // matching the order used by every override above.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>)
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: FolderCreateParams): ClientFolderModelFull
        // This overload shares its name with the list version and differs only in taking a single
        // UUID and returning Boolean.
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: ClientFolderModelFull): ClientFolderModelFull
        private external fun native_readByPk(_nativeRef: Long, _isRef: Boolean, pk: Long): ClientFolderModelFull?
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull>
        // This single-id read returns a nullable model, while the list read returns a non-null
        // list.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): ClientFolderModelFull?
    }
}
