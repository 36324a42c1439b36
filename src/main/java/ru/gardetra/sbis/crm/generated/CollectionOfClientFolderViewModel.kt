/*
 * Declares the load-on-demand collection of ClientFolderViewModel values and a CppProxy that maps
 * each abstract method onto a private external function. Every call pairs the stored native handle
 * with its arguments, after an assert that the proxy is not yet destroyed. destroy releases the
 * handle at most once, and finalize calls destroy so an unreleased handle is freed when the proxy
 * is collected. Source changes reach callers through the observer set with setObserver.
 */
package ru.gardetra.sbis.crm.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/**
 * Динамическая коллекция с поддержкой дозаполнения по запросу.
 */
abstract class CollectionOfClientFolderViewModel {
    /**
     * Освободить неуправляемые ресурсы
     */
    abstract fun dispose()
    /**
     * Обновить лист(очистить данные, сбросить точки продолжения загрузки и произвести повторную загрузку)
     */
    abstract fun refresh()
    /**
     * Задать обсервер, который будет уведомляться об изменениях источника данных
     */
    abstract fun setObserver(observer: CollectionObserverOfClientFolderViewModel?)
    /**
     * Дозагрузка элементов в обратном (prev) или прямом (next) направлении
     */
    @Throws(SbisException::class)
    abstract fun prev(count: Long)
    /**
     * The SbisException declaration matters to Java callers only; Kotlin treats it as unchecked.
     */
    @Throws(SbisException::class)
    abstract fun next(count: Long)
    companion object {
    }

    class CppProxy : CollectionOfClientFolderViewModel {
        private val nativeRef: Long
        /**
         * Turns true on the first destroy and never back; the asserts in the overrides read it to
         * catch calls after release.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            // A zero handle is rejected, so each external call receives a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // Two racing destroy calls, or destroy then finalize, still give a single
            // nativeDestroy, because only one getAndSet sees false.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun dispose() {
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(nativeRef: Long)
        fun finalize() {
            // Runs when the collector finalizes the proxy, releasing the handle if destroy was
            // never called.
            destroy()
        }
        override fun refresh() {
            assert(!this.destroyed.get())
            native_refresh(this.nativeRef)
        }
        private external fun native_refresh(nativeRef: Long)
        override fun setObserver(observer: CollectionObserverOfClientFolderViewModel?) {
            assert(!this.destroyed.get())
            // A null observer passes through unchanged to native code.
            native_setObserver(this.nativeRef, observer)
        }
        private external fun native_setObserver(nativeRef: Long, observer: CollectionObserverOfClientFolderViewModel?)
        override fun prev(count: Long) {
            assert(!this.destroyed.get())
            native_prev(this.nativeRef, count)
        }
        private external fun native_prev(nativeRef: Long, count: Long)
        override fun next(count: Long) {
            assert(!this.destroyed.get())
            // The assert fires only with JVM assertions enabled.
            native_next(this.nativeRef, count)
        }
        private external fun native_next(nativeRef: Long, count: Long)
    }
}
