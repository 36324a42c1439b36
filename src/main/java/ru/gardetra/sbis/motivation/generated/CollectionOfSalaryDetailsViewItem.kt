/*
 * Connects Kotlin code to a native SalaryDetailsViewItem collection using the nested CppProxy,
 * which owns one native handle from construction to release. Calls such as next, prev, refresh and
 * setObserver each report a signature string to Instrumentator.invokeSteps. Each then hands the
 * handle, the isRef flag and any argument to an external function. next and prev may raise
 * SbisException. The native object is freed by nativeDestroy, at most once, from destroy or from
 * finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [SalaryDetailsViewItem].
 */
@Keep
public abstract class CollectionOfSalaryDetailsViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem> {
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfSalaryDetailsViewItem() {
        /**
         * Starts false and only ever turns true, set by destroy; nothing here sets it back.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Stops a proxy with handle 0 from being built, so the external calls never receive a
            // zero nativeRef from this class.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Returns the previous state: false on the first call, true on every later one.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            // Lets garbage collection free native memory that no code released; it relies on the
            // flag in destroy to avoid freeing twice.
            destroy()
        }

        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryDetailsViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryDetailsViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            // Like next, sends anchorIndex to native code unchanged; an SbisException raised there
            // reaches the caller.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryDetailsViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryDetailsViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryDetailsViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem>?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
