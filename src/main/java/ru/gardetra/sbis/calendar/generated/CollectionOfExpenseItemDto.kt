/*
 * Declares a paged collection of ExpenseItemDto that takes an observer and moves through its data
 * with next, prev and refresh. A nested proxy forwards each call to a native object identified by
 * a long handle. That handle is released at most once, either through destroy or during
 * finalization.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * @copy{CollectionOf}
 *
 */
abstract class CollectionOfExpenseItemDto {

    /**
     * @copydoc CollectionOf.SetObserver
     *
     * @param observer Observer object.
     */
    abstract fun setObserver(observer: CollectionObserverOfExpenseItemDto?)
    /**
     * Get next items portion.
     *
     * @param portionSize Size of the portion.
     */
    @Throws(SbisException::class)
    abstract fun next(portionSize: Long)
    /**
     * Get previous items portion.
     *
     * @param portionSize Size of the portion.
     */
    @Throws(SbisException::class)
    abstract fun prev(portionSize: Long)
    /**
     * Request refresh clearing current cache.
     */
    abstract fun refresh()
    /**
     * Resources cleanup
     */
    abstract fun dispose()

    companion object


    /**
     * Each override hands nativeRef as the first argument to its matching external function, so
     * every operation runs on the same native object.
     */
    internal class CppProxy(private val nativeRef: Long) : CollectionOfExpenseItemDto() {
        /**
         * Starts false and turns true on the first destroy; atomic access keeps repeated or
         * concurrent calls consistent.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every proxy that exists holds a nonzero
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the old value, so only the first caller, whether user code or
            // finalize, reaches nativeDestroy; later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * The garbage collector runs this before reclaiming the proxy, so a native object that was
         * never destroyed explicitly is still released.
         */
        fun finalize()  {
            destroy()
        }

        override fun setObserver(observer: CollectionObserverOfExpenseItemDto?) {
            destroyed.get()
            native_setObserver(this.nativeRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserverOfExpenseItemDto?)

        override fun next(portionSize: Long)  {
            destroyed.get()
            native_next(this.nativeRef, portionSize)
        }
        private external fun native_next(_nativeRef: Long, portionSize: Long)

        override fun prev(portionSize: Long)  {
            destroyed.get()
            native_prev(this.nativeRef, portionSize)
        }
        private external fun native_prev(_nativeRef: Long, portionSize: Long)

        override fun refresh() {
            destroyed.get()
            native_refresh(this.nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        override fun dispose() {
            destroyed.get()
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)
    }
}
