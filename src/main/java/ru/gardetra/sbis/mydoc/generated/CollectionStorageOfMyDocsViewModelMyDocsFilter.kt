/*
 * Kotlin side of a record-list storage whose work happens in native code. The abstract class
 * implements CollectionStorage for MyDocsViewModel records, with folders keyed by
 * ParcelableTuple1<UUID> and filtered by MyDocsFilter. Its nested CppProxy holds a native handle
 * and forwards each interface call to a matching external function, passing the handle, the isRef
 * flag and the call's arguments. Each forwarding method returns the HierarchyCollection built by
 * the native side. The native object is released at most once, through destroy, either by an
 * explicit call or from finalize.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

// Хранилище для списка записей.
@Keep
abstract class CollectionStorageOfMyDocsViewModelMyDocsFilter() : CollectionStorage<MyDocsViewModel, ParcelableTuple1<UUID>, MyDocsFilter>  {
    /**
     * Wraps one native object, given as a handle, and forwards the storage interface to it.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): CollectionStorageOfMyDocsViewModelMyDocsFilter() {
        init {
            // A zero handle refers to no native object, so construction fails with
            // RuntimeException before any property is set.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Starts false and is set to true only in destroy; getAndSet lets only the first caller
         * reach nativeDestroy, even when finalize and an explicit destroy run on different
         * threads.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Fixed at construction and passed as the first argument to every native call.
         */
        private val nativeRef: Long = nativeRef

        /**
         * Passed unchanged to every native call and to nativeDestroy; the Kotlin code does not
         * read it otherwise.
         */
        private val isRef: Boolean = isRef

        /*
         * Изменить фильтр.
         * @param filter Фильтр
         * @return Наблюдаемый список записей
         */
        override fun changeFilter(filter: MyDocsFilter): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            // The non-null filter goes to a native parameter that is declared nullable.
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /*
         * Зафиксировать возврат на предыдущий слой иерархии.
         */
        override fun commitPrev() {
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }

        /*
         * @param folder Текущая папка
         * @return Наблюдаемый список записей
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            // A null folder is passed through to the native side as null.
            return native_createPrev(nativeRef, isRef, folder)
        }

        /**
         * First call: getAndSet returns false and sets true, so nativeDestroy runs. Any later call
         * gets true and does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * Forwards to native_dispose without touching the destroyed flag, so a later destroy still
         * calls nativeDestroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        /**
         * Lets the garbage collector release the native object when destroy was never called;
         * after an explicit destroy, this call does nothing.
         */
        fun finalize() = destroy()

        /*
         * Получить коллекцию записей по умолчанию.
         */
        override fun get(): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_get(nativeRef, isRef)
        }

        /*
         * Запросить новый список данных с указанным условием выборки.
         * @param params Спецификация выборки данных для запроса
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>,SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_getWithSettings(nativeRef, isRef, params)
        }

        /*
         * Установить режим гибернации хранилища записей.
         */
        override fun hibernate() {
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }

        /*
         * Переместиться по указанному пути.
         * @param path Модель пути
         * @return Наблюдаемый список записей
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>,HashMap<String,String>>): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_move(nativeRef, isRef, path)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_next(nativeRef, isRef, view, folder)
        }

        /**
         * This overload and the parameterless prev below map to the two native_prev overloads,
         * which differ in whether a folder is passed.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }

        override fun prev(): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_prev(nativeRef, isRef)
        }

        /*
         * Отменить возврат на предыдущий слой иерархии.
         */
        override fun rollbackPrev() {
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }

        /*
         * Показать отмеченные записи.
         * @return Наблюдаемый список записей
         */
        override fun showMarked(): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }

        /**
         * Native implementations of the proxy methods; each takes the handle and isRef first, then
         * the arguments of its Kotlin method.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: MyDocsFilter?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean): Unit

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>,SelectionData<ParcelableTuple1<UUID>>>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean): Unit

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>,HashMap<String,String>>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean): Unit

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        /**
         * Called only from destroy, so the flag check there limits it to one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>

        /**
         * Overload without a folder, used by the parameterless prev.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<MyDocsViewModel, ParcelableTuple1<UUID>>
    }
}
