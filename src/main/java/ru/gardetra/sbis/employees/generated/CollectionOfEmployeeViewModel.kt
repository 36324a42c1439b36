/*
 * Declares the collection operations (observer subscription, paging forward and back, refresh,
 * dispose) and a CppProxy that forwards each one to native code through the handle nativeRef. The
 * destroyed flag makes the native release happen at most once, whether it is triggered by an
 * explicit destroy() or by finalize(). Each forwarding method asserts the proxy is not yet
 * destroyed before passing nativeRef on.
 */
package ru.gardetra.sbis.employees.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

abstract class CollectionOfEmployeeViewModel {

/** Метод подписки на уведомления об изменении коллекции */
    abstract fun setObserver(observer: CollectionObserverOfEmployeeViewModel?)

/** Метод получения следующих элементов коллекции
 * @param size Количество подгружаемых элементов */
    @Throws(SbisException::class)
    abstract fun next(size: Long)

/** Метод получения предыдущих элементов коллекции
 * @param size Количество подгружаемых элементов */
    @Throws(SbisException::class)
    abstract fun prev(size: Long)

/** Метод для обновления данных в коллекции */
    abstract fun refresh()

/** Метод для освобождения коллекции, чтобы она не получала изменения */
    abstract fun dispose()

    companion object

    class CppProxy: CollectionOfEmployeeViewModel
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            // A zero handle is rejected here, so every forwarded call receives a nonzero
            // nativeRef.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet swaps in true atomically and returns the previous value, so among repeated
            // or concurrent calls only the first reaches nativeDestroy.
            if(!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun setObserver(observer: CollectionObserverOfEmployeeViewModel?) {
            assert(!destroyed.get())
            native_setObserver(this.nativeRef,observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserverOfEmployeeViewModel?)

        override fun next(size: Long) {
            assert(!destroyed.get())
            native_next(this.nativeRef,size)
        }
        private external fun native_next(_nativeRef: Long, size: Long)

        override fun prev(size: Long) {
            assert(!destroyed.get())
            native_prev(this.nativeRef,size)
        }
        private external fun native_prev(_nativeRef: Long, size: Long)

        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(this.nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        override fun dispose() {
            assert(!destroyed.get())
            // Unlike destroy(), this does not set destroyed, so the assertions still pass
            // afterwards and nativeRef is released only by destroy() or finalize().
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

    }
}
