/*
 * Makes a native collection of SalaryViewItem available through the Collection interface by way of
 * the nested CppProxy. The proxy keeps a nonzero handle and an isRef flag and sends both into
 * every external call; it holds no item data itself. Before forwarding, each public method passes
 * Instrumentator.invokeSteps a string of the form Class$CppProxy.method(types). destroy and
 * finalize share an AtomicBoolean, so nativeDestroy runs only once.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Специализированная коллекция для [SalaryViewItem].
 */
@Keep
public abstract class CollectionOfSalaryViewItem : ru.gardetra.sbis.service.generated.Collection<ru.gardetra.sbis.motivation.generated.SalaryViewItem> {
    /**
     * Both constructor values are kept for the object's life and never reassigned in this class.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfSalaryViewItem() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Skipped when the flag was already true, so extra destroy calls and a later finalize
            // do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Separate from destroy: it leaves the flag false, so nativeDestroy still runs later, from
         * destroy or finalize.
         */
        public override fun dispose(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryViewItem\$CppProxy.dispose()")
            this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean): Unit

        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryViewItem\$CppProxy.next(long)")
            this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryViewItem\$CppProxy.prev(long)")
            this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long): Unit

        public override fun refresh(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryViewItem\$CppProxy.refresh()")
            this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): Unit

        /**
         * observer is nullable; passing null forwards null to native code, with no check on this
         * side.
         */
        public override fun setObserver(observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.SalaryViewItem>?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.CollectionOfSalaryViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean,
                                                observer: ru.gardetra.sbis.service.generated.CollectionObserver<ru.gardetra.sbis.motivation.generated.SalaryViewItem>?): Unit

        /**
         * Its body comes from a loaded native library; if none provides it, calling destroy throws
         * UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
