/*
 * Declares a folder-listing contract: a filter and pagination go in, and a scrollable collection
 * comes out. A provider is obtained from the native library through instance(). CppProxy holds a
 * native Long handle, forwards get to native code and releases the handle once.
 */
package ru.gardetra.sbis.crm.generated

import java.util.concurrent.atomic.AtomicBoolean

public abstract class FolderCollectionProvider {
    /**
     * Папки Контрагентов. Возвращает коллекцию с возможностью прокрутки.
     * @param f Параметры фильтра.
     * @param p Параметры постраничной навигации.
     * @return Коллекция папок ДЛ Контрагентов.
     */
    public abstract fun get(f: FolderFilter, p: PaginationOfFolderListAnchor): CollectionOfClientFolderViewModel

    public class CppProxy(private var nativeRef: Long) : FolderCollectionProvider() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy holds a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        public fun destroy()
        {
            // getAndSet makes the native release happen at most once, even if destroy and finalize
            // race or repeat.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public fun finalize()
        {
            destroy()
        }

        override fun get(f: FolderFilter, p: PaginationOfFolderListAnchor): CollectionOfClientFolderViewModel {
            // Use after destroy is caught here only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: FolderFilter, p: PaginationOfFolderListAnchor): CollectionOfClientFolderViewModel
    }

    public companion object {
        /**
         * Возвращает экземпляр провайдера из нативной библиотеки.
         */
        @JvmStatic
        public external fun instance(): FolderCollectionProvider
    }
}
