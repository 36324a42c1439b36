/*
 * Declares a collection storage for ClientActivityCollectionModel items, keyed by single-string
 * ParcelableTuple1 values and filtered by ClientActivityFilter, with CppProxy as the concrete
 * implementation backed by a native object. Each interface method in CppProxy takes the same path:
 * it reports its qualified signature to Instrumentator.invokeSteps, asserts that the proxy is not
 * destroyed, then forwards nativeRef, isRef and its own arguments to a matching JNI method and
 * returns what that method produces. The only Kotlin-side state is the handle pair and the
 * destroyed flag, so all calls must come before destroy or finalization releases the native
 * object.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Хранилище коллекций.
 *
 */
@Keep
abstract class CollectionStorageOfClientActivityCollectionModelClientActivityFilter :
    CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter> {
    /**
     * Holds a raw native handle and the isRef flag and passes both unchanged into every JNI call.
     * The proxy never reads or changes them itself, so their meaning is defined entirely on the
     * native side.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfClientActivityCollectionModelClientActivityFilter() {
        /**
         * Set once by destroy and read by the assertions, so the native object is released at most
         * once and later calls can be caught when assertions are on.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every live proxy carries a nonzero
            // nativeRef; for example, CppProxy(0L, false) throws RuntimeException before any
            // native call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        /**
         * Зафиксировать состояние.
         *
         */
        override fun commitPrev() {
            // Reports the method's signature string, with $CppProxy marking the nested class,
            // before the native call; the same pattern repeats in every override below.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.commitPrev()")
            // Kotlin assert is evaluated only when JVM assertions are enabled, and then it throws
            // AssertionError if destroy has already run.
            assert(!destroyed.get())
            native_commitPrev(nativeRef, isRef)
        }

        /**
         * Уничтожить объект. В С++ принудительно освобождаем сишный объект.
         *
         */
        fun destroy()
        {
            // getAndSet flips the flag atomically and returns the old value, so only the first
            // call to destroy, whether explicit or through finalize, reaches nativeDestroy; repeat
            // calls do nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * Уничтожить объект. В С++ принудительно освобождаем сишный объект.
         *
         */
        override fun dispose() {
            // Unlike destroy, dispose forwards to native_dispose without touching the destroyed
            // flag, so a later destroy or finalize still calls nativeDestroy on the same handle.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        /**
         * Kotlin treats a plain fun finalize() as the JVM finalizer, so when an undestroyed proxy
         * is garbage-collected, its native object is released through destroy.
         */
        fun finalize()
        {
            this.destroy()
        }
        /**
         * Releases the native object behind nativeRef; only destroy calls it, and only after
         * passing the destroyed flag check.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Получить актуальную коллекцию.
         *
         */
        override fun get(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // Returns the native side's current collection and passes nothing beyond the handle
            // pair.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
        }

        /**
         * Получить коллекцию в соответсвии с настройками [Settings]
         *
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // Passes the Settings object, typed over string keys and their selection data,
            // straight to native code, which builds the resulting collection.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }

        /**
         * Перевести объект в режим ожидания.
         *
         */
        override fun hibernate() {
            // Returns nothing; any effect of this call is held in the native object, not in this
            // proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(nativeRef, isRef)
        }

        /**
         * Переместить значение.
         *
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // @Throws lets Java callers see InvalidRootException and SbisException as checked
            // exceptions, while Kotlin callers are not forced to handle them; the Kotlin code here
            // raises neither itself.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }

        /**
         * Назад к состоянию.
         *
         */
        override fun rollbackPrev() {
            // Like commitPrev, it takes no arguments and returns nothing, and the state it acts on
            // is kept natively.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef, isRef)
        }

        /**
         * Получить отмеченную коллекцию.
         *
         */
        override fun showMarked(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // Returns the marked collection as the native side builds it; marks are not tracked in
            // this proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }

        /**
         * Метод изменения фильтра
         * @param filter Фильтр
         * @return Новая коллекция [HierarchyCollection] содержащая коллекцию [ClientActivityCollectionModel] элементов типа Ключ элемента [ParcelableTuple1]
         *
         */
        override fun changeFilter(filter: ClientActivityFilter): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // Hands the new ClientActivityFilter to native code and returns the collection it
            // produces; the filter is passed on, not stored here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.changeFilter(ru.gardetra.sbis.client_activities.generated.ClientActivityFilter)")
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /**
         * Форсированно создать предыдущую коллекцию.
         * @param folder Папка, в которой хранится предыдущая коллекция.
         *
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // A null folder is passed through as null, and the native side decides how to treat
            // it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }

        /**
         * Создать коллекцию.
         * @param folder Папка, в которой хранится коллекция.
         *
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // view is required while folder may be null; both go to native_next in that order.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }

        /**
         * Получить предыдущую коллекцию.
         * @param folder Папка, в которой хранится предыдущая коллекция.
         *
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // This overload takes a nullable folder and calls the three-argument native_prev.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }

        /**
         * Получить предыдущую коллекцию.
         *
         */
        override fun prev(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // The no-argument overload calls the two-argument native_prev, so this path never
            // sends a folder value at all.
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.CollectionStorageOfClientActivityCollectionModelClientActivityFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
        }

        /**
         * JNI entry points implemented in a native library; each takes the handle pair first, then
         * the Kotlin method's own arguments in the same order.
         */
        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)
        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: ClientActivityFilter): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_createPrev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        /**
         * JNI tells the two native_prev overloads apart by their argument signatures, so each maps
         * to a distinct native symbol.
         */
        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
    }

}
